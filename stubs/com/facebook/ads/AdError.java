/*
 * Stand-in for the facebook Audience Network ad error: not the real SDK; a failed load (an
 * empty placement id) reports one, and nothing in the app reads it.
 */
package com.facebook.ads;

public class AdError {
}
