/*
 * Stand-in for the AdMob rewarded video entry point: not the real SDK; it gives one
 * {@link RewardedVideo} per application context.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class RewardedAds {
    private static final Map<Context, RewardedVideo> VIDEOS = new WeakHashMap<>();

    private RewardedAds() {
    }

    public static synchronized RewardedVideo getInstance(Context context) {
        return VIDEOS.computeIfAbsent(context.getApplicationContext(), app -> new RewardedVideo());
    }
}
