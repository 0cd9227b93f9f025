/*
 * Copies three colour resource ids from R into static, non-final fields of the same names.
 */
package unnamed;

/**
 * Colour ids of the scan finder's mask and result points.
 */
public final class ScanColorIds {
    public static int possible_result_points = R.color.possible_result_points;
    public static int result_view = R.color.result_view;
    public static int viewfinder_mask = R.color.viewfinder_mask;
}
