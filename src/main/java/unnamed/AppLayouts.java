/*
 * Static aliases of the layout ids for the main, settings, language, permission and test-option
 * screens, the install and QR-tip dialogs, and the checked-text list row. Because they are not
 * final, they are read at run time.
 */
package unnamed;

/**
 * Layout ids of the app's screens and dialogs.
 */
public final class AppLayouts {
    public static int activity_language_setting = R.layout.activity_language_setting;
    public static int activity_main = R.layout.activity_main;
    public static int activity_permission_management = R.layout.activity_permission_management;
    public static int activity_setting = R.layout.activity_setting;
    public static int activity_test_option_setting = R.layout.activity_test_option_setting;
    public static int dialog_install_tiger_app = R.layout.dialog_install_tiger_app;
    public static int dialog_qr_tip = R.layout.dialog_qr_tip;
    public static int list_item_checked_text = R.layout.list_item_checked_text;
}
