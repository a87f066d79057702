/*
 * Background job that prepares the owner's worker, then passes the stored entry and startKey to
 * its load method and returns the byte array it yields.
 */
package unnamed;

import java.util.concurrent.Callable;

final class LoadBytesCallable implements Callable<byte[]> {

    private ServiceHub owner;
    private Entry entry;
    private String startKey;

    LoadBytesCallable(ServiceHub owner, Entry entry, String startKey) {
        this.owner = owner;
        this.entry = entry;
        this.startKey = startKey;
    }

    public final byte[] call() throws Exception {
        owner.worker.prepare();
        return owner.worker.load(entry, startKey);
    }

}
