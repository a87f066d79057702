package unnamed;

final class ProcessSingleB implements Runnable {

    private ServiceHub owner;
    private Request r;

    ProcessSingleB(ServiceHub owner, Request r) {
        this.owner = owner;
        this.r = r;
    }

    public final void run() {
        // prepare() always runs first, on the same thread as process(r).
        owner.worker.prepare();
        owner.worker.process(r);
    }

}
