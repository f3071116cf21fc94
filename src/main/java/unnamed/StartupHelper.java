/*
 * Stores the application context in a static field that BackgroundTasks reads; init must come
 * before those calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Keeps the application context for the background tasks that start after it.
 */
public class StartupHelper {
    static Context context;

    public static void init(Activity activity) {
        context = activity.getApplicationContext();
    }
}
