/*
 * Sets status bar flags on the decor view from the three booleans, keeping every other system UI
 * flag already set.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar look for the activity's theme.
 */
public class ThemeUtil {

    /**
     * A light theme gets dark status bar icons; full screen or hideStatusBar hides the status bar.
     */
    public static void apply(Activity activity, boolean lightTheme, boolean fullScreen, boolean hideStatusBar) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The light status bar flag exists from API 23 on; older versions leave their icons
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = lightTheme ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Either flag hides the bar; both false clear it again.
        flags = fullScreen || hideStatusBar ? flags | View.SYSTEM_UI_FLAG_FULLSCREEN
                : flags & ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        decor.setSystemUiVisibility(flags);
    }
}
