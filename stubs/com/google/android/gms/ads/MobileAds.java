/*
 * Stand-in for the AdMob entry point: not the real SDK; it gives one {@link RewardedVideoAd} per
 * application context.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.Map;
import java.util.WeakHashMap;

public final class MobileAds {
    private static final Map<Context, RewardedVideoAd> VIDEOS = new WeakHashMap<>();

    private MobileAds() {
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return VIDEOS.computeIfAbsent(context.getApplicationContext(), app -> new RewardedVideoAd());
    }
}
