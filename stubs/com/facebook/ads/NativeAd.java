/*
 * Stand-in for the facebook Audience Network native ad: not the real SDK; only its media cache
 * flag, the one the app passes, which the stand-in ignores.
 */
package com.facebook.ads;

public class NativeAd {

    public enum MediaCacheFlag {
        ALL
    }
}
