/*
 * Stand-in for the facebook Audience Network ad error under its short name: not the real SDK;
 * it is {@link AdError} under another name, and the one the stand-ins report.
 */
package com.facebook.ads;

public class d extends AdError {
}
