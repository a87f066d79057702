/*
 * Stand-in for the facebook Audience Network banner view: not the real SDK; a plain view that
 * serves a blank banner, or an error for an empty placement id, through a posted callback.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdNetwork;

public class h extends View implements b {
    private final String placementId;
    private e listener;

    public h(Context context, String placementId, g size) {
        super(context);
        this.placementId = placementId;
    }

    /** Loads the banner. */
    public void a() {
        AdNetwork.load(placementId,
                () -> {
                    if (listener != null) listener.a(this);
                },
                () -> {
                    if (listener != null) listener.a(this, new d());
                });
    }

    public void setAdListener(e listener) {
        this.listener = listener;
    }
}
