/*
 * Makes a folder named by the app_name string under the external storage root, and passes that
 * folder's files to the media scanner. Both methods read StartupHelper.context, so
 * StartupHelper.init must run first.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.os.Environment;

import com.husky_boston.xxmoviemaker.R;

import java.io.File;

/**
 * Keeps the app's folder on external storage, where the videos are saved, known to the gallery.
 */
public class BackgroundTasks {
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(),
                StartupHelper.context.getString(R.string.app_name));
    }

    public static void init() {
        folder().mkdirs();
    }

    /**
     * Asks the media scanner to scan the files in the folder, so that saved videos show in the
     * gallery.
     */
    public static void refresh() {
        File[] files = folder().listFiles();
        // listFiles gives null when the folder is missing or unreadable; that case and an empty
        // folder both skip the scan.
        if (files == null || files.length == 0) {
            return;
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        MediaScannerConnection.scanFile(StartupHelper.context, paths, null, null);
    }
}
