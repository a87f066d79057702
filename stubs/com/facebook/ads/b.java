/*
 * Stand-in for the facebook Audience Network ad type under its short name: not the real SDK;
 * it is {@link Ad} under another name.
 */
package com.facebook.ads;

public interface b extends Ad {
}
