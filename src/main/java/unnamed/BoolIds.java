/*
 * Static aliases of three R.bool ids: the switches for language change, privacy setting visibility
 * and token copying.
 */
package unnamed;

/**
 * Bool ids read by the application, about screen and token rows.
 */
public final class BoolIds {
    public static int security_setting_language_change = R.bool.security_setting_language_change;
    public static int security_show_privacy_setting = R.bool.security_show_privacy_setting;
    public static int security_token_copy_enable = R.bool.security_token_copy_enable;
}
