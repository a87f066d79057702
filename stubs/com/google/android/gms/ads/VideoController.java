/*
 * Stand-in for the AdMob video controller: not the real SDK; blank ads have no video, so it never
 * has video content and never calls its callbacks.
 */
package com.google.android.gms.ads;

public class VideoController {

    public abstract static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }

    /** Ignored: there is no video to report on. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }
}
