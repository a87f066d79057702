/*
 * Stand-in for the AdMob banner view: not the real SDK; a plain view that serves a blank banner,
 * or a failure for an empty ad unit id, through a posted callback.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import standin.AdNetwork;

public class AdView extends View {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    /** Ignored: a blank banner has no size to honour. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Lambdas, not method references, so the listener is read when the callback runs.
        AdNetwork.load(adUnitId,
                () -> listener.onAdLoaded(),
                () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
