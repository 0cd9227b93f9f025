/*
 * Collects R.string ids used by the app's screens into non-final static fields. The privacy-policy
 * group covers the dialog's title, content, two links, and the agree and disagree-and-quit
 * buttons. The security_ group names the settings, help, language, about-token and test-option
 * entries, along with the texts for a missing linked account and for re-linking a token. It also
 * covers the install and update dialogs, the minimum version note and an invalid-QR message. The
 * text_ entries cover system permission management and the prompt to open system settings; only
 * ids are held here, and the text itself comes from resources.
 */
package unnamed;

/**
 * String ids of the app's screens.
 */
public final class AppStrings {
    public static int agree = R.string.agree;
    public static int app_name = R.string.app_name;
    public static int dialog_content_privacy_policy = R.string.dialog_content_privacy_policy;
    public static int dialog_link_privacy_policy = R.string.dialog_link_privacy_policy;
    public static int dialog_link_user_agreement = R.string.dialog_link_user_agreement;
    public static int dialog_title_privacy_policy = R.string.dialog_title_privacy_policy;
    public static int disagree_and_quit = R.string.disagree_and_quit;
    public static int security_about_token = R.string.security_about_token;
    public static int security_attach_tiger = R.string.security_attach_tiger;
    public static int security_dialog_install = R.string.security_dialog_install;
    public static int security_dialog_msg_install = R.string.security_dialog_msg_install;
    public static int security_dialog_msg_update = R.string.security_dialog_msg_update;
    public static int security_dialog_update = R.string.security_dialog_update;
    public static int security_help_center = R.string.security_help_center;
    public static int security_invalid_qrcode = R.string.security_invalid_qrcode;
    public static int security_language_setting = R.string.security_language_setting;
    public static int security_no_link_account = R.string.security_no_link_account;
    public static int security_no_link_message = R.string.security_no_link_message;
    public static int security_no_link_message_tigertrade = R.string.security_no_link_message_tigertrade;
    public static int security_relink_token = R.string.security_relink_token;
    public static int security_setting = R.string.security_setting;
    public static int security_test_option = R.string.security_test_option;
    public static int security_tiger_trade_minimum_version = R.string.security_tiger_trade_minimum_version;
    public static int text_goto_system_permission_setting = R.string.text_goto_system_permission_setting;
    public static int text_goto_system_permission_setting_tips = R.string.text_goto_system_permission_setting_tips;
    public static int text_system_permission_management = R.string.text_system_permission_management;
}
