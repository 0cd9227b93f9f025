package unnamed;

import android.graphics.Bitmap;

/**
 * Receives the outcome of a camera scan.
 */
public interface ScanResultListener {

    /** The scan ended without a result (the camera could not be opened). */
    void onCancel();

    /** A code was decoded: the framing rect's image and the decoded text. */
    void onResult(Bitmap bitmap, String text);
}
