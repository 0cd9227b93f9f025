/*
 * Forwards the given context to CameraManager.init and does nothing more; it keeps no state.
 */
package unnamed;

import android.content.Context;

/**
 * Gets scanning ready before the scan screen opens.
 */
public final class ScanHelper {

    /** Readies the camera manager that the scan screen and QRFinderView use. */
    public static void prepare(Context context) {
        CameraManager.init(context);
    }
}
