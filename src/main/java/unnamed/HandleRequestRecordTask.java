/*
 * Runnable that prepares the owner's worker, then calls its handle overload with the stored
 * request and record.
 */
package unnamed;

final class HandleRequestRecordTask implements Runnable {

    private ServiceHub owner;
    private Request r;
    private Record record;

    HandleRequestRecordTask(ServiceHub owner, Request r, Record record) {
        this.owner = owner;
        this.r = r;
        this.record = record;
    }

    public final void run() {
        owner.worker.prepare();
        owner.worker.handle(r, record);
    }

}
