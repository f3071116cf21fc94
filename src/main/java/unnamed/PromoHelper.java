/*
 * Shows a rate-the-app dialog on the activity last passed to the constructor, which is kept in a
 * static field. So show() uses whichever instance was built most recently. The rate button calls
 * AppConfig.openLink on that activity, and close only dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.husky_boston.xxmoviemaker.R;

/**
 * Shows a dialog that asks the user to rate the app, on the activity given last.
 */
public class PromoHelper {
    private static Activity activity;

    public PromoHelper(Activity activity) {
        PromoHelper.activity = activity;
    }

    public static void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.promo_title)
                .setMessage(R.string.promo_message)
                .setPositiveButton(R.string.promo_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppConfig.openLink(activity);
                    }
                })
                .setNegativeButton(R.string.promo_close, null)
                .show();
    }
}
