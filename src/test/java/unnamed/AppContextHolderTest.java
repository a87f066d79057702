/*
 * Checks that AppContextHolder keeps the application context behind the context it is given, not
 * the wrapper itself. It also checks that it throws NullPointerException both for a null context
 * and for a context whose getApplicationContext returns null.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppContextHolderTest {

    @Test
    public void keepsApplicationContextAndRefusesNull() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, new AppContextHolder(new ContextWrapper(app)).appContext);

        assertThrows(NullPointerException.class, () -> new AppContextHolder(null));
        // Returns null from getApplicationContext so that the second null check is reached with a
        // non-null argument.
        Context noApp = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        assertThrows(NullPointerException.class, () -> new AppContextHolder(noApp));
    }

}
