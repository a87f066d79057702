/*
 * Runnable that prepares the owner's worker before passing the stored entry and record to its
 * handle overload.
 */
package unnamed;

final class HandleEntryRecordTask implements Runnable {

    private ServiceHub owner;
    private Entry entry;
    private Record record;

    HandleEntryRecordTask(ServiceHub owner, Entry entry, Record record) {
        this.owner = owner;
        this.entry = entry;
        this.record = record;
    }

    public final void run() {
        owner.worker.prepare();
        owner.worker.handle(entry, record);
    }

}
