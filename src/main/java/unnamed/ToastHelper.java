/*
 * Every entry point ends in showText, which drops the toast while appInBackground is set. The int
 * variants first resolve the string through ResUtil, and showMessage and showResource are plain
 * aliases of show.
 */
package unnamed;

import android.widget.Toast;

import com.quaroza.base.app.BaseApp;

/**
 * Short toasts on the application context.
 */
public class ToastHelper {

    /**
     * Mirrors BaseApp.inBackground, which BaseApp sets once the app has gone to the background or is
     * exiting; no toast is shown then.
     */
    public static boolean appInBackground;

    public static void showText(CharSequence text) {
        if (appInBackground) {
            return;
        }
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(BaseApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int res) {
        showText(ResUtil.getString(res));
    }

    public static void showMessage(int res) {
        show(res);
    }

    public static void showResource(int res) {
        show(res);
    }
}
