/*
 * Stand-in for the AdMob native ad media view: not the real SDK; a plain view, as blank ads have
 * no video to play in it.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
