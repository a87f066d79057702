/*
 * Runnable that prepares the owner's worker and then hands the stored entry and name to its handle
 * method.
 */
package unnamed;

final class HandleEntryNameTask implements Runnable {

    private ServiceHub owner;
    private Entry entry;
    private String name;

    HandleEntryNameTask(ServiceHub owner, Entry entry, String name) {
        this.owner = owner;
        this.entry = entry;
        this.name = name;
    }

    public final void run() {
        owner.worker.prepare();
        owner.worker.handle(entry, name);
    }

}
