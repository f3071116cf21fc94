// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: only what the app calls.
package com.facebook.ads;

public class AdSize {
    /** The 50 dp high banner. */
    public static final AdSize c = new AdSize();
}
