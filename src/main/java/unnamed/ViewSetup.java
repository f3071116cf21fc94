/*
 * Makes a tap on next_button replay a click on main_gallery_layout, so both run the gallery
 * entry's listener. Both views must be in the activity's layout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.husky_boston.xxmoviemaker.R;

/**
 * Gives next_button the gallery entry's action.
 */
public class ViewSetup {
    public ViewSetup(final Activity activity) {
        activity.findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.findViewById(R.id.main_gallery_layout).performClick();
            }
        });
    }
}
