/*
 * Drives Main_SplashScreen under Robolectric through its banner, native-ad and interstitial
 * fallbacks and its back button, by blanking AppConfig ids one at a time and relaunching. Each
 * test overwrites static AppConfig fields, which saveConfig and restoreConfig snapshot and put
 * back around it. launch builds a fresh activity while a lifecycle recorder watches the native-ad
 * placeholder. idle drains the main looper so that callbacks posted during launch or a click get
 * to run. The assertions then read child views, private fields and started intents.
 */
package tsd.music.indian.dhol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAdScrollView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppConfig;

/** The splash screen's banners, native ads and start button, run through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Every view added to fl_adplaceholder during the latest launch, in order. Removals are not
     * recorded, so a view that was added and then replaced stays in this list.
     */
    private final List<View> placed = new ArrayList<>();
    /**
     * Copies of the static AppConfig values that the tests overwrite, taken before each test.
     */
    private String fbBanner, admobBanner, fbNative, admobNative, fbInterstitial, admobInterstitial;
    private String exitAd;

    /**
     * Runs before each test so that restoreConfig has values to put back. Without it, a blanked id
     * in a static field would carry over into the next test.
     */
    @Before
    public void saveConfig() {
        fbBanner = AppConfig.fbBannerId;
        admobBanner = AppConfig.admobBannerId;
        fbNative = AppConfig.fbNativeId;
        admobNative = AppConfig.admobNativeId;
        fbInterstitial = AppConfig.fbInterstitialId;
        admobInterstitial = AppConfig.admobInterstitialId;
        exitAd = AppConfig.showExitAd;
    }

    @After
    public void restoreConfig() {
        AppConfig.fbBannerId = fbBanner;
        AppConfig.admobBannerId = admobBanner;
        AppConfig.fbNativeId = fbNative;
        AppConfig.admobNativeId = admobNative;
        AppConfig.fbInterstitialId = fbInterstitial;
        AppConfig.admobInterstitialId = admobInterstitial;
        AppConfig.showExitAd = exitAd;
    }

    /** Launches as the manifest does; {@link #placed} gets each view added to fl_adplaceholder. */
    private Main_SplashScreen launch() {
        AppHost.describeMedia();
        // Cleared on every launch so that a second launch in the same test starts its count from
        // zero.
        placed.clear();
        Application app = RuntimeEnvironment.getApplication();
        // The recorder must be registered before the activity is built. onActivityPostCreated runs
        // after onCreate has inflated the layout, so at that point fl_adplaceholder can be found
        // and watched from then on.
        Application.ActivityLifecycleCallbacks recorder =
                new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle state) {
                ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder))
                        .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                            public void onChildViewAdded(View parent, View child) {
                                placed.add(child);
                            }

                            public void onChildViewRemoved(View parent, View child) {}
                        });
            }

            public void onActivityCreated(Activity a, Bundle s) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle s) {}
            public void onActivityDestroyed(Activity a) {}
        };
        app.registerActivityLifecycleCallbacks(recorder);
        // Unregistered in finally, even if the build throws, so recorders do not pile up across
        // launches. The hierarchy listener already set on the view keeps recording after this.
        try {
            return Robolectric.buildActivity(Main_SplashScreen.class).setup().get();
        } finally {
            app.unregisterActivityLifecycleCallbacks(recorder);
        }
    }

    /**
     * Runs the tasks queued on the main looper, so callbacks posted during launch or a click run
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the container holds exactly one child, then returns that child.
     */
    private static View only(Main_SplashScreen a, int id) {
        ViewGroup group = a.findViewById(id);
        assertEquals(1, group.getChildCount());
        return group.getChildAt(0);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a different start.
     */
    private static void assertStarted(Main_SplashScreen a, Class<?> expected) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bannerFallsBackFromFacebookToAdMobToStartApp() {
        Main_SplashScreen a = launch();
        idle();
        assertTrue(only(a, R.id.banner_container) instanceof com.facebook.ads.AdView);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.adView)).getChildCount());

        // A blank Facebook banner id sends the banner to AdMob and keeps the StartApp banner
        // hidden.
        AppConfig.fbBannerId = "";
        a = launch();
        idle();
        assertTrue(only(a, R.id.adView) instanceof AdView);
        assertEquals(View.GONE, a.findViewById(R.id.startAppBanner1).getVisibility());

        // With both banner ids blank, an AdMob view is still placed in adView, but the StartApp
        // banner is now shown.
        AppConfig.admobBannerId = "";
        a = launch();
        idle();
        assertTrue(only(a, R.id.adView) instanceof AdView);
        assertEquals(View.VISIBLE, a.findViewById(R.id.startAppBanner1).getVisibility());
    }

    @Test
    public void nativeFallsBackFromFacebookToAdMobToStartApp() {
        Main_SplashScreen a = launch();
        idle();
        assertTrue(only(a, R.id.native_ad_container) instanceof NativeAdScrollView);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.fl_adplaceholder)).getChildCount());

        // A blank Facebook native id makes the screen place two AdMob views in turn, app-install
        // first and then content. Only the later one is left in the placeholder, so the first was
        // removed again.
        AppConfig.fbNativeId = "";
        a = launch();
        idle();
        assertEquals(2, placed.size());
        assertTrue(placed.get(0) instanceof NativeAppInstallAdView);
        assertTrue(placed.get(1) instanceof NativeContentAdView);
        assertSame(placed.get(1), only(a, R.id.fl_adplaceholder));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.native_ad_container)).getChildCount());
        ((View) a.findViewById(R.id.imgFreeApp).getParent()).performClick(); // no ad: no crash
        assertNull(ReflectionHelpers.getField(a, "nativeAdDetails"));

        // With both native ids blank, the StartApp ad fills the imgFreeApp/txtFreeApp card. One
        // impression is counted on load, the ad's own bitmap and title are shown, and a click on
        // the card's parent is counted once.
        AppConfig.admobNativeId = "";
        a = launch();
        idle();
        ImageView image = a.findViewById(R.id.imgFreeApp);
        View freeApp = (View) image.getParent();
        NativeAdDetails ad = ReflectionHelpers.getField(a, "nativeAdDetails");
        assertEquals(1, ad.getImpressionCount());
        assertEquals(0, ad.getClickCount());
        assertSame(ad.getImageBitmap(), ((BitmapDrawable) image.getDrawable()).getBitmap());
        TextView title = a.findViewById(R.id.txtFreeApp);
        assertEquals(ad.getTitle(), title.getText().toString());
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.fl_adplaceholder)).getChildCount());
        freeApp.performClick();
        assertEquals(1, ad.getClickCount());
    }

    @Test
    public void startOpensMainActivityThroughAnInterstitialOrAtOnce() {
        Main_SplashScreen a = launch();
        idle();
        a.findViewById(R.id.bt_start).performClick(); // facebook interstitial, on dismiss
        // The click alone does not open MainActivity; the start waits until the next idle delivers
        // the dismiss.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(ReflectionHelpers.<InterstitialAd>getField(a, "adMobInterstitial")
                .isLoaded()); // the AdMob one stays unused
        idle();
        assertStarted(a, MainActivity.class);

        AppConfig.fbInterstitialId = "";
        a = launch();
        idle();
        a.findViewById(R.id.bt_start).performClick(); // AdMob interstitial, on close
        assertNull(shadowOf(a).getNextStartedActivity());
        idle();
        assertStarted(a, MainActivity.class);

        AppConfig.admobInterstitialId = "";
        a = launch();
        idle();
        a.findViewById(R.id.bt_start).performClick(); // none loaded: at once
        // No idle is needed here: with no interstitial loaded, the click opens MainActivity
        // synchronously.
        assertStarted(a, MainActivity.class);
    }

    @Test
    public void backOpensExitAdOrGoesHome() {
        // No idle runs before onBackPressed. The default showExitAd path opens InfoActivity and
        // leaves the splash screen running.
        Main_SplashScreen a = launch();
        a.onBackPressed();
        assertStarted(a, InfoActivity.class);
        assertFalse(a.isFinishing());

        // With showExitAd set to NO, back sends a MAIN intent with the HOME category and finishes
        // the activity.
        AppConfig.showExitAd = "NO";
        a = launch();
        a.onBackPressed();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(a.isFinishing());
    }
}
