/*
 * One bool resource id copied from R into a static, reassignable field.
 */
package unnamed;

/**
 * Bool ids read by the token list.
 */
public final class SecurityBools {
    public static int security_lock_enable = R.bool.security_lock_enable;
}
