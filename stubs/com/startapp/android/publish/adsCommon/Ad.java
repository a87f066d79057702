/*
 * Stand-in for the StartApp ad base: not the real SDK; it only marks the ad that a listener
 * callback is about.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
