/*
 * Stand-in for the facebook Audience Network ad type: not the real SDK; it only marks the ad
 * that a listener callback is about.
 */
package com.facebook.ads;

public interface Ad {
}
