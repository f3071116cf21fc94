package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Ad ids (placeholders, no real account) and the link to this app's store page.
 */
public class AppConfig {
    public static String placementId = "placement_id";
    public static String bannerUnitId = "banner_unit_id";
    public static String testDeviceId = "test_device_id";
    public static String facebookTestDeviceId = "facebook_test_device_id";

    /**
     * Opens the store page of the app that the activity belongs to. Share and rate both call it.
     */
    public static void openLink(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
