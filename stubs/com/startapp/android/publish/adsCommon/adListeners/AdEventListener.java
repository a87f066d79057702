/*
 * Stand-in for the StartApp ad listener: not the real SDK; the callbacks of a StartApp load.
 */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {

    void onReceiveAd(Ad ad);

    /** Never called: StartApp loads here always serve. */
    void onFailedToReceiveAd(Ad ad);
}
