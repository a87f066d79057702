/*
 * Stand-in for the facebook Audience Network native ad load flags: not the real SDK; the one flag
 * the app passes, which the stand-in ignores.
 */
package com.facebook.ads;

public class o {

    public enum b {
        e
    }
}
