/*
 * Stand-in for the AdMob rewarded video ad: not the real SDK; it serves a blank ad, or a failure
 * for an empty ad unit id, with every callback posted to the main looper.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

import standin.AdNetwork;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        AdNetwork.load(adUnitId,
                () -> {
                    loaded = true;
                    if (listener != null) listener.onRewardedVideoAdLoaded();
                },
                () -> {
                    if (listener != null) listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                });
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a loaded ad, which reports it opened, started, completed, rewarded and closed, in that
     * order. The ad is used up, so it must load again before {@link #isLoaded()} is true again.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        AdNetwork.post(() -> {
            if (listener == null) return;
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new RewardItem());
            listener.onRewardedVideoAdClosed();
        });
    }
}
