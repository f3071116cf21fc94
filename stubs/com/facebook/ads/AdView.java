// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: only what the app calls.
// There is no ad network here, so a load reports an error, unless a test sets loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    /** Set only by tests: a load then reports that the ad has loaded. */
    public static boolean loads = false;
    private String placementId;
    private AdListener listener;

    /**
     * This stub does not keep the size, whereas the SDK's AdView uses it to set the banner's
     * height.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad; the answer comes later on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loads) {
                    listener.onAdLoaded(AdView.this);
                } else {
                    listener.onError(AdView.this, new AdError());
                }
            }
        });
    }
}
