/*
 * Lazily finds and caches a view by id. getValue must first run after setContentView; before that
 * it finds null, caches nothing and retries on the next call.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A view of an activity looked up by id on first use, after the content view is set.
 */
public class BoundView {

    public final Activity activity;
    public final int id;
    public View value;

    public BoundView(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    public View getValue() {
        if (value == null) {
            value = activity.findViewById(id);
        }
        return value;
    }
}
