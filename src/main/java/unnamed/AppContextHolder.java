/*
 * Holds the application-level context obtained from the given context, passing both through
 * Checks.notNull before storing it.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {

    final Context appContext;

    public AppContextHolder(Context context) {

        Checks.notNull(context);

        Context app = context.getApplicationContext();
        Checks.notNull(app);

        this.appContext = app;

    }

}
