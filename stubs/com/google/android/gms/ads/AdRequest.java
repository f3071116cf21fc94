// Stand-in for Google Mobile Ads' ad request, which is not rebuilt here: only what the app calls.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    List<String> testDevices;

    public static class Builder {
        private List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.testDevices = testDevices;
            return request;
        }
    }
}
