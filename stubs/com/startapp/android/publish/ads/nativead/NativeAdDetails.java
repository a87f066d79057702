/*
 * Stand-in for the StartApp native ad details: not the real SDK; a blank ad with an empty title
 * and a plain one-colour image, which counts the impressions and clicks sent for it.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class NativeAdDetails {
    private final Bitmap image =
            Bitmap.createBitmap(new int[] {Color.LTGRAY}, 1, 1, Bitmap.Config.ARGB_8888);
    private int impressionCount;
    private int clickCount;

    public String getTitle() {
        return "";
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    public void sendImpression(Context context) {
        impressionCount++;
    }

    public void sendClick(Context context) {
        clickCount++;
    }

    /** For tests: how many times {@link #sendImpression(Context)} was called. */
    public int getImpressionCount() {
        return impressionCount;
    }

    /** For tests: how many times {@link #sendClick(Context)} was called. */
    public int getClickCount() {
        return clickCount;
    }
}
