/*
 * Stand-in for the AdMob interstitial ad: not the real SDK; it serves a blank ad, or a failure
 * for an empty ad unit id, with every callback posted to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdNetwork;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdNetwork.load(adUnitId,
                () -> {
                    loaded = true;
                    listener.onAdLoaded();
                },
                () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad, which reports it closed. The ad is used up, so it must load again before
     * {@link #isLoaded()} is true again.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        AdNetwork.post(() -> listener.onAdClosed());
    }
}
