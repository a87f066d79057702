/*
 * Stand-in for the facebook Audience Network native ad view: not the real SDK; a plain, empty
 * view standing where the blank native ad would show.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class p extends View {

    public p(Context context, s ads, q.a type) {
        super(context);
    }
}
