/*
 * Runnable that prepares the owner's worker and then has it process the stored request.
 */
package unnamed;

final class ProcessRequestTask implements Runnable {

    private ServiceHub owner;
    private Request r;

    ProcessRequestTask(ServiceHub owner, Request r) {
        this.owner = owner;
        this.r = r;
    }

    public final void run() {
        owner.worker.prepare();
        owner.worker.process(r);
    }

}
