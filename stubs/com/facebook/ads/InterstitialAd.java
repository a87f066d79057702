/*
 * Stand-in for the facebook Audience Network interstitial ad: not the real SDK; it serves a
 * blank ad, or an error for an empty placement id, with every callback posted to the main looper.
 */
package com.facebook.ads;

import android.content.Context;

import standin.AdNetwork;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        AdNetwork.load(placementId,
                () -> {
                    loaded = true;
                    if (listener != null) listener.onAdLoaded(this);
                },
                () -> {
                    if (listener != null) listener.onError(this, new AdError());
                });
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows a loaded ad, which reports it displayed and then dismissed. The ad is used up, so it
     * must load again before {@link #isAdLoaded()} is true again.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        AdNetwork.post(() -> {
            if (listener == null) return;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
