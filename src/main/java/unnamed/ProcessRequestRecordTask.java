package unnamed;

final class ProcessRequestRecordTask implements Runnable {

    private ServiceHub owner;
    private Request r;
    private Record record;

    ProcessRequestRecordTask(ServiceHub owner, Request r, Record record) {
        this.owner = owner;
        this.r = r;
        this.record = record;
    }

    public final void run() {
        // prepare() always runs first, on the same thread as process(r, record).
        owner.worker.prepare();
        owner.worker.process(r, record);
    }

}
