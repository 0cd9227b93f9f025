/*
 * Hands out a BoundView that pairs an activity with a view id; the lookup itself happens inside
 * BoundView.
 */
package unnamed;

import android.app.Activity;

public class ViewBinder {

    /**
     * Usable in a field initializer: the view is found when first read.
     */
    public static BoundView bind(Activity activity, int id) {
        return new BoundView(activity, id);
    }
}
