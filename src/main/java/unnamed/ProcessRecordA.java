package unnamed;

final class ProcessRecordA implements Runnable {

    private ServiceHub owner;
    private Record record;

    ProcessRecordA(ServiceHub owner, Record record) {
        this.owner = owner;
        this.record = record;
    }

    public final void run() {
        // prepare() always runs first, on the same thread as handle(record).
        owner.worker.prepare();
        owner.worker.handle(record);
    }

}
