/*
 * Two layout resource ids copied from R into static, reassignable fields.
 */
package unnamed;

/**
 * Layout ids of the token list.
 */
public final class SecurityLayouts {
    public static int activity_token_list = R.layout.activity_token_list;
    public static int fragment_token_list = R.layout.fragment_token_list;
}
