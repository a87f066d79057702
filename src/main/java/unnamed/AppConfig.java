package unnamed;

/**
 * The ad switch and the ad ids that the activities read. Public and not final, so a run or a test
 * can choose an ad path: an empty id makes that network's load fail.
 */
public final class AppConfig {

    public static boolean adsEnabled = true;

    // facebook Audience Network placements
    public static String fbBannerId = "fb-banner-placement";
    public static String fbNativeId = "fb-native-placement";
    public static String fbInterstitialId = "fb-interstitial-placement";
    public static String facebookPlacementId = "fb-pad-interstitial-placement";

    // AdMob units
    public static String admobBannerId = "admob-splash-banner-unit";
    public static String bannerAdUnitId = "admob-pad-banner-unit";
    public static String admobInterstitialId = "admob-interstitial-unit";
    public static String admobNativeId = "admob-native-unit";
    public static String admobNativeAltId = "admob-native-alt-unit";
    public static String rewardedAdUnitId = "admob-rewarded-unit";

    // "YES" opens the exit-ad screen on back from the splash screen.
    public static String showExitAd = "YES";

    private AppConfig() {
    }
}
