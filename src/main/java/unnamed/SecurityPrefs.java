/*
 * Typed getters and setters over KeyValueStore, one private key per setting, so the key strings
 * appear only in this class. The tip and privacy-dialog flags default to true, meaning shown until
 * a setter stores false. The association test flag defaults to false and the minimum version to 0.
 * isAssociated combines the stored account with the test switch, and hasGesturePassword is built
 * on getGesturePassword.
 */
package unnamed;

import android.text.TextUtils;

/**
 * The app's stored flags and settings (privacy dialog, tips, association, main app, gesture lock).
 */
public final class SecurityPrefs {

    private static final String KEY_SHOW_PRIVACY_DIALOG = "show_privacy_dialog";
    private static final String KEY_SHOW_QR_TIP = "show_qr_tip";
    private static final String KEY_SHOW_HEADER_TIP = "show_header_tip";
    private static final String KEY_ASSOCIATED_ACCOUNT = "associated_account";
    private static final String KEY_ASSOCIATE_TEST = "associate_test";
    private static final String KEY_MIN_TRADE_VERSION = "min_trade_version";
    private static final String KEY_LAST_MAIN_APP_PACKAGE = "last_main_app_package";
    private static final String KEY_GESTURE_PASSWORD = "gesture_password";

    /** Package of the main trading app when no other candidate is installed. */
    private static final String DEFAULT_MAIN_APP_PACKAGE = "com.quaroza.stock";

    private SecurityPrefs() {
    }

    public static boolean isShowPrivacyDialog() {
        return KeyValueStore.getBoolean(KEY_SHOW_PRIVACY_DIALOG, true);
    }

    public static void setShowPrivacyDialog(boolean show) {
        KeyValueStore.putBoolean(KEY_SHOW_PRIVACY_DIALOG, show);
    }

    public static boolean isShowQrTip() {
        return KeyValueStore.getBoolean(KEY_SHOW_QR_TIP, true);
    }

    public static void setShowQrTip(boolean show) {
        KeyValueStore.putBoolean(KEY_SHOW_QR_TIP, show);
    }

    public static boolean isShowHeaderTip() {
        return KeyValueStore.getBoolean(KEY_SHOW_HEADER_TIP, true);
    }

    public static void setShowHeaderTip(boolean show) {
        KeyValueStore.putBoolean(KEY_SHOW_HEADER_TIP, show);
    }

    /**
     * True while an associated account is stored, or while the test options' associate switch is on.
     */
    public static boolean isAssociated() {
        // Example: account "" with the test switch off gives false; any non-empty account gives
        // true whatever the switch holds.
        return !TextUtils.isEmpty(KeyValueStore.getString(KEY_ASSOCIATED_ACCOUNT, "")) || isAssociateTest();
    }

    /**
     * An empty account clears the association.
     */
    public static void setAssociatedAccount(String account) {
        KeyValueStore.putString(KEY_ASSOCIATED_ACCOUNT, account);
    }

    public static boolean isAssociateTest() {
        return KeyValueStore.getBoolean(KEY_ASSOCIATE_TEST, false);
    }

    public static void setAssociateTest(boolean associate) {
        // While on, this also makes isAssociated true with no account stored.
        KeyValueStore.putBoolean(KEY_ASSOCIATE_TEST, associate);
    }

    /**
     * Lowest main app version code that can open association; 0 (no minimum) until the test
     * options set one.
     */
    public static int getMinTradeVersion() {
        return KeyValueStore.getInt(KEY_MIN_TRADE_VERSION, 0);
    }

    public static void setMinTradeVersion(int version) {
        KeyValueStore.putInt(KEY_MIN_TRADE_VERSION, version);
    }

    /**
     * Empty when none is stored.
     */
    public static String getLastMainAppPackage() {
        return KeyValueStore.getString(KEY_LAST_MAIN_APP_PACKAGE, "");
    }

    public static String getDefaultMainAppPackage() {
        // Always returns the constant; it does not check whether that package is installed.
        return DEFAULT_MAIN_APP_PACKAGE;
    }

    /**
     * The md5 of the gesture pattern, empty when none is set.
     */
    public static String getGesturePassword() {
        return KeyValueStore.getString(KEY_GESTURE_PASSWORD, "");
    }

    public static void setGesturePassword(String md5) {
        // Stores the string as given, so hashing is left to the caller; storing an empty string
        // makes hasGesturePassword false.
        KeyValueStore.putString(KEY_GESTURE_PASSWORD, md5);
    }

    public static boolean hasGesturePassword() {
        // Any non-empty stored value counts, whatever its form.
        return !TextUtils.isEmpty(getGesturePassword());
    }
}
