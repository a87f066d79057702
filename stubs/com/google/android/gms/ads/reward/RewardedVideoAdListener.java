/*
 * Stand-in for the AdMob rewarded video listener: not the real SDK; the callbacks of
 * {@link RewardedVideoAd}.
 */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();

    /** Never called: a blank test ad is not clicked. */
    void onRewardedVideoAdLeftApplication();
}
