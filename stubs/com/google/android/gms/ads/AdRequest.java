/*
 * Stand-in for the AdMob ad request: not the real SDK; it carries nothing, and every AdMob
 * stand-in fails a load with an empty ad unit id with {@link #ERROR_CODE_NO_FILL}.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a failed load. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
