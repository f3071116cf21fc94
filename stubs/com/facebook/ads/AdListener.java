// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: only what the app calls.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    /** The ad has loaded. */
    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);
}
