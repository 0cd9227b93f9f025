/*
 * Copies two R.drawable ids into mutable static fields for callers.
 */
package unnamed;

/**
 * Drawable ids of the widgets.
 */
public final class DrawableIds {
    public static int ic_blank_48 = R.drawable.ic_blank_48;
    public static int qr_scan_light = R.drawable.qr_scan_light;
}
