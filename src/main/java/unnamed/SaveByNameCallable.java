/*
 * Background job that prepares the owner's worker and then calls the database save with the stored
 * name, key and type, returning save's result as an untyped Object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SaveByNameCallable implements Callable {

    private ServiceHub owner;
    private String name;
    private String key;
    private String type;

    SaveByNameCallable(
        ServiceHub owner,
        String name,
        String key,
        String type)
    {

        this.owner = owner;
        this.name = name;
        this.key = key;
        this.type = type;
    }

    public final Object call() throws Exception {
        owner.worker.prepare();
        return owner.worker.getDatabase().save(
            name,
            key,
            type);
    }

}
