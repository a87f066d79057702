/*
 * Background job like the name-based lookup, but after preparing the owner's worker it passes the
 * record's id, read when call runs, together with name and type to the database find.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FindByRecordCallable implements Callable {

    private ServiceHub owner;
    private Record record;
    private String name;
    private String type;

    FindByRecordCallable(
        ServiceHub owner,
        Record record,
        String name,
        String type)
    {

        this.owner = owner;
        this.record = record;
        this.name = name;
        this.type = type;
    }

    public final Object call() throws Exception {
        owner.worker.prepare();
        return owner.worker.getDatabase().find(
            record.id,
            name,
            type);
    }

}
