/*
 * Static aliases of three R.color ids; security_base and security_grey colour the gesture lock's
 * line and points.
 */
package unnamed;

/**
 * Colour ids of links and the ring progress.
 */
public final class AppColors {
    public static int link_text_color_selector = R.color.link_text_color_selector;
    public static int security_base = R.color.security_base;
    public static int security_grey = R.color.security_grey;
}
