/*
 * Runnable that writes an entry under key into the worker's downloads through put, without calling
 * prepare first.
 */
package unnamed;

final class StoreRecordTask implements Runnable {

    private ServiceHub owner;
    private String name;
    private String key;
    private String type;
    private long timestamp;

    StoreRecordTask(
        ServiceHub owner,
        String name,
        String key,
        String type,
        long timestamp)
    {

        this.owner = owner;
        this.name = name;
        this.key = key;
        this.type = type;
        this.timestamp = timestamp;
    }

    public final void run() {

        // A null name stores null under the key instead of building a CacheValue, and type and
        // timestamp are then ignored.
        if (name == null) {
            owner.worker.getDownloads().put(key, null);
        } else {

            // Otherwise type, name and timestamp are copied into a new CacheValue.
            CacheValue cached = new CacheValue();

            cached.type = type;
            cached.name = name;
            cached.timestamp = timestamp;

            owner.worker.getDownloads().put(key, cached);
        }

    }

}
