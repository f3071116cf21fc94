// Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: only what the app calls.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

/** Ad settings. */
public class f {
    static List<String> testDevices = new ArrayList<>();

    /** Notes a test device. */
    public static void a(String deviceId) {
        testDevices.add(deviceId);
    }
}
