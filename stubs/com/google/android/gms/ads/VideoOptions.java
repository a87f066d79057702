/*
 * Stand-in for the AdMob video options: not the real SDK; they carry nothing.
 */
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
