/*
 * Re-exports view ids from R as static fields, so screens can refer to them through one class. The
 * names cover the attach and QR flow, the install dialog, settings and permission rows, test
 * options and list items. Each value is only the matching R.id constant. Because the fields are
 * not final, they are not compile-time constants and are read at run time rather than inlined.
 */
package unnamed;

/**
 * Ids of the app's views.
 */
public final class AppIds {
    public static int attach_key = R.id.attach_key;
    public static int attach_qr_code = R.id.attach_qr_code;
    public static int attach_qr_image = R.id.attach_qr_image;
    public static int attach_qr_panel = R.id.attach_qr_panel;
    public static int attach_tiger = R.id.attach_tiger;
    public static int blur_image = R.id.blur_image;
    public static int check_remind = R.id.check_remind;
    public static int checked_text = R.id.checked_text;
    public static int confirm = R.id.confirm;
    public static int help_center = R.id.help_center;
    public static int language_setting = R.id.language_setting;
    public static int list_view = R.id.list_view;
    public static int minimum_version = R.id.minimum_version;
    public static int modify_password = R.id.modify_password;
    public static int permission_camera = R.id.permission_camera;
    public static int permission_photo = R.id.permission_photo;
    public static int pref_item_associate = R.id.pref_item_associate;
    public static int pref_item_switch_test_server = R.id.pref_item_switch_test_server;
    public static int security_about = R.id.security_about;
    public static int system_permission_management = R.id.system_permission_management;
    public static int test_option = R.id.test_option;
    public static int text_goto_system_setting = R.id.text_goto_system_setting;
    public static int tiger_confirm = R.id.tiger_confirm;
    public static int tiger_message = R.id.tiger_message;
}
