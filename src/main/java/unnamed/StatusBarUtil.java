/*
 * Static helpers without state: a status bar window flag, version look-ups through the
 * application's PackageManager, a runtime permission check, and intents that open a URL or this
 * app's system details page. Each call asks the system afresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.quaroza.base.app.BaseApp;

/**
 * Window, package and permission helpers.
 */
public class StatusBarUtil {

    public static void setTranslucent(Activity activity, boolean translucent) {
        if (translucent) {
            // FLAG_TRANSLUCENT_STATUS lets the window's content extend beneath the status bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The installed version code of the package, -1 when it is not installed.
     */
    public static int getVersionCode(String packageName) {
        try {
            PackageInfo info = BaseApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            // The long code carries versionCodeMajor in its upper 32 bits; the cast keeps only the
            // lower versionCode.
            return (int) PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            // -1 sits below any real code, so a missing package fails a check against a minimum
            // such as 0.
            return -1;
        }
    }

    /**
     * This app's version name, empty when it cannot be read.
     */
    public static String getVersionName() {
        BaseApp app = BaseApp.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void openBrowser(Context context, String url) {
        // No handler check and no NEW_TASK flag are added: a URL no app handles throws
        // ActivityNotFoundException, and the context needs to be an Activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The system's details screen of this app, where its permissions are managed.
     */
    public static void openAppSettings(Context context) {
        // The package: URI names this app, so the system opens its own details page.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }
}
