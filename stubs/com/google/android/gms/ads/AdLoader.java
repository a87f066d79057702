/*
 * Stand-in for the AdMob native ad loader: not the real SDK; a load serves one blank ad to each
 * format registered on it, in the order registered, or fails for an empty ad unit id.
 */
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import standin.AdNetwork;

public class AdLoader {
    private final String adUnitId;
    private final List<Runnable> formats;
    private final AdListener listener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        formats = new ArrayList<>(builder.formats);
        listener = builder.listener;
    }

    public void loadAd(AdRequest request) {
        AdNetwork.load(adUnitId,
                () -> {
                    for (Runnable format : formats) format.run();
                },
                () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public static class Builder {
        private final String adUnitId;
        /** Each registered format, as the delivery of a blank ad to its listener. */
        private final List<Runnable> formats = new ArrayList<>();
        private AdListener listener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            formats.add(() -> listener.onAppInstallAdLoaded(new NativeAppInstallAd()));
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            formats.add(() -> listener.onContentAdLoaded(new NativeContentAd()));
            return this;
        }

        /** Ignored: blank ads have nothing the options would change. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
