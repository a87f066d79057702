/*
 * Stand-in for the AdMob rewarded video ad: not the real SDK; it serves a blank ad, or a failure
 * for an empty ad unit id, with every callback posted to the main looper.
 */
package unnamed;

import standin.AdNetwork;

public class RewardedVideo {
    private RewardedVideoListener listener;
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        AdNetwork.load(adUnitId,
                () -> {
                    loaded = true;
                    if (listener != null) listener.onAdLoaded();
                },
                () -> {
                    if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                });
    }

    public void setListener(RewardedVideoListener listener) {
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
            listener.onAdOpened();
            listener.onVideoStarted();
            listener.onVideoCompleted();
            listener.onRewarded(new RewardItem());
            listener.onAdClosed();
        });
    }
}
