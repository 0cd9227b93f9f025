/*
 * Turns a click on a text link into an accessibility action: onClick puts spanId into a Bundle
 * under a fixed key and asks the host node to perform the action whose id is stored in position.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * {@link ClickableSpan} that performs an action on an accessibility node when clicked.
 */
public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int position;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat host, int position) {
        this.spanId = spanId;
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // position is passed as the action id, not as a list index.
        host.performAction(position, arguments);
    }
}
