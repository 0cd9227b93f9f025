/*
 * Copies nine string ids from R into static, non-final int fields named after their resources.
 * app_name and security_attach_tiger also appear in StringIds, holding the same ids.
 */
package unnamed;

/**
 * String ids of the token screens.
 */
public final class SecurityStrings {
    public static int app_name = R.string.app_name;
    public static int security_already_understood = R.string.security_already_understood;
    public static int security_attach_tiger = R.string.security_attach_tiger;
    public static int security_delete_need_close_tip = R.string.security_delete_need_close_tip;
    public static int security_invalid_argument = R.string.security_invalid_argument;
    public static int security_later_on = R.string.security_later_on;
    public static int security_main_app_type = R.string.security_main_app_type;
    public static int security_two_step_open_msg = R.string.security_two_step_open_msg;
    public static int security_two_step_web_msg = R.string.security_two_step_web_msg;
}
