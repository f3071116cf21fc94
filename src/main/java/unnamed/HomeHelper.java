/*
 * Only stores the activity passed to its constructor, in a private field.
 */
package unnamed;

import android.app.Activity;

/**
 * Keeps HomeActivity for the parts of the program that work on it.
 */
public class HomeHelper {
    private Activity activity;

    public HomeHelper(Activity activity) {
        this.activity = activity;
    }
}
