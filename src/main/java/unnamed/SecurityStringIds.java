/*
 * Two string resource ids copied from R into static, reassignable fields.
 */
package unnamed;

/**
 * String ids of the token rows.
 */
public final class SecurityStringIds {
    public static int security_click_to_copy = R.string.security_click_to_copy;
    public static int security_copy_finish = R.string.security_copy_finish;
}
