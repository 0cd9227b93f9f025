/*
 * Robolectric tests cover adding a token from a QR code. The code is either decoded from a picked
 * gallery image or read from camera preview frames fed through the scan fragment. The tests also
 * cover the tip dialog and the camera permission request. Images are drawn with ZXing's
 * QRCodeWriter using native graphics, so the app's decoder sees actual pixels. A successful add
 * finishes MainActivity and starts TokenListActivity with the key in the extra_security_key extra,
 * and the first test follows that key through the gesture lock to the stored token.
 */
package com.quaroza.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quaroza.security.data.TokenItem;
import com.quaroza.security.qrcode.QRSccanActivity;
import com.quaroza.security.ui.MainActivity;
import com.quaroza.security.ui.TokenListActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppIds;
import unnamed.AppStrings;
import unnamed.CameraManager;
import unnamed.CryptoUtils;
import unnamed.QRScanFragment;
import unnamed.SecurityIds;
import unnamed.SecurityPrefs;
import unnamed.StringResources;
import unnamed.ViewIds;

/** Adding a token from a picked QR image or a camera scan, the tip dialog and the permission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {

    /**
     * An otpauth TOTP URI whose label ends in the account name bob; the tests compare the key the
     * app hands on against this text.
     */
    private static final String KEY = "otpauth://totp/Acme%20Token:bob?secret=JBFHX9CSUMMI2IFV&uuid=u2";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static BitMatrix qr(String text, int size) throws Exception {
        // Returns a size by size matrix that is true wherever a pixel should be dark.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    }

    /** A PNG of a QR code holding text, or of a plain white square when text is null. */
    private static byte[] png(String text) throws Exception {
        // A 300-pixel square on a white background; without text the image holds no code at all,
        // which covers the failure path.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix m = qr(text, 300);
            for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) if (m.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Picks the image through the gallery chooser as a content Uri and waits for the decode. */
    private static void pick(MainActivity main, byte[] png, int n) throws Exception {
        main.findViewById(AppIds.attach_qr_image).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A distinct n for each pick gives each image its own Uri, so a second pick is not served
        // the first stream.
        Uri uri = Uri.parse("content://media/external/images/media/" + n);
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        // Waits for the background decode before running the looper that delivers its result.
        main.decodeTask.get();
        idle();
    }

    private static void galleryInstalled() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "android";
        info.activityInfo.name = "ChooserActivity";
        // Without a resolver for the chooser, the app finds no gallery and only shows a toast, as
        // the first test checks.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), info);
    }

    private static String addedKey(MainActivity main) {
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(TokenListActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The key travels in this extra, the same name the first test uses to build its own list
        // intent.
        return list.getStringExtra("extra_security_key");
    }

    @Test
    public void pickedQrImageAddsTheToken() throws Exception {
        MainActivity main = main();
        main.findViewById(AppIds.attach_qr_image).performClick();
        assertEquals(main.getString(StringResources.msg_no_gallery_app_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        galleryInstalled();
        pick(main, png(KEY), 1);
        Intent list = new Intent(main, TokenListActivity.class);
        list.putExtra("extra_security_key", addedKey(main));
        // A key read from an image comes back with from=recovery appended, unlike a key from a
        // camera scan.
        assertEquals(KEY + "&from=recovery", list.getStringExtra("extra_security_key"));

        // The lock is passed through its own panel with a stored pattern.
        SecurityPrefs.setGesturePassword(CryptoUtils.md5("0124"));
        // The key reaches the token list only after the stored pattern is entered.
        TokenListActivity tokens = Robolectric.buildActivity(TokenListActivity.class, list).setup().get();
        // Calling onPatternDone with the digits of the stored pattern unlocks the list without
        // drawing.
        tokens.gestureLockPanel.onPatternDone("0124");
        idle();
        assertEquals(1, TokenItem.getRecordCount());
        // The account shown is the part of the label after the colon.
        assertEquals("bob", ((TextView) tokens.successLayout.findViewById(SecurityIds.account)).getText().toString());
    }

    @Test
    public void imageWithoutAnOtpKeyShowsTheInvalidToast() throws Exception {
        galleryInstalled();
        MainActivity main = main();
        String invalid = main.getString(AppStrings.security_invalid_qrcode);

        pick(main, png("hello"), 1);
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        // Exactly one toast so far; the second pick below raises the count to two.
        assertEquals(1, ShadowToast.shownToastCount());

        // No QR code in the image at all; a second pick also shows the task was cleared.
        pick(main, png(null), 2);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    /** Delivers one preview frame; like a device, the one-shot callback is spent by it. */
    private static void feed(CameraManager cm, QRScanFragment fragment, byte[] frame) {
        shadowOf(cm.camera).invokePreviewCallback(frame);
        cm.camera.setOneShotPreviewCallback(null);
        // The decode runs on the fragment's own thread, so its looper is run first, then the main
        // looper that receives the outcome.
        shadowOf(fragment.decodeThread.getLooper()).idle();
        idle();
    }

    @Test
    public void scannedQrCodeOpensTheTokenListWithTheKey() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the tip turned off, the click goes straight to the permission check and the scan.
        SecurityPrefs.setShowQrTip(false);
        MainActivity main = main();
        main.findViewById(AppIds.attach_qr_code).performClick();
        idle();
        Intent scanIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(QRSccanActivity.class.getName(), scanIntent.getComponent().getClassName());

        QRSccanActivity scan = Robolectric.buildActivity(QRSccanActivity.class, scanIntent).setup().get();
        idle();
        QRScanFragment fragment = (QRScanFragment) scan.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(fragment.previewView)).getFakeSurfaceHolder();
        // The fake surface holder never calls its callbacks itself, so created and changed are
        // sent by hand with the preview's size. After that, the camera manager has a camera and a
        // preview size to read.
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
            cb.surfaceCreated(holder);
            cb.surfaceChanged(holder, 0, fragment.previewView.getWidth(), fragment.previewView.getHeight());
        }

        CameraManager cm = CameraManager.getInstance();
        int pw = cm.previewSize.width;
        int ph = cm.previewSize.height;
        Rect r = cm.getFramingRectInPreview();
        // The code is as large as fits in the shorter side of the framing rectangle.
        int size = Math.min(r.width(), r.height());
        // An NV21 frame is a width by height luminance plane followed by half as many bytes of
        // chroma, so a 640 by 480 preview needs 460800 bytes.
        byte[] frame = new byte[pw * ph * 3 / 2];
        // Setting every byte to 255 makes all luminance white, giving a blank frame.
        Arrays.fill(frame, (byte) 255);

        // A blank frame is missed and the next frame is asked for.
        feed(cm, fragment, frame.clone());
        assertFalse(scan.isFinishing());

        BitMatrix m = qr(KEY, size);
        // Only the luminance plane is written: module (x, y) lands at row r.top + y and column
        // r.left + x, inside the framing rectangle.
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) if (m.get(x, y)) frame[(r.top + y) * pw + r.left + x] = 0;
        feed(cm, fragment, frame);
        assertTrue(scan.isFinishing());
        // The scan returns its result to MainActivity, and that same result intent is fed to
        // MainActivity below.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());

        shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        // A camera scan hands the key on unchanged.
        assertEquals(KEY, addedKey(main));
    }

    @Test
    public void tipCheckboxStopsTheTip() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = main();
        // Either answer closes the tip and starts the scan; only a checked box changes what the
        // next click does.
        for (boolean dontRemind : new boolean[] {false, true}) {
            // Cleared so that getLatestDialog only sees dialogs from this click.
            ShadowDialog.reset();
            main.findViewById(AppIds.attach_qr_code).performClick();
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(tip.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
            ((CheckBox) tip.findViewById(AppIds.check_remind)).setChecked(dontRemind);
            tip.findViewById(AppIds.confirm).performClick();
            idle();
            assertFalse(tip.isShowing());
            assertEquals(QRSccanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Checked: the next click goes straight to the scan.
        ShadowDialog.reset();
        main.findViewById(AppIds.attach_qr_code).performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(QRSccanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers the system's permission screen for the camera. */
    private static void answerCamera(MainActivity main, int grant) {
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // The permission is granted on the application's shadow too, so the app's own
            // permission check agrees with the result delivered.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {grant}));
        idle();
    }

    @Test
    public void refusedCameraPermissionStartsNoScan() {
        SecurityPrefs.setShowQrTip(false);
        MainActivity main = main();
        main.findViewById(AppIds.attach_qr_code).performClick();
        // A refusal starts nothing, and the permission is asked for again on the next click.
        answerCamera(main, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Asked again and granted, the scan starts.
        main.findViewById(AppIds.attach_qr_code).performClick();
        answerCamera(main, PackageManager.PERMISSION_GRANTED);
        assertEquals(QRSccanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
