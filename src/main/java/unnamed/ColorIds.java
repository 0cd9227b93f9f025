/*
 * Copies R.color ids into mutable static int fields, each set once when the class loads, for
 * callers that resolve colours through ResUtil.
 */
package unnamed;

/**
 * Colour ids of the token rows and the scan finder.
 */
public final class ColorIds {
    public static int security_base = R.color.security_base;
    public static int security_red = R.color.security_red;
    public static int security_text_info = R.color.security_text_info;
    public static int security_text_qr_tip = R.color.security_text_qr_tip;
    public static int security_text_token = R.color.security_text_token;
}
