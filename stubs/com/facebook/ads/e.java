/*
 * Stand-in for the facebook Audience Network banner listener: not the real SDK; the callbacks
 * of {@link h}.
 */
package com.facebook.ads;

public interface e {

    /** The banner loaded. */
    void a(b ad);

    /** The banner failed to load. */
    void a(b ad, d error);

    /** The banner was clicked; a blank test ad is never clicked. */
    void b(b ad);

    /** The banner logged an impression; the stand-in logs none. */
    void c(b ad);
}
