/*
 * track is fed the window's touch events and acts only on ACTION_UP while
 * BasicActivity.debugLogging is true. It walks the tree from root to the deepest shown view
 * containing the raw touch point. It then logs that view's id entry name, or its class name when
 * it has no id, through Logger under name.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quaroza.base.app.BasicActivity;

/**
 * Follows the touches of one window: with debug logging on, each tap is logged with the view
 * under it.
 */
public class TouchTracker {

    public final View root;
    public final String name;

    public TouchTracker(View root, String name) {
        this.root = root;
        this.name = name;
    }

    public void track(MotionEvent event) {
        if (!BasicActivity.debugLogging || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return;
        }
        View target = findTarget(root, (int) event.getRawX(), (int) event.getRawY());
        String label = target.getId() != View.NO_ID
                ? target.getResources().getResourceEntryName(target.getId())
                : target.getClass().getSimpleName();
        Logger.log(name, "Touch up on " + label);
    }

    /**
     * The deepest shown view whose on-screen area holds the point.
     */
    private static View findTarget(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are scanned last to first because later ones are drawn on top, so the
            // topmost hit wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                Rect rect = new Rect();
                if (child.isShown() && child.getGlobalVisibleRect(rect) && rect.contains(x, y)) {
                    return findTarget(child, x, y);
                }
            }
        }
        // When no child holds the point the group itself is returned, so track never gets null.
        return view;
    }
}
