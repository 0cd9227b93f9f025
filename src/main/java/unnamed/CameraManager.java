/*
 * Wraps the camera for a scanning screen and translates between three coordinate spaces: screen
 * pixels of the framing square, preview-view pixels and preview-frame pixels. init creates the
 * process-wide instance on the application context. openDriver must run before startPreview,
 * requestPreviewFrame or any mapping method, because those read camera, previewSize and portrait.
 * The mapping methods also need viewWidth and viewHeight, which the scanning fragment fills from
 * its surface size, and the static frame fields. closeDriver releases the camera, and the next
 * openDriver opens it again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;

import java.io.IOException;
import java.util.List;

/**
 * Owns the camera while scanning: opens it, shows the preview on a surface, hands out preview
 * frames and maps the on-screen framing square to preview coordinates.
 */
public final class CameraManager {

    /** Size of the framing square and its distance from the top, in px (set by QRFinderView). */
    public static int frameWidth;
    public static int frameHeight;
    public static int innerMarginTop;

    public static CameraManager instance;

    public final Context context;
    public Camera camera;
    public Camera.Size previewSize;
    /** Size of the preview view, which QRFinderView overlays, in px (set when its surface changes). */
    public int viewWidth;
    public int viewHeight;
    /** A portrait screen shows the landscape sensor image turned by 90 degrees. */
    public boolean portrait;

    public CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        // Rebuilds the singleton when it is missing or was made with another application context;
        // otherwise the existing one, and any camera it holds open, is kept.
        if (instance == null || instance.context != appContext) {
            instance = new CameraManager(appContext);
        }
    }

    public static CameraManager getInstance() {
        return instance;
    }

    /**
     * Opens the back camera; throws a RuntimeException when it is not available.
     */
    public void openDriver() {
        // A second call while the camera is open does nothing, so parameters and orientation are
        // set only once per open.
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is set only where the device lists it; other devices keep their default
        // focus mode.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // Read after setParameters so previewSize matches what the camera uses; the mapping
        // methods divide by its width and height.
        previewSize = camera.getParameters().getPreviewSize();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Orientation is taken from the screen's shape at open time; a square screen counts as
        // landscape.
        portrait = metrics.heightPixels > metrics.widthPixels;
        camera.setDisplayOrientation(portrait ? 90 : 0);
    }

    public void startPreview(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        }
    }

    /**
     * Asks for the next preview frame (NV21, previewSize) on the given callback.
     */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Clears any frame callback before stopping and releasing, so no frame is delivered to
            // the released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulling the field lets openDriver open the camera again and turns the preview
            // methods into no-ops.
            camera = null;
        }
    }

    /**
     * The frameWidth x frameHeight square that QRFinderView draws, centred across the screen and
     * innerMarginTop from the top, in view pixels.
     */
    public Rect getFramingRect() {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Integer halving: a 1080 px screen and a 600 px frame give left 240, so the square spans
        // 240 to 840.
        int left = (screenWidth - frameWidth) / 2;
        return new Rect(left, innerMarginTop, left + frameWidth, innerMarginTop + frameHeight);
    }

    /**
     * The framing rect in preview frame coordinates. The preview fills the preview view; in
     * portrait the frame's x axis runs down the view and its y axis from right to left.
     */
    public Rect getFramingRectInPreview() {
        Rect frame = getFramingRect();
        int w = viewWidth;
        int h = viewHeight;
        int pw = previewSize.width;
        int ph = previewSize.height;
        Rect rect;
        // Portrait: view y maps to frame x, and view x, measured from the right edge, maps to
        // frame y. Example: view 1080x1920, preview 1920x1080, square left 240, right 840, top
        // 400, bottom 1000 gives left 400, right 1000, top (1080-840)*1080/1080 = 240 and bottom
        // 840.
        if (portrait) {
            rect = new Rect(frame.top * pw / h, (w - frame.right) * ph / w,
                    frame.bottom * pw / h, (w - frame.left) * ph / w);
        } else {
            // Landscape: x scales by preview width over view width and y by preview height over
            // view height.
            rect = new Rect(frame.left * pw / w, frame.top * ph / h,
                    frame.right * pw / w, frame.bottom * ph / h);
        }
        // Clips the rect to the frame's 0..pw by 0..ph bounds before it is used as a crop.
        rect.intersect(0, 0, pw, ph);
        return rect;
    }

    /**
     * Maps a point found in the framing rect of a preview frame to view pixels relative to the
     * framing rect's top left corner, where QRFinderView draws it.
     */
    public ResultPoint toFramePoint(ResultPoint point) {
        Rect frame = getFramingRect();
        Rect preview = getFramingRectInPreview();
        // The decoder reports points relative to the cropped rect, so the crop's origin is added
        // back first.
        float px = preview.left + point.getX();
        float py = preview.top + point.getY();
        float x;
        float y;
        // Inverse of the portrait mapping above: with the earlier numbers, preview point (400,
        // 240) gives x = 1080 - 240*1080/1080 = 840 and y = 400*1920/1920 = 400.
        if (portrait) {
            x = viewWidth - py * viewWidth / previewSize.height;
            y = px * viewHeight / previewSize.width;
        } else {
            x = px * viewWidth / previewSize.width;
            y = py * viewHeight / previewSize.height;
        }
        // Subtracting the square's corner makes the point relative to it: (840, 400) with a square
        // at (240, 400) becomes (600, 0).
        return new ResultPoint(x - frame.left, y - frame.top);
    }

    /**
     * The framing rect of an NV21 preview frame as a zxing luminance source.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data) {
        Rect rect = getFramingRectInPreview();
        // Crops to the framing rect so zxing reads only the square; false means the image is not
        // mirrored horizontally.
        return new PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height,
                rect.left, rect.top, rect.width(), rect.height(), false);
    }
}
