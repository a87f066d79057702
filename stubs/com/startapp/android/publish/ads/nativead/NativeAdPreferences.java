/*
 * Stand-in for the StartApp native ad preferences: not the real SDK; of what they set, only the
 * number of ads changes what a load serves.
 */
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    /** Read by {@link StartAppNativeAd}. */
    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    /** Ignored: images are always there. */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    /** Ignored: images are always one pixel. */
    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
