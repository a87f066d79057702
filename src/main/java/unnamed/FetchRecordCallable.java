/*
 * Background job that prepares the owner's worker and then fetches the database entry for the
 * stored record's id, returning it as an untyped Object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FetchRecordCallable implements Callable {

    private ServiceHub owner;
    private Record record;

    FetchRecordCallable(
        ServiceHub owner,
        Record record)
    {

        this.owner = owner;
        this.record = record;
    }

    public final Object call() throws Exception {
        owner.worker.prepare();
        return owner.worker.getDatabase().fetch(record.id);
    }

}
