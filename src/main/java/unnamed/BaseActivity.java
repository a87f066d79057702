package unnamed;

import android.app.Activity;

/**
 * The activity that the splash screen extends.
 */
public class BaseActivity extends Activity {
}
