/*
 * Background job that prepares the owner's worker and then runs a database find with the stored
 * name, key and type, in that argument order. The raw Callable returns whatever find yields as an
 * Object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FindByNameCallable implements Callable {

    private ServiceHub owner;
    private String name;
    private String key;
    private String type;

    FindByNameCallable(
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
        return owner.worker.getDatabase().find(
            name,
            key,
            type);
    }

}
