/*
 * Starts the app the way a launcher would and saves a picture of the first screen. It asks the
 * package manager which activity in this package answers the MAIN/LAUNCHER intent and builds that
 * activity with the same intent. After idling the main looper, it draws the window, plus any
 * dialog showing on top, into one bitmap and writes it out as a PNG. Native graphics mode is what
 * makes the drawing produce real pixels.
 */
package com.quaroza.security;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the host's part of launching the app as the launcher does (README: "Start").
 * Not one of the tests (its name keeps it out of the default run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; if no activity answers the launcher intent, get(0) throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // Pointing the intent at the resolved class hands the activity the explicit intent a
        // launcher would send.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Activity on top: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        // The decor view gets its size from setup(); createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // The alertTitle id is looked up by name in the app's package; a missing view, or one
            // that is not a TextView, prints an empty title.
            View title = dialog.findViewById(activity.getResources().getIdentifier("alertTitle", "id", activity.getPackageName()));
            System.out.println("Dialog: " + (title instanceof TextView ? ((TextView) title).getText() : ""));
            View dialogView = dialog.getWindow().getDecorView();
            // Centres the dialog's window over the screen before drawing it onto the same canvas.
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }
}
