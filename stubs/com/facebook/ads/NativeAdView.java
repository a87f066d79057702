/*
 * Stand-in for the facebook Audience Network native ad view types: not the real SDK; the one
 * height the app asks for.
 */
package com.facebook.ads;

public class NativeAdView {

    public enum Type {
        HEIGHT_300
    }
}
