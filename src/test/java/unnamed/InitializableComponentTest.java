/*
 * Exercises InitializableComponent through a subclass whose pre-initialized flag and initialize
 * hook the test controls. It pairs it with an AppComponent subclass that records registrations,
 * initialization notices and Auth calls. The component registers itself with its AppComponent when
 * constructed. initialize and initializeWithHook may succeed once, after which both throw
 * IllegalStateException. A pre-initialized component or a throwing hook leaves the component
 * uninitialized and sends no notice. The last test checks that ComponentProvider forwards start
 * and stop to the Auth its AppComponent supplies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitializableComponentTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own empty recorder.
     */
    private final TestAppComponent app = new TestAppComponent();

    @Test
    public void registersWhenBuiltAndInitializesOnce() {
        TestComponent component = new TestComponent(app, false);
        assertEquals(List.of(component), app.registered);

        component.initialize();
        assertTrue(component.isInitialized());
        component.checkInitialized();
        // A second attempt fails through either entry point, and the notice count shows that the
        // first call sent exactly one notice.
        assertThrows(IllegalStateException.class, component::initialize);
        assertThrows(IllegalStateException.class, component::initializeWithHook);
        assertEquals(1, app.initializedCount);
    }

    @Test
    public void staysUninitializedWhenPreInitialized() {
        TestComponent component = new TestComponent(app, true);
        // initialize returns without throwing here, yet marks nothing, so checkInitialized still
        // throws.
        component.initialize();
        assertFalse(component.isInitialized());
        assertThrows(IllegalStateException.class, component::checkInitialized);
        assertEquals(0, app.initializedCount);
    }

    @Test
    public void initializeWithHookStaysUninitializedWhenHookThrows() {
        TestComponent component = new TestComponent(app, false);
        component.hookFailure = new RuntimeException("hook");
        // The hook's own exception object comes back out of initializeWithHook, and no notice is
        // sent.
        assertSame(component.hookFailure,
            assertThrows(RuntimeException.class, component::initializeWithHook));
        assertFalse(component.isInitialized());
        assertEquals(0, app.initializedCount);
    }

    @Test
    public void startAndStopServicesReachAuth() {
        ComponentProvider provider = new ComponentProvider(app);
        // getAuth builds a new Auth on each call, but every instance writes to the same authCalls
        // list. So the order start, stop is visible whichever instance the provider used.
        provider.startServices();
        provider.stopServices();
        assertEquals(List.of("start", "stop"), app.authCalls);
    }

    private static final class TestComponent extends InitializableComponent {

        private final boolean preInitialized;
        RuntimeException hookFailure;

        TestComponent(AppComponent appComponent, boolean preInitialized) {
            super(appComponent);
            this.preInitialized = preInitialized;
        }

        @Override
        protected boolean isPreInitialized() {
            return preInitialized;
        }

        @Override
        protected void onInitialize() {
            if (hookFailure != null) {
                throw hookFailure;
            }
        }

    }

    private static final class TestAppComponent extends AppComponent {

        final List<InitializableComponent> registered = new ArrayList<>();
        final List<String> authCalls = new ArrayList<>();
        int initializedCount;

        TestAppComponent() {
            super(RuntimeEnvironment.getApplication());
        }

        /**
         * Each override calls super first, so the inherited behavior still runs before the test
         * adds its record.
         */
        @Override
        void register(InitializableComponent component) {
            super.register(component);
            registered.add(component);
        }

        @Override
        void notifyInitialized() {
            super.notifyInitialized();
            initializedCount++;
        }

        @Override
        public Auth getAuth() {
            return new Auth() {
                public void start() {
                    authCalls.add("start");
                }

                public void stop() {
                    authCalls.add("stop");
                }
            };
        }

        /**
         * Return null, so getAuth is the only accessor here that hands out a usable service.
         */
        public Settings getSettings() { return null; }
        public Account getAccount() { return null; }
        public Lifecycle getLifecycle() { return null; }
        public Storage getStorage() { return null; }
        public Network getNetwork() { return null; }
        public Preferences getPreferences() { return null; }
        public Session getSession() { return null; }
        public Security getSecurity() { return null; }
        public Metrics getMetrics() { return null; }
        public Cache getCache() { return null; }
        public History getHistory() { return null; }
        public Sync getSync() { return null; }
        public Database getDatabase() { return null; }
        public Files getFiles() { return null; }
        public Notifications getNotifications() { return null; }
        public Queue getQueue() { return null; }
        public Downloads getDownloads() { return null; }

    }

}
