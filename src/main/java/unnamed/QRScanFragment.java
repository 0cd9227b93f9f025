/*
 * Runs a scan loop that handles one frame at a time. onResume starts a decode thread and opens the
 * camera, the preview starts once the surface exists, and each requested frame is posted to the
 * decode thread. Decoding crops to the framing rect and posts the outcome back to the main thread,
 * which either asks for another frame or hands a thumbnail and the text to the listener, ending
 * the loop. onPause closes the camera and quits the thread, and the next resume creates both
 * again. CameraManager must be initialised before the fragment resumes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quaroza.security.qrcode.QRFinderView;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Camera scan screen: shows the preview under QRFinderView and decodes preview frames one at a
 * time on a background thread until a QR code is read. The "layout_id" argument names the layout,
 * which holds a SurfaceView (preview_view) and a QRFinderView (viewfinder_view).
 */
public class QRScanFragment extends BaseFragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Must be set before onResume, since a camera or preview failure calls onCancel on it.
     */
    public ScanResultListener resultListener;
    public SurfaceView previewView;
    public QRFinderView finderView;
    /**
     * True while the preview surface exists; it survives a pause, so a resume with a live surface
     * starts the preview directly.
     */
    public boolean hasSurface;

    public HandlerThread decodeThread;
    public Handler decodeHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final QRCodeReader reader = new QRCodeReader();
    /**
     * Passed to every decode; holds the point callback that onCreateView adds.
     */
    public final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public void setResultListener(ScanResultListener listener) {
        resultListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the arguments, so the fragment must be created with arguments that
        // carry layout_id.
        View rootView = inflater.inflate(getArguments().getInt("layout_id"), container, false);
        previewView = rootView.findViewById(ViewIds.preview_view);
        finderView = rootView.findViewById(ViewIds.viewfinder_view);
        // Called on the decode thread; the point is drawn on the main thread.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) point ->
                mainHandler.post(() -> finderView.addPossibleResultPoint(CameraManager.getInstance().toFramePoint(point))));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh thread on every resume, because onPause quits the previous one.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        try {
            // Opened before the preview so that previewSize and the orientation are known when
            // frames arrive.
            CameraManager.getInstance().openDriver();
        } catch (RuntimeException e) {
            // Without a camera the listener is told to cancel and no preview starts.
            resultListener.onCancel();
            return;
        }
        // The preview starts once the surface exists.
        SurfaceHolder holder = previewView.getHolder();
        if (hasSurface) {
            startPreview(holder);
        } else {
            // Waits for surfaceCreated, with this fragment registered as the holder's callback.
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        // The camera is closed first, so no new frames arrive while the decode thread stops.
        CameraManager.getInstance().closeDriver();
        // quit drops decodes still queued; a decode already running still posts its result, which
        // onDecoded ignores once the fragment is paused.
        decodeThread.quit();
        decodeThread = null;
        decodeHandler = null;
        // The callback was added only when no surface existed, so it is removed only in that case.
        if (!hasSurface) {
            previewView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    public void startPreview(SurfaceHolder holder) {
        try {
            CameraManager.getInstance().startPreview(holder);
        } catch (IOException e) {
            resultListener.onCancel();
            return;
        }
        // Requests the first frame; later frames are requested only after each miss in onDecoded.
        CameraManager.getInstance().requestPreviewFrame(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against a second surfaceCreated starting the preview twice.
        if (!hasSurface) {
            hasSurface = true;
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface size is the view size the mapping methods divide by, for example 1080x1920
        // in portrait.
        CameraManager.getInstance().viewWidth = width;
        CameraManager.getInstance().viewHeight = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next resume then waits for a new surface instead of starting the preview on this
        // one.
        hasSurface = false;
    }

    /**
     * A preview frame (NV21) arrives on the main thread and is decoded on the decode thread.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Null after onPause, so a frame that arrives late is dropped.
        if (decodeHandler != null) {
            // Frames come from one-shot requests, so at most one frame is being decoded at a time.
            decodeHandler.post(() -> decode(data));
        }
    }

    /**
     * Decodes the framing rect of a frame, then reports on the main thread: a result goes to the
     * listener, a miss asks for the next frame.
     */
    public void decode(byte[] data) {
        // The framing rect and preview size are read at decode time, on the decode thread.
        PlanarYUVLuminanceSource source = CameraManager.getInstance().buildLuminanceSource(data);
        Result result = null;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            // no QR code in this frame
        } finally {
            // The reader is reset after every attempt, so state from this frame does not carry
            // into the next.
            reader.reset();
        }
        // An effectively final copy, so the lambda can capture it.
        Result decoded = result;
        mainHandler.post(() -> onDecoded(source, decoded));
    }

    public void onDecoded(PlanarYUVLuminanceSource source, Result result) {
        // A result that arrives after a pause is dropped; the next resume starts a fresh loop.
        if (!isResumed()) {
            return;
        }
        if (result == null) {
            // A miss asks for exactly one more frame, keeping a single frame in flight.
            CameraManager.getInstance().requestPreviewFrame(this);
            return;
        }
        // Builds a downscaled greyscale image of the cropped square from zxing's thumbnail pixels.
        Bitmap bitmap = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        // No further frame is requested, so the loop ends here until the next pause and resume.
        resultListener.onResult(bitmap, result.getText());
    }
}
