/*
 * Stand-in for the facebook Audience Network interstitial listener: not the real SDK; the
 * callbacks of {@link InterstitialAd}.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
