/*
 * Stand-in for the facebook Audience Network ad listener: not the real SDK; the callbacks of
 * {@link AdView}, and the ones {@link InterstitialAdListener} shares.
 */
package com.facebook.ads;

public interface AdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    /** Never called: a blank test ad is not clicked. */
    void onAdClicked(Ad ad);

    /** Never called: the stand-in logs no impressions. */
    void onLoggingImpression(Ad ad);
}
