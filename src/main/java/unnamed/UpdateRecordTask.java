/*
 * Runnable that prepares the owner's worker, then asks it to update the stored record.
 */
package unnamed;

final class UpdateRecordTask implements Runnable {

    private ServiceHub owner;
    private Record record;

    UpdateRecordTask(ServiceHub owner, Record record) {
        this.owner = owner;
        this.record = record;
    }

    public final void run() {
        owner.worker.prepare();
        owner.worker.update(record);
    }

}
