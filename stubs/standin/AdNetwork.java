/*
 * Not a stand-in for any SDK class: the one load/post mechanism shared by the ad-network
 * stand-ins, so that each behaves like its network reached in test mode. No networking.
 */
package standin;

import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {

    private AdNetwork() {
    }

    /** Runs the callback later on the main looper, never inside the calling method. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * Serves a load: posts {@code served} for a non-empty ad id and {@code failed} for an empty
     * one. Callers read their listener inside these callbacks, so it is the one set when they run.
     */
    public static void load(String id, Runnable served, Runnable failed) {
        post(id == null || id.isEmpty() ? failed : served);
    }
}
