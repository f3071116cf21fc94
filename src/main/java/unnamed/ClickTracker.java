/*
 * Ignores the context and adds one to DefaultActivity's shared static counter on each call.
 */
package unnamed;

import android.content.Context;

import TORSATRO.DefaultActivity;

/**
 * Counts the clicks on the screens' entries.
 */
public class ClickTracker {
    public static void track(Context context) {
        DefaultActivity.counter++;
    }
}
