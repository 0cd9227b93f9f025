/*
 * Copies the finder view's styleable array and attribute indices from R.styleable into static
 * fields.
 */
package unnamed;

/**
 * Styleable attribute array and indices of the QR finder view.
 */
public final class ViewfinderStyleable {
    /**
     * A view passes this array to obtainStyledAttributes, and each index field below picks one
     * attribute out of the resulting TypedArray, in the array's order.
     */
    public static int[] ViewfinderView = R.styleable.ViewfinderView;
    public static int ViewfinderView_inner_corner_color = R.styleable.ViewfinderView_inner_corner_color;
    public static int ViewfinderView_inner_corner_length = R.styleable.ViewfinderView_inner_corner_length;
    public static int ViewfinderView_inner_corner_width = R.styleable.ViewfinderView_inner_corner_width;
    public static int ViewfinderView_inner_margintop = R.styleable.ViewfinderView_inner_margintop;
    public static int ViewfinderView_inner_scan_bitmap = R.styleable.ViewfinderView_inner_scan_bitmap;
    public static int ViewfinderView_inner_scan_iscircle = R.styleable.ViewfinderView_inner_scan_iscircle;
    public static int ViewfinderView_inner_scan_speed = R.styleable.ViewfinderView_inner_scan_speed;
}
