/*
 * Gathers the R.bool ids of the app's feature switches in one class; callers read the actual
 * boolean values through Resources.
 */
package unnamed;

/**
 * Bool ids of the feature switches.
 */
public final class AppBools {
    public static int security_lock_enable = R.bool.security_lock_enable;
    public static int security_main_app_download_enable = R.bool.security_main_app_download_enable;
    public static int security_setting_language_change = R.bool.security_setting_language_change;
    public static int security_show_privacy_setting = R.bool.security_show_privacy_setting;
}
