/*
 * Copies a given colour onto the activity window's status bar, and declares the callback that
 * theme-following screens implement.
 */
package unnamed;

import android.app.Activity;

/**
 * Gives the status bar the action bar's colour.
 */
public class ActionBarColorHelper {

    public static void applyActionBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Screens that follow a change of theme.
     */
    public interface ThemeChangeListener {
        void onThemeChanged();
    }
}
