/*
 * Robolectric tests that launch MainActivity and drive its pads with real touch events. Six tab
 * pads stream WAV assets on their own threads, and four effect pads play through a SoundPool. A
 * tanpura drone waits for any loaded interstitial, macro buttons step a pattern on a clock thread,
 * and an unlock popup is tied to a rewarded video and stored preferences. Private state is read
 * through ReflectionHelpers, and AppConfig statics are switched and restored around launches.
 * idle() runs the main looper, where posted UI work lands.
 */
package tsd.music.indian.dhol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppConfig;
import unnamed.RewardPrefs;

/** The pad screen as the app creates it, played through its touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PadScreenTest {

    /**
     * This preferences file holds the "beatStation" unlock flag. Tests set or clear it to choose
     * locked or unlocked macros.
     */
    private static final String PREFS = "tsd.music.indian.dhol";

    /**
     * Sets the media description first, so every MediaPlayer the activity prepares reports a 2 s
     * sound. It then runs the activity through setup().
     */
    private static ActivityController<MainActivity> launch() {
        AppHost.describeMedia();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down event at (45, 45) in view coordinates, a point the tests treat as opaque on
     * each pad. Returns whether the view consumed the event.
     */
    private static boolean down(View v) {
        long t = SystemClock.uptimeMillis();
        return v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 45, 45, 0));
    }

    /**
     * Returns the drawable resource the image view was created from, which tells the pad's normal,
     * active or locked state.
     */
    private static int image(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    /**
     * Reports the dhre sound as loaded to the pool. Until a load is reported, tab pad touches
     * start no stream, as the first test shows.
     */
    private static void loadSounds(MainActivity a) {
        SoundPool pool = ReflectionHelpers.getField(a, "soundPool");
        shadowOf(pool).notifyResourceLoaded(R.raw.dhre, true);
    }

    private static int step(MainActivity a) {
        // Returns the activity's current macro step, read by reflection.
        return ReflectionHelpers.<Integer>getField(a, "sequenceStep");
    }

    /** Lets the macro clock's real thread run, idling the main looper, until step >= n (5 s max). */
    private static void awaitStep(MainActivity a, int n) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // The sleeps let the clock thread advance, and idle() runs whatever it posted to the main
        // looper in between.
        while (step(a) < n && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        // Fails after 5 s rather than hanging when the clock never reaches n.
        assertTrue("clock reached step " + n, step(a) >= n);
    }

    /** The clock is stopped when no further step runs within 300 ms. */
    private static void assertClockStopped(MainActivity a) throws InterruptedException {
        // Idles first, so work already posted is counted before the step is sampled.
        idle();
        int at = step(a);
        Thread.sleep(300);
        idle();
        assertEquals(at, step(a));
    }

    private static void joinPads(MainActivity a) throws InterruptedException {
        // Waits up to 5 s per pad thread, so no stream is still writing when the test moves on.
        for (Thread t : a.tabThreads) {
            t.join(5000);
            assertFalse(t.isAlive());
        }
    }

    @Test
    public void tabPadsStreamTheirWavOnOpaquePixelsOnceLoaded() throws Exception {
        // Collects the bytes written to each AudioTrack, keyed by track. It is synchronized
        // because the listener runs on the pad threads while the test reads the map.
        Map<AudioTrack, ByteArrayOutputStream> streamed = new HashMap<>();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
            synchronized (streamed) {
                streamed.computeIfAbsent(track, k -> new ByteArrayOutputStream()).writeBytes(data);
            }
        };
        // The listener is registered statically, so the finally below removes it to keep it out of
        // later tests.
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            MainActivity a = launch().get();
            int[] pads = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6};
            // Gives the WAV file for each pad in pad order; pad tab1 plays tab2.wav and pad tab2
            // plays tab1.wav.
            String[] wavs = {"tab2.wav", "tab1.wav", "tab3.wav", "tab4.wav", "tab5.wav", "tab6.wav"};
            // The two panels hold pads 1 to 3 and 4 to 6. A playing pad's panel drops its left
            // padding from 5 to 0 for 80 ms, as the loop checks.
            View top = a.findViewById(R.id.relativeLayout1), bottom = a.findViewById(R.id.relativeLayout2);

            // No load completed yet: the touch is taken but nothing streams.
            View pad0 = a.findViewById(R.id.tab1);
            assertTrue(down(pad0));
            idle();
            // assetName stays null until a stream has started on that thread.
            assertNull(a.tabThreads[0].assetName);
            assertEquals(5, top.getPaddingLeft());

            loadSounds(a);
            // A transparent corner pixel passes the touch through.
            long t = SystemClock.uptimeMillis();
            // Calls onTouch directly at (2, 2). A false result lets the touch pass on, and no
            // stream starts.
            assertFalse(a.onTouch(pad0, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0)));
            idle();
            assertNull(a.tabThreads[0].assetName);

            for (int i = 0; i < 6; i++) {
                assertTrue(down(a.findViewById(pads[i])));
                idle();
                assertEquals(wavs[i], a.tabThreads[i].assetName);
                // Pads 0 to 2 sit in the top panel and pads 3 to 5 in the bottom one.
                View panel = i < 3 ? top : bottom, other = i < 3 ? bottom : top;
                assertEquals(0, panel.getPaddingLeft());
                assertEquals(5, other.getPaddingLeft());
                // Joining lets the whole asset stream be written before the bytes are compared.
                a.tabThreads[i].join(5000);
                assertFalse(a.tabThreads[i].isAlive());
                byte[] out;
                synchronized (streamed) {
                    out = streamed.get(a.tabThreads[i].audioTrack).toByteArray();
                }
                byte[] wav;
                try (InputStream in = a.getAssets().open(wavs[i])) {
                    wav = in.readAllBytes();
                }
                assertTrue(out.length > 0);
                // The streamed bytes must be non-empty and match the asset file from its first
                // byte.
                assertArrayEquals(Arrays.copyOf(wav, out.length), out);
                // Example: after 79 ms the panel is still at padding 0, and after 80 ms it is back
                // at 5.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(79));
                assertEquals(0, panel.getPaddingLeft());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
                assertEquals(5, panel.getPaddingLeft());
            }
            // Each stream closes the asset descriptor that it opens.
            int open = ShadowCloseGuard.getErrors().size();
            // CloseGuard counts objects dropped unclosed. An unchanged count after this extra
            // stream on pad 0 is how the claim above is checked.
            down(pad0);
            idle();
            a.tabThreads[0].join(5000);
            assertEquals(open, ShadowCloseGuard.getErrors().size());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }

    @Test
    public void effectPadsPlayTheirSoundAndLightWhileDown() {
        MainActivity a = launch().get();
        loadSounds(a);
        SoundPool pool = ReflectionHelpers.getField(a, "soundPool");
        int[] pads = {R.id.btFx1, R.id.btFx2, R.id.btFx3, R.id.btFx4};
        // Pad i plays sounds[i]. Reporting dhre alone as loaded is enough for all four to play.
        int[] sounds = {R.raw.dhre, R.raw.fxfl, R.raw.fxgng, R.raw.fxgnr};
        for (int i = 0; i < 4; i++) {
            View fx = a.findViewById(pads[i]);
            assertFalse(shadowOf(pool).wasResourcePlayed(sounds[i]));
            // The lit image is set during the touch itself, before idle(); the sound is played
            // only once the main looper runs.
            down(fx);
            assertEquals(R.drawable.fx_active, image(fx));
            idle();
            assertTrue(shadowOf(pool).wasResourcePlayed(sounds[i]));
            long t = SystemClock.uptimeMillis();
            // Lifting the touch restores the normal image without any idle.
            fx.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 45, 45, 0));
            assertEquals(R.drawable.fx_normal, image(fx));
        }
    }

    @Test
    public void tanpuraTogglesTheDroneAfterAnInterstitialCloses() {
        // No interstitial (ads off): each tap toggles at once.
        boolean ads = AppConfig.adsEnabled;
        // Saved here and restored in the finally, since AppConfig statics outlive the test.
        AppConfig.adsEnabled = false;
        try {
            MainActivity a = launch().get();
            View tanpura = a.findViewById(R.id.btTanpura);
            down(tanpura);
            assertEquals(R.drawable.tanpura_active, image(tanpura));
            assertTrue(a.tanpuraPlayer.isPlaying());
            // The drone loops until it is toggled off.
            assertTrue(a.tanpuraPlayer.isLooping());
            down(tanpura);
            assertEquals(R.drawable.tanpura_normal, image(tanpura));
            assertFalse(a.tanpuraPlayer.isPlaying());
        } finally {
            AppConfig.adsEnabled = ads;
        }
        // The loaded facebook interstitial shows first; the toggle waits for its dismissal.
        MainActivity b = launch().get();
        // With ads on, the helper's first assert requires this interstitial to be loaded already
        // after launch.
        com.facebook.ads.InterstitialAd fb = ReflectionHelpers.getField(b, "fbInterstitial");
        assertDeferredToggle(b, fb::isAdLoaded);
        // Without a facebook ad the AdMob interstitial shows; the toggle waits for its close.
        String placement = AppConfig.facebookPlacementId;
        // An empty placement makes the facebook load fail (see AppConfig), which leaves the AdMob
        // interstitial to show.
        AppConfig.facebookPlacementId = "";
        try {
            MainActivity c = launch().get();
            com.google.android.gms.ads.InterstitialAd adMob = ReflectionHelpers.getField(c, "adMobInterstitial");
            assertDeferredToggle(c, adMob::isLoaded);
        } finally {
            AppConfig.facebookPlacementId = placement;
        }
    }

    /**
     * The tap consumes the loaded ad, so its loaded flag turns false, and the drone stays off.
     * Only after idle(), when the ad's dismissal is delivered, does the drone start looping.
     */
    private static void assertDeferredToggle(MainActivity a, BooleanSupplier adLoaded) {
        View tanpura = a.findViewById(R.id.btTanpura);
        assertTrue(adLoaded.getAsBoolean());
        down(tanpura);
        assertFalse(adLoaded.getAsBoolean());
        assertEquals(R.drawable.tanpura_normal, image(tanpura));
        assertFalse(a.tanpuraPlayer.isPlaying());
        idle();
        assertEquals(R.drawable.tanpura_active, image(tanpura));
        assertTrue(a.tanpuraPlayer.isPlaying());
        assertTrue(a.tanpuraPlayer.isLooping());
    }

    @Test
    public void macrosPlayTheirPatternOnTheClockAndLockedOnesSwallowTouches() throws Exception {
        MainActivity a = launch().get();
        loadSounds(a);
        View m1 = a.findViewById(R.id.btMacro1), m2 = a.findViewById(R.id.btMacro2);
        // Locked macro 2: shown locked, touch swallowed, no clock.
        assertEquals(R.drawable.beatstation_locked, image(m2));
        // A locked macro consumes the touch (true) but keeps its locked image and starts no timer.
        assertTrue(down(m2));
        idle();
        assertEquals(R.drawable.beatstation_locked, image(m2));
        // timer stays null until a macro starts the clock.
        assertNull(a.timer);

        // Wall time at the start, used to bound how many steps the clock could have taken.
        long started = System.currentTimeMillis();
        down(m1);
        assertEquals(R.drawable.beatstation_active, image(m1));
        idle();
        // Example of the bound checked next: step 6 means steps 0 to 5 ran, the last no earlier
        // than 500 ms, and 500 / 100 + 1 = 6.
        awaitStep(a, 6);
        // Steps 0 to 5 of pattern 1 (1,1,0,0,4,1) press pads 1 and 4 only, at most once per 100 ms.
        assertTrue(step(a) <= (System.currentTimeMillis() - started) / 100 + 1);
        // Pattern values 1 and 4 map to tabThreads[0] and tabThreads[3], which play tab2.wav and
        // tab4.wav as in the first test. The other pads never start.
        assertEquals("tab2.wav", a.tabThreads[0].assetName);
        assertEquals("tab4.wav", a.tabThreads[3].assetName);
        for (int i : new int[] {1, 2, 4, 5}) {
            assertNull(a.tabThreads[i].assetName);
        }
        // A second tap on the playing macro stops the clock and restores its normal image.
        down(m1);
        assertEquals(R.drawable.beatstation_normal, image(m1));
        assertClockStopped(a);
        // Waits for the streams the pattern started before another activity is launched.
        joinPads(a);

        // Unlocked: another macro switches the pattern, pressing the playing one stops it.
        a.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("beatStation", 1).commit();
        // A new launch reads the stored unlock, so its macros start unlocked.
        MainActivity b = launch().get();
        View b1 = b.findViewById(R.id.btMacro1), b3 = b.findViewById(R.id.btMacro3);
        down(b1);
        idle();
        awaitStep(b, 1);
        // Tapping macro 3 while macro 1 plays swaps which one is lit and, by the next step, which
        // pattern the clock plays. The clock keeps running throughout.
        down(b3);
        assertEquals(R.drawable.beatstation_normal, image(b1));
        assertEquals(R.drawable.beatstation_active, image(b3));
        awaitStep(b, step(b) + 1);
        // The clock's active pattern must be the very object held in macroPattern3.
        assertSame(ReflectionHelpers.getField(b, "macroPattern3"),
                ReflectionHelpers.getField(b, "activeMacroPattern"));
        // Tapping the playing macro 3 stops the clock.
        down(b3);
        assertEquals(R.drawable.beatstation_normal, image(b3));
        assertClockStopped(b);
    }

    @Test
    public void unlockPopupUnlocksOnlyThroughTheRewardedVideoOrStoredReward() {
        String unit = AppConfig.rewardedAdUnitId;
        // An empty unit makes the rewarded load fail, so activity a starts with no video. The unit
        // is restored right after launch, so activity b below loads one.
        AppConfig.rewardedAdUnitId = "";
        MainActivity a;
        try {
            a = launch().get();
        } finally {
            AppConfig.rewardedAdUnitId = unit;
        }
        SharedPreferences prefs = a.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        View unlock = a.findViewById(R.id.btUnlockbts);
        // Paid unlock and close only close the popup.
        down(unlock);
        // The unlock button opens the popup.
        assertTrue(a.unlockPopup.isShowing());
        // The paid button only closes the popup; macro 2 stays locked.
        down(a.paidUnlockButton);
        assertFalse(a.unlockPopup.isShowing());
        assertEquals(R.drawable.beatstation_locked, image(a.findViewById(R.id.btMacro2)));
        down(unlock);
        down(a.closeTextView);
        assertFalse(a.unlockPopup.isShowing());
        // No rewarded video loaded: only the toast.
        down(unlock);
        down(a.freeUnlockButton);
        assertEquals("Please Wait Ad is Loading", ShadowToast.getTextOfLatestToast());
        // After idle the popup is still open, and nothing is stored or unlocked.
        idle();
        assertEquals(R.drawable.beatstation_locked, image(a.findViewById(R.id.btMacro2)));
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertFalse(prefs.contains("beatStation"));
        assertTrue(a.unlockPopup.isShowing());
        // A stored reward state of 1 unlocks at the next free tap.
        RewardPrefs.setRewardState(a, 1);
        // RewardPrefs state 1 is read at the tap itself, so no video is needed.
        down(a.freeUnlockButton);
        assertUnlocked(a);

        // Loaded rewarded video: it shows and its completion unlocks.
        prefs.edit().clear().commit();
        // Clears the unlock and the reward, so activity b starts locked. Context a reaches the
        // same preferences files.
        RewardPrefs.setRewardState(a, 0);
        MainActivity b = launch().get();
        down(b.findViewById(R.id.btUnlockbts));
        down(b.freeUnlockButton);
        // Still locked right after the tap: the video shows, and its reward unlocks only once the
        // main looper idles.
        assertEquals(R.drawable.beatstation_locked, image(b.findViewById(R.id.btMacro2)));
        idle();
        assertUnlocked(b);

        // Ads off: there is no rewarded video, so the free tap only shows the toast.
        prefs.edit().clear().commit();
        RewardPrefs.setRewardState(a, 0);
        boolean ads = AppConfig.adsEnabled;
        // With ads off no rewarded video loads, even with a valid unit.
        AppConfig.adsEnabled = false;
        try {
            MainActivity c = launch().get();
            down(c.findViewById(R.id.btUnlockbts));
            // Reset so that the asserted toast is this tap's and not one left over from earlier.
            ShadowToast.reset();
            down(c.freeUnlockButton);
            assertEquals("Please Wait Ad is Loading", ShadowToast.getTextOfLatestToast());
            assertTrue(c.unlockPopup.isShowing());
        } finally {
            AppConfig.adsEnabled = ads;
        }
    }

    /**
     * The unlocked state: macros 2 to 6 are normal, "beatStation" is stored as 1, the unlock
     * button is gone and the popup is closed.
     */
    private static void assertUnlocked(MainActivity a) {
        for (int id : new int[] {R.id.btMacro2, R.id.btMacro3, R.id.btMacro4, R.id.btMacro5, R.id.btMacro6}) {
            assertEquals(R.drawable.beatstation_normal, image(a.findViewById(id)));
        }
        assertEquals(1, a.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("beatStation", 0));
        assertEquals(View.GONE, a.findViewById(R.id.btUnlockbts).getVisibility());
        assertFalse(a.unlockPopup.isShowing());
    }

    @Test
    public void storedUnlockSurvivesARestart() {
        // Stored before launch, so the activity already sees the unlock when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putInt("beatStation", 1).commit();
        MainActivity a = launch().get();
        View m6 = a.findViewById(R.id.btMacro6);
        assertEquals(R.drawable.beatstation_normal, image(m6));
        assertEquals(View.GONE, a.findViewById(R.id.btUnlockbts).getVisibility());
        // An unlocked macro 6 starts playing, as its active image shows.
        down(m6);
        assertEquals(R.drawable.beatstation_active, image(m6));
    }

    @Test
    public void backOpensTheSplashAndDestroyStopsClockAndDrone() throws Exception {
        ActivityController<MainActivity> controller = launch();
        MainActivity a = controller.get();
        // Starts both the drone and the clock, so the teardown has something to stop.
        down(a.findViewById(R.id.btTanpura));
        down(a.findViewById(R.id.btMacro1));
        idle();
        awaitStep(a, 1);
        assertTrue(a.tanpuraPlayer.isPlaying());
        // A full back press, down then up, starts the splash screen and finishes this activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(Main_SplashScreen.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Runs the remaining lifecycle. After destroy no clock step runs, and the drone player is
        // released to its END state.
        controller.pause().stop().destroy();
        assertClockStopped(a);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(a.tanpuraPlayer).getState());
    }
}
