/*
 * Adds one to the launches count in the private session preferences, starting from zero; apply()
 * writes it in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the app's launches.
 */
public class SessionHelper {
    public static void start(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        int launches = preferences.getInt("launches", 0);
        preferences.edit().putInt("launches", launches + 1).apply();
    }
}
