/*
 * Stand-in for the AdMob native ad base: not the real SDK; the assets that both blank native ad
 * formats share: empty texts and one plain one-colour image.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public abstract class NativeAdBase {
    private final List<NativeAdImage> images = Collections.singletonList(new NativeAdImage());

    /** A plain one-colour image. */
    public static class NativeAdImage {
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

    public List<NativeAdImage> getImages() {
        return images;
    }
}
