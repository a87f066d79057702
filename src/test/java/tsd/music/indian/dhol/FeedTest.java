/*
 * Robolectric tests of the feed path. A loopback HttpServer answers every request with the current
 * body and status, and the http proxy properties route the app's plain-http requests to it.
 * AsyncTasks go to a paused executor that runTasks drains before idling the main looper. One test
 * checks that the fetched feed lands in the feedxml file and survives failed fetches. The others
 * start InfoActivity on a written or absent file and check the stored params and the app list.
 */
package tsd.music.indian.dhol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AppListAdapter;

/** The feed fetch at MainActivity's start, and the feed's app list in InfoActivity. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * The feed has two params, one with an empty value, and two apps. The InfoActivity test
     * expects "welcome" to be stored, "promo" to be absent and the second app to be row 1.
     */
    static final String FEED = "<feed>"
            + "<param><key>welcome</key><value>Play the dhol</value></param>"
            + "<param><key>promo</key><value></value></param>"
            + "<app><id>1</id><title>Tabla Pads</title><description>Six pads</description>"
            + "<url>http://apps.example/tabla</url></app>"
            + "<app><id>2</id><title>Sitar</title><description>Strum it</description>"
            + "<url>http://apps.example/sitar</url></app>"
            + "</feed>";

    /**
     * Holds AsyncTask work until runTasks, so each test decides when the background part runs.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private HttpServer server;
    private int status = 200;
    private String body = FEED;
    private File feedFile;

    @Before
    public void setUp() throws Exception {
        AppHost.describeMedia();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // Port 0 lets the system pick a free port. The proxy properties below point at whatever
        // port it picked.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // sendResponseHeaders takes -1 as no body, while 0 would mean a chunked body of any
            // length. So an empty body sends -1, and any other body sends its exact byte count.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // HttpURLConnection sends plain-http requests through these proxy settings, so a request
        // for any http host reaches this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // This is where the tests expect the fetched feed; they read and write this path directly.
        feedFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "feedxml");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing both keeps later tests in the same JVM from being routed to a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void runTasks() {
        // Runs the queued background work first, then the main looper, where AsyncTask results are
        // delivered.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fetchAtStartWritesServedFeedAndKeepsItWhenAFetchFails() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runTasks();
        // setup() only queues the fetch; it is runTasks that makes it run and write the file.
        assertEquals(FEED, Files.readString(feedFile.toPath()));

        // Three failing fetches follow, run directly on this thread: an empty 200 body, a 500
        // status, then no server at all. After all three, the file must still hold FEED.
        body = "";
        activity.new FeedFetchTask().fetchFeed();
        status = 500;
        body = "<feed/>";
        activity.new FeedFetchTask().fetchFeed();
        server.stop(0);
        activity.new FeedFetchTask().fetchFeed();
        assertEquals(FEED, Files.readString(feedFile.toPath()));
    }

    @Test
    public void listsTheFeedsAppsStoresItsParamsAndOpensATappedApp() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("tsd.music.indian.dhol", 0);
        // A stale "promo" value. The feed's empty promo must remove it, not keep or overwrite it.
        prefs.edit().putString("promo", "old").commit();
        // Puts the feed where InfoActivity reads it.
        Files.writeString(feedFile.toPath(), FEED);

        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        runTasks();

        assertEquals("Play the dhol", prefs.getString("welcome", null));
        assertFalse(prefs.contains("promo"));
        ListView list = activity.findViewById(R.id.listApps);
        AppListAdapter adapter = (AppListAdapter) list.getAdapter();
        assertEquals(2, adapter.getCount());
        // Row 1 is the second app in feed order.
        android.view.View row = adapter.getView(1, null, list);
        assertEquals("Sitar", ((TextView) row.findViewById(R.id.appTitle)).getText().toString());
        assertEquals("Strum it",
                ((TextView) row.findViewById(R.id.appDescription)).getText().toString());

        // Tapping row 0 must open the first app's url as an ACTION_VIEW intent.
        shadowOf(list).performItemClick(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://apps.example/tabla", opened.getDataString());
    }

    @Test
    public void noFeedFileGivesAnEmptyList() {
        // Guards that no feed file exists. With none, the list must have no rows.
        assertFalse(feedFile.exists());
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        runTasks();
        assertEquals(0, ((ListView) activity.findViewById(R.id.listApps)).getAdapter().getCount());
    }
}
