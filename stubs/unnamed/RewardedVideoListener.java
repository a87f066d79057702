/*
 * Stand-in for the AdMob rewarded video listener: not the real SDK; the callbacks of
 * {@link RewardedVideo}.
 */
package unnamed;

public interface RewardedVideoListener {

    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onVideoStarted();

    void onVideoCompleted();

    void onRewarded(RewardItem reward);

    void onAdClosed();

    /** Never called: a blank test ad is not clicked. */
    void onAdLeftApplication();
}
