/*
 * Stand-in for the facebook Audience Network native ads manager: not the real SDK; it serves
 * blank native ads, or an error for an empty placement id, through a posted callback.
 */
package com.facebook.ads;

import android.content.Context;

import standin.AdNetwork;

public class s {
    private final String placementId;
    private a listener;

    /** The native ads listener. */
    public interface a {

        /** The ads loaded. */
        void a();

        /** The ads failed to load. */
        void a(d error);
    }

    public s(Context context, String placementId, int count) {
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void a(a listener) {
        this.listener = listener;
    }

    /** Loads the ads. */
    public void a(o.b flag) {
        AdNetwork.load(placementId,
                () -> {
                    if (listener != null) listener.a();
                },
                () -> {
                    if (listener != null) listener.a(new d());
                });
    }
}
