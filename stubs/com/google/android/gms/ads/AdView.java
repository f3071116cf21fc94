// Stand-in for Google Mobile Ads, which is not rebuilt here: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import unnamed.aqe;
import unnamed.aqg;
import unnamed.aqh;

public class AdView extends View {
    private aqh adSize;
    private String adUnitId;
    private aqe listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(aqh adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(aqe listener) {
        this.listener = listener;
    }

    /** Loads the ad; the listener set by then hears a() on the main looper. */
    public void a(aqg request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
