/*
 * Stand-in for the facebook Audience Network banner view: not the real SDK; a plain view that
 * serves a blank banner, or an error for an empty placement id, through a posted callback.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdNetwork;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        AdNetwork.load(placementId,
                () -> {
                    if (listener != null) listener.onAdLoaded(this);
                },
                () -> {
                    if (listener != null) listener.onError(this, new AdError());
                });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
