/*
 * Runnable that prepares the owner's worker and then has it handle the stored request.
 */
package unnamed;

final class HandleRequestTask implements Runnable {

    private ServiceHub owner;
    private Request r;

    HandleRequestTask(ServiceHub owner, Request r) {
        this.owner = owner;
        this.r = r;
    }

    public final void run() {
        owner.worker.prepare();
        owner.worker.handle(r);
    }

}
