/*
 * Copies nine string ids from R into static, non-final int fields named after their resources.
 * app_name and security_attach_tiger repeat fields of SecurityStrings with the same values.
 * Non-final fields are not compile-time constants.
 */
package unnamed;

/**
 * String ids of the about, delete-all and scan screens.
 */
public final class StringIds {
    public static int app_name = R.string.app_name;
    public static int security_about = R.string.security_about;
    public static int security_already_qr_tip = R.string.security_already_qr_tip;
    public static int security_attach_tiger = R.string.security_attach_tiger;
    public static int security_destory_token = R.string.security_destory_token;
    public static int security_version_text = R.string.security_version_text;
    public static int text_personal_info_collection_list = R.string.text_personal_info_collection_list;
    public static int text_personal_info_third_sdk = R.string.text_personal_info_third_sdk;
    public static int text_privacy_summary = R.string.text_privacy_summary;
}
