package unnamed;

/**
 * The value StoreRecordTask puts into Downloads.
 */
final class CacheValue {

    String type;
    String name;
    long timestamp;

}
