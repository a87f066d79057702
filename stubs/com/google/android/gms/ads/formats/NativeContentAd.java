/*
 * Stand-in for the AdMob native content ad: not the real SDK; a blank ad with an empty
 * advertiser, one image and a plain logo.
 */
package com.google.android.gms.ads.formats;

public class NativeContentAd extends NativeAd {
    private final Image logo = new Image();

    public interface OnContentAdLoadedListener {

        void onContentAdLoaded(NativeContentAd ad);
    }

    public String getAdvertiser() {
        return "";
    }

    public Image getLogo() {
        return logo;
    }
}
