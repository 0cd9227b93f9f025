/*
 * Debug-only setup used through the INSTANCE singleton; init sets BasicActivity's static debug
 * logging flag.
 */
package unnamed;

import com.quaroza.base.app.BasicActivity;

/**
 * What the debug build sets up: the activities' lifecycle logging.
 */
public final class DevTools {

    public static final DevTools INSTANCE = new DevTools();

    private DevTools() {
    }

    public void init() {
        BasicActivity.debugLogging = true;
    }
}
