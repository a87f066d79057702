package unnamed;

/**
 * A service that AppComponent's subclass supplies, and where StoreRecordTask stores its values.
 */
interface Downloads {

    /**
     * Stores value under key; value may be null.
     */
    void put(String key, CacheValue value);

}
