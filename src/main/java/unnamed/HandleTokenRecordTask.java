/*
 * Runnable that prepares the owner's worker first, then passes the stored token and record to its
 * handle overload.
 */
package unnamed;

final class HandleTokenRecordTask implements Runnable {

    private ServiceHub owner;
    private Token token;
    private Record record;

    HandleTokenRecordTask(ServiceHub owner, Token token, Record record) {
        this.owner = owner;
        this.token = token;
        this.record = record;
    }

    public final void run() {
        owner.worker.prepare();
        owner.worker.handle(token, record);
    }

}
