/*
 * Derives a tag from the runtime class's simple name and uses it three ways: as a log tag, as the
 * window title and as the fragment tag when adding fragments.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tags named after a component's class: for logs, windows and fragments.
 */
public class ActivityTag {

    public static String of(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Names the activity's window after its class.
     */
    public static void apply(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.setTitle(of(activity));
        activity.getWindow().setAttributes(params);
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction()
                .add(containerId, fragment, of(fragment))
                .commit();
    }
}
