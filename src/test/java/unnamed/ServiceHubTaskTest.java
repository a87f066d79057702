/*
 * Checks that each ServiceHub task or callable first calls prepare on the hub's worker and then
 * one worker method with its own arguments. It also checks that callables return that method's
 * result. RecordingWorker is both the HubWorker and its own Database; it logs every call into
 * calls through record and remembers the latest result in returned. The Downloads it hands out is
 * the put method of the stored map, so StoreRecordTask's writes can be read back directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.Test;

public class ServiceHubTaskTest {

    private final List<Object> calls = new ArrayList<>();
    /**
     * Backs the Downloads from getDownloads. A null value stored under a key still leaves that key
     * present.
     */
    private final Map<String, CacheValue> stored = new HashMap<>();
    private final ServiceHub hub = new ServiceHub(new RecordingWorker());
    /**
     * The result of the latest recorded call. Because prepare is recorded first, after a task runs
     * this holds the result of the task's main call.
     */
    private Object returned;

    @Test
    public void taskPreparesThenHandsOnItsArguments() throws Exception {
        Request r = new Request();
        Entry e = new Entry();
        Token t = new Token();
        Record rec = new Record();
        rec.id = 7;
        // Each row pairs a task with the one call it must make after prepare. Tasks given rec pass
        // rec.id where the worker takes a long, so 7 shows up as 7L; otherwise the objects
        // themselves are passed.
        Object[][] cases = {
            {new HandleRequestTask(hub, r), List.of("handle", r)},
            {new ProcessRequestTask(hub, r), List.of("process", r)},
            {new HandleRequestRecordTask(hub, r, rec), List.of("handle", r, rec)},
            {new ProcessRequestRecordTask(hub, r, rec), List.of("process", r, rec)},
            {new HandleRecordTask(hub, rec), List.of("handle", rec)},
            {new UpdateRecordTask(hub, rec), List.of("update", rec)},
            {new HandleEntryNameTask(hub, e, "n"), List.of("handle", e, "n")},
            {new HandleEntryRecordTask(hub, e, rec), List.of("handle", e, rec)},
            {new HandleTokenRecordTask(hub, t, rec), List.of("handle", t, rec)},
            {new ProcessTokenRecordTask(hub, t, rec), List.of("process", t, rec)},
            {new FetchRecordCallable(hub, rec), List.of("fetch", 7L)},
            {new LoadBytesCallable(hub, e, "k"), List.of("load", e, "k")},
            {new FindByRecordCallable(hub, rec, "n", "t"), List.of("find", 7L, "n", "t")},
            {new FindByNameCallable(hub, "n", "k", "t"), List.of("find", "n", "k", "t")},
            {new SaveByRecordCallable(hub, rec, "k", "t"), List.of("save", 7L, "k", "t")},
            {new SaveByNameCallable(hub, "n", "k", "t"), List.of("save", "n", "k", "t")},
        };
        for (Object[] c : cases) {
            calls.clear();
            String task = c[0].getClass().getSimpleName();
            if (c[0] instanceof Runnable) {
                ((Runnable) c[0]).run();
            } else {
                // The result must be the very object the worker returned, checked by identity.
                Object result = ((Callable<?>) c[0]).call();
                assertSame(task, returned, result);
            }
            // An exact list match: prepare, then the expected call, with no extra or missing
            // calls.
            assertEquals(task, List.of(List.of("prepare"), c[1]), calls);
        }
    }

    @Test
    public void storeRecordTaskStoresNullForNullNameAndCacheValueOtherwise() {
        new StoreRecordTask(hub, null, "k1", "t", 5L).run();
        new StoreRecordTask(hub, "n", "k2", "t", 5L).run();

        // containsKey tells a stored null apart from a key never written. A null name stores null;
        // any other name stores a CacheValue holding type, name and timestamp.
        assertTrue(stored.containsKey("k1"));
        assertNull(stored.get("k1"));
        CacheValue value = stored.get("k2");
        assertEquals(List.of("t", "n", 5L), List.of(value.type, value.name, value.timestamp));
    }

    private Object record(Object... call) {
        // Arrays.asList gives a fresh list on each call, so an identity check against a result
        // passes only for the call that made it.
        returned = Arrays.asList(call);
        calls.add(returned);
        return returned;
    }

    private final class RecordingWorker implements HubWorker, Database {

        public void prepare() { record("prepare"); }
        public void handle(Request r) { record("handle", r); }
        public void handle(Request r, Record record) { record("handle", r, record); }
        public void handle(Record record) { record("handle", record); }
        public void handle(Entry entry, String name) { record("handle", entry, name); }
        public void handle(Entry entry, Record record) { record("handle", entry, record); }
        public void handle(Token token, Record record) { record("handle", token, record); }
        public void process(Request r) { record("process", r); }
        public void process(Request r, Record record) { record("process", r, record); }
        public void process(Token token, Record record) { record("process", token, record); }
        public void update(Record record) { record("update", record); }
        public Object fetch(long id) { return record("fetch", id); }
        public Object find(long id, String name, String type) { return record("find", id, name, type); }
        public Object find(String name, String key, String type) { return record("find", name, key, type); }
        public Object save(long id, String key, String type) { return record("save", id, key, type); }
        public Object save(String name, String key, String type) { return record("save", name, key, type); }

        public byte[] load(Entry entry, String startKey) {
            record("load", entry, startKey);
            byte[] bytes = {1, 2};
            // load returns the byte array rather than the recorded list, so returned is reset to
            // the array for the identity check.
            returned = bytes;
            return bytes;
        }

        public Database getDatabase() { return this; }
        /**
         * Converted to Downloads by method reference, so each store call lands in stored.
         */
        public Downloads getDownloads() { return stored::put; }

    }

}
