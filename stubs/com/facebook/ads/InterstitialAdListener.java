/*
 * Stand-in for the facebook Audience Network interstitial listener: not the real SDK; the
 * callbacks of {@link InterstitialAd}.
 */
package com.facebook.ads;

public interface InterstitialAdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    /** Never called: a blank test ad is not clicked. */
    void onAdClicked(Ad ad);

    /** Never called: the stand-in logs no impressions. */
    void onLoggingImpression(Ad ad);
}
