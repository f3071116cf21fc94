// Stand-in for Google Mobile Ads' ad size, which is not rebuilt here: only what the app calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
