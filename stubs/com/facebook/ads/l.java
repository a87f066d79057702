/*
 * Stand-in for the facebook Audience Network interstitial listener under its short name: not the
 * real SDK; {@link InterstitialAdListener} under other names, which {@link j} adapts.
 */
package com.facebook.ads;

public interface l {

    /** The ad loaded. */
    void a(b ad);

    /** The ad failed to load. */
    void a(b ad, d error);

    /** The ad was clicked; a blank test ad is never clicked. */
    void b(b ad);

    /** The ad logged an impression; the stand-in logs none. */
    void c(b ad);

    /** The ad was displayed. */
    void d(b ad);

    /** The ad was dismissed. */
    void e(b ad);
}
