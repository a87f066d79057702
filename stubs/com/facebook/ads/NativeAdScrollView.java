/*
 * Stand-in for the facebook Audience Network native ad scroll view: not the real SDK; a plain,
 * empty view standing where the blank native ads would show.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdScrollView extends View {

    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}
