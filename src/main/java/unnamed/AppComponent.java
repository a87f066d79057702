package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the components: keeps the application context and the components registered with it.
 * The services are the subclass's, one getter each.
 */
abstract class AppComponent {

    // Shared by every AppComponent in the process until resetStatics clears them.
    private static final List<InitializableComponent> registered = new ArrayList<>();
    private static int initializedCount;

    private final AppContextHolder contextHolder;

    AppComponent(Context context) {
        contextHolder = new AppContextHolder(context);
    }

    /**
     * Keeps the component; InitializableComponent calls this from its constructor.
     */
    void register(InitializableComponent component) {
        synchronized (AppComponent.class) {
            registered.add(component);
        }
    }

    /**
     * Counts one more initialized component.
     */
    void notifyInitialized() {
        synchronized (AppComponent.class) {
            initializedCount++;
        }
    }

    /**
     * Forgets every registered component and the count of initialized ones.
     */
    static synchronized void resetStatics() {
        registered.clear();
        initializedCount = 0;
    }

    public Context getContext() {
        return contextHolder.appContext;
    }

    public abstract Auth getAuth();

    public abstract Settings getSettings();

    public abstract Account getAccount();

    public abstract Lifecycle getLifecycle();

    public abstract Storage getStorage();

    public abstract Network getNetwork();

    public abstract Preferences getPreferences();

    public abstract Session getSession();

    public abstract Security getSecurity();

    public abstract Metrics getMetrics();

    public abstract Cache getCache();

    public abstract History getHistory();

    public abstract Sync getSync();

    public abstract Database getDatabase();

    public abstract Files getFiles();

    public abstract Notifications getNotifications();

    public abstract Queue getQueue();

    public abstract Downloads getDownloads();

}
