/*
 * Stand-in for the AdMob native app install ad: not the real SDK; a blank ad with an icon, one
 * image, no video, and no price, store or star rating (null).
 */
package unnamed;

public class NativeAppInstallAd extends NativeAdBase {
    private final VideoController videoController = new VideoController();
    private final NativeAdImage icon = new NativeAdImage();

    public interface AppInstallAdLoadedListener {

        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public NativeAdImage getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }
}
