/*
 * Stand-in for the AdMob native content ad: not the real SDK; a blank ad with an empty
 * advertiser, one image and a plain logo.
 */
package unnamed;

public class NativeContentAd extends NativeAdBase {
    private final NativeAdImage logo = new NativeAdImage();

    public interface ContentAdLoadedListener {

        void onContentAdLoaded(NativeContentAd ad);
    }

    public String getAdvertiser() {
        return "";
    }

    public NativeAdImage getLogo() {
        return logo;
    }
}
