/*
 * Stand-in for the AdMob native ad base: not the real SDK; the assets that both blank native ad
 * formats share: empty texts and one plain one-colour image.
 */
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
    private final List<Image> images = Collections.singletonList(new Image());

    /** A plain one-colour image. */
    public static class Image {
        private final Drawable drawable = new ColorDrawable(Color.LTGRAY);

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public List<Image> getImages() {
        return images;
    }
}
