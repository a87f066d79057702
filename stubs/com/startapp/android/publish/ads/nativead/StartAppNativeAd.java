/*
 * Stand-in for the StartApp native ad: not the real SDK; a load serves as many blank ads as the
 * preferences ask for, through a posted callback.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import standin.AdNetwork;

public class StartAppNativeAd extends Ad {
    private ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    /** Uses nothing of the context, which may not be set up yet (the splash screen's is not). */
    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        int count = preferences.adsNumber;
        AdNetwork.post(() -> {
            nativeAds = new ArrayList<>();
            for (int i = 0; i < count; i++) nativeAds.add(new NativeAdDetails());
            if (listener != null) listener.onReceiveAd(this);
        });
    }

    /** The ads of the last load that was served. */
    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
