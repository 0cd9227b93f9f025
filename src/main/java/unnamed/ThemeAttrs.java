/*
 * Two attribute ids copied from R into static, reassignable fields.
 */
package unnamed;

/**
 * Theme attribute ids the activities read.
 */
public final class ThemeAttrs {
    public static int actionBarColor = R.attr.actionBarColor;
    public static int isLightTheme = R.attr.isLightTheme;
}
