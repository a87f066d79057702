/*
 * Background job like the name-based save, but after preparing the owner's worker it passes the
 * record's id, read when call runs, together with key and type to the database save.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SaveByRecordCallable implements Callable {

    private ServiceHub owner;
    private Record record;
    private String key;
    private String type;

    SaveByRecordCallable(
        ServiceHub owner,
        Record record,
        String key,
        String type)
    {

        this.owner = owner;
        this.record = record;
        this.key = key;
        this.type = type;
    }

    public final Object call() throws Exception {
        owner.worker.prepare();
        return owner.worker.getDatabase().save(
            record.id,
            key,
            type);
    }

}
