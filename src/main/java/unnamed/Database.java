package unnamed;

/**
 * A service that AppComponent's subclass supplies, and the store the query tasks reach through
 * HubWorker.
 */
interface Database {

    Object fetch(long id);

    Object find(long id, String name, String type);

    Object find(String name, String key, String type);

    Object save(long id, String key, String type);

    Object save(String name, String key, String type);

}
