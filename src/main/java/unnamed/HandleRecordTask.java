/*
 * Runnable that prepares the owner's worker, then hands it the stored record to handle.
 */
package unnamed;

final class HandleRecordTask implements Runnable {

    private ServiceHub owner;
    private Record record;

    HandleRecordTask(ServiceHub owner, Record record) {
        this.owner = owner;
        this.record = record;
    }

    public final void run() {
        owner.worker.prepare();
        owner.worker.handle(record);
    }

}
