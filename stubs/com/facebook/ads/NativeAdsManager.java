/*
 * Stand-in for the facebook Audience Network native ads manager: not the real SDK; it serves
 * blank native ads, or an error for an empty placement id, through a posted callback.
 */
package com.facebook.ads;

import android.content.Context;

import standin.AdNetwork;

public class NativeAdsManager {
    private final String placementId;
    private Listener listener;

    public interface Listener {

        void onAdsLoaded();

        void onAdError(AdError error);
    }

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads the ads; the flag is ignored. */
    public void loadAds(NativeAd.MediaCacheFlag flag) {
        AdNetwork.load(placementId,
                () -> {
                    if (listener != null) listener.onAdsLoaded();
                },
                () -> {
                    if (listener != null) listener.onAdError(new AdError());
                });
    }
}
