/*
 * Stand-in for the facebook Audience Network interstitial ad under its short name: not the real
 * SDK; {@link InterstitialAd} under other names.
 */
package com.facebook.ads;

import android.content.Context;

public class j extends InterstitialAd implements b {

    public j(Context context, String placementId) {
        super(context, placementId);
    }

    /** Loads, as {@link #loadAd()}. */
    public void a() {
        loadAd();
    }

    /** Listens, through {@code listener} adapted to an {@link InterstitialAdListener}. */
    public void a(l listener) {
        setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                listener.a(j.this);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                listener.a(j.this, (d) error);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                listener.d(j.this);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                listener.e(j.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                listener.b(j.this);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                listener.c(j.this);
            }
        });
    }

    /** Whether an ad is loaded, as {@link #isAdLoaded()}. */
    public boolean b() {
        return isAdLoaded();
    }

    /** Shows, as {@link #show()}. */
    public void c() {
        show();
    }
}
