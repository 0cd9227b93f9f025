/*
 * Checks the first launch. StartupActivity shows the privacy dialog; agreeing routes on to
 * MainActivity and is remembered, while refusing quits and is not remembered. The helpers start
 * the screen with the looper idled and return the dialog only while it is showing. Between
 * launches, ShadowDialog.reset() clears the dialog record so that a dialog from the first launch
 * can't be mistaken for one from the second.
 */
package com.quaroza.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quaroza.security.ui.MainActivity;
import com.quaroza.security.ui.StartupActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppIds;

/** The launcher start, the privacy dialog and the route on to the add-token screen. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    private StartupActivity start() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Null both when no dialog was made and when the latest one has been dismissed.
     */
    private AlertDialog privacyDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void agreeHidesTheDialogAndRoutesToTheAddTokenScreen() {
        StartupActivity activity = start();
        AlertDialog dialog = privacyDialog();
        assertNotNull(dialog);
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("User Agreement and Privacy Policy", title.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advancing the looper by a second lets delayed work posted by the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The forwarded intent builds a MainActivity that stays open and has the four attach
        // entries and a right icon.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());
        assertNotNull(main.findViewById(AppIds.attach_tiger));
        assertNotNull(main.findViewById(AppIds.attach_qr_code));
        assertNotNull(main.findViewById(AppIds.attach_qr_image));
        assertNotNull(main.findViewById(AppIds.attach_key));
        assertNotNull(main.getIconRightButton().getDrawable());

        ShadowDialog.reset();
        // A second start after agreeing shows no dialog, because the choice was stored.
        start();
        assertEquals(null, privacyDialog());
    }

    @Test
    public void disagreeQuitsAndTheDialogComesBack() {
        StartupActivity activity = start();
        // Refusing finishes the screen without starting any other.
        privacyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowDialog.reset();
        // The dialog returns on the next start, so refusing is not stored.
        start();
        assertNotNull(privacyDialog());
    }
}
