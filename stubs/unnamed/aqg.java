// Stand-in for Google Mobile Ads' ad request, which is not rebuilt here: only what the app calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aqg {
    List<String> testDevices;

    /** Builds a request. */
    public static class a {
        private List<String> testDevices = new ArrayList<>();

        /** Adds a test device. */
        public a b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public aqg a() {
            aqg request = new aqg();
            request.testDevices = testDevices;
            return request;
        }
    }
}
