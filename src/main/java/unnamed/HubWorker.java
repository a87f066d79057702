package unnamed;

/**
 * The worker that a ServiceHub's tasks call; each task calls prepare() first unless it says
 * otherwise.
 */
interface HubWorker {

    void prepare();

    void handle(Request r);

    void handle(Request r, Record record);

    void handle(Record record);

    void handle(Entry entry, String name);

    void handle(Entry entry, Record record);

    void handle(Token token, Record record);

    void process(Request r);

    void process(Request r, Record record);

    void process(Token token, Record record);

    void update(Record record);

    byte[] load(Entry entry, String startKey);

    Database getDatabase();

    Downloads getDownloads();

}
