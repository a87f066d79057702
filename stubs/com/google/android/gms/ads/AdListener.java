/*
 * Stand-in for the AdMob ad listener: not the real SDK; callbacks that do nothing unless a
 * subclass overrides them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
