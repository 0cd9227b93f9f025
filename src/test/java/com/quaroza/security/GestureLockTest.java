/*
 * Robolectric tests drive the gesture lock with real touch events on GestureLockPanel. They check
 * the panel's step, error and prompt fields along with the pattern stored in SecurityPrefs. The
 * step is 0 for a first drawing, 1 for the confirm, and 2 for checking the old pattern when
 * changing it. Stored patterns are compared against an MD5 digest of the point digits, which the
 * md5 helper rebuilds. Relock timing is tested by moving the activity's pause stamp back rather
 * than moving the clock forward.
 */
package com.quaroza.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quaroza.security.ui.GestureLockActivity;
import com.quaroza.security.ui.GestureLockPanel;
import com.quaroza.security.ui.SettingActivity;
import com.quaroza.security.ui.TokenListActivity;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppIds;
import unnamed.SecurityPrefs;

/** The gesture lock in front of the token list, its two-minute relock and its change. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    private static void idle() {
        // Runs queued main-looper work so the panel's posted results are applied before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags over the points (1..9, row by row) with DOWN, MOVEs and UP on the panel. */
    private static void draw(GestureLockPanel panel, int... points) {
        // The grid sits below a 48 dp band. It fills a centred square whose side is the smaller of
        // the width and the height left under the band, and the square is split into three cells
        // each way.
        float band = 48 * panel.getResources().getDisplayMetrics().density;
        float w = panel.getWidth();
        float side = Math.min(w, panel.getHeight() - band);
        float cell = side / 3;
        long t = SystemClock.uptimeMillis();
        // The loop runs one step past the points: step 0 is DOWN, the last step repeats the final
        // point as UP, and the rest are MOVEs, each 10 ms apart.
        for (int k = 0; k <= points.length; k++) {
            int i = points[Math.min(k, points.length - 1)] - 1;
            int action = k == 0 ? MotionEvent.ACTION_DOWN
                    : k == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + k * 10, action,
                    (w - side) / 2 + cell * (i % 3 + 0.5f), band + cell * (i / 3 + 0.5f), 0);
            panel.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        // The digest is written as upper-case hex padded to 32 digits, the same form the tests
        // find stored by the app.
        return String.format("%032X", new BigInteger(1, d));
    }

    private static ActivityController<TokenListActivity> openList() {
        ActivityController<TokenListActivity> c = Robolectric.buildActivity(TokenListActivity.class).setup();
        idle();
        return c;
    }

    private static boolean locked(TokenListActivity a) {
        // Locked means both that the panel is showing and that the token list fragment is hidden.
        return a.gestureLockPanel.getVisibility() == View.VISIBLE
                && a.tokenListFragment.isHidden();
    }

    @Test
    public void firstOpenSetsThePatternAndShowsTheList() throws Exception {
        TokenListActivity a = openList().get();
        GestureLockPanel panel = a.gestureLockPanel;
        assertTrue(locked(a));
        assertFalse(SecurityPrefs.hasGesturePassword());

        // Three points are below the minimum of four, so nothing advances and nothing is saved.
        draw(panel, 1, 2, 3);
        assertTrue(panel.error);
        assertEquals("Connect at least 4 points, try again", panel.prompt);
        assertEquals(0, panel.step);
        assertFalse(SecurityPrefs.hasGesturePassword());

        draw(panel, 1, 2, 3, 6, 9);
        assertEquals(1, panel.step);
        // The left icon appears while confirming and disappears once the pattern is set.
        assertEquals(View.VISIBLE, a.getIconLeftButton().getVisibility());
        draw(panel, 1, 2, 3, 6, 9);
        assertFalse(locked(a));
        assertFalse(a.tokenListFragment.isHidden());
        assertFalse(a.getIconLeftButton().getVisibility() == View.VISIBLE);
        assertEquals(md5("12369"), SecurityPrefs.getGesturePassword());
        assertNotEquals("12369", SecurityPrefs.getGesturePassword());
    }

    @Test
    public void relocksOnlyAfterTwoMinutesAndUnlocksWithTheStoredPattern() throws Exception {
        SecurityPrefs.setGesturePassword(md5("12369"));
        ActivityController<TokenListActivity> c = openList();
        TokenListActivity a = c.get();
        assertTrue(locked(a));
        draw(a.gestureLockPanel, 1, 2, 3, 6, 9);
        assertFalse(locked(a));

        // The activity stamps its pause with System.currentTimeMillis, which Robolectric does not
        // move on, so the stamp is set back instead of the clock forward.
        c.pause().stop();
        // A pause set 110 s back is under two minutes and keeps the list open; 121 s back is over
        // the limit and relocks it.
        a.lastPauseTime -= 110_000;
        c.restart().resume();
        idle();
        assertFalse(locked(a));

        c.pause().stop();
        a.lastPauseTime -= 121_000;
        c.restart().resume();
        idle();
        assertTrue(locked(a));
        draw(a.gestureLockPanel, 1, 4, 7, 8);
        assertTrue(locked(a));
        assertTrue(a.gestureLockPanel.error);
        assertEquals("Wrong pattern, try again", a.gestureLockPanel.prompt);
        draw(a.gestureLockPanel, 1, 2, 3, 6, 9);
        assertFalse(locked(a));
        assertEquals(md5("12369"), SecurityPrefs.getGesturePassword());
    }

    @Test
    public void settingsChangeTakesTheOldPatternThenANewOneTwice() throws Exception {
        SecurityPrefs.setGesturePassword(md5("12369"));
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Changing the pattern stays disabled until the associate test flag is set and the screen
        // is rebuilt.
        assertFalse(s.findViewById(AppIds.modify_password).isEnabled());

        SecurityPrefs.setAssociateTest(true);
        s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View item = s.findViewById(AppIds.modify_password);
        assertTrue(item.isEnabled());
        item.performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(GestureLockActivity.class.getName(), next.getComponent().getClassName());

        GestureLockActivity g = Robolectric.buildActivity(GestureLockActivity.class, next).setup().get();
        idle();
        GestureLockPanel panel = g.gestureLockPanel;
        // The change starts at step 2, which asks for the old pattern; a wrong old pattern keeps
        // it there with an error.
        draw(panel, 1, 4, 7, 8);
        assertTrue(panel.error);
        assertEquals(2, panel.step);
        draw(panel, 1, 2, 3, 6, 9);
        assertEquals(0, panel.step);
        draw(panel, 1, 4, 7, 8);
        assertEquals(1, panel.step);
        // Back from the confirm step returns to the first drawing without closing the screen.
        g.onBackPressed();
        assertEquals(0, panel.step);
        assertFalse(g.isFinishing());
        draw(panel, 1, 4, 7, 8);
        draw(panel, 1, 4, 7, 8);
        assertTrue(g.isFinishing());
        assertEquals(md5("1478"), SecurityPrefs.getGesturePassword());

        TokenListActivity a = openList().get();
        // The old pattern no longer unlocks the list; only the new one does.
        draw(a.gestureLockPanel, 1, 2, 3, 6, 9);
        assertTrue(locked(a));
        draw(a.gestureLockPanel, 1, 4, 7, 8);
        assertFalse(locked(a));
    }

    @Test
    public void mismatchOnConfirmRestartsAndBackLeavesTheConfirmStep() {
        TokenListActivity a = openList().get();
        GestureLockPanel panel = a.gestureLockPanel;
        draw(panel, 1, 2, 3, 6, 9);
        draw(panel, 1, 2, 3, 6);
        assertEquals(0, panel.step);
        assertTrue(panel.error);
        assertEquals("The patterns did not match, draw a new one", panel.prompt);
        assertFalse(SecurityPrefs.hasGesturePassword());
        assertTrue(locked(a));
        // After the restart the next drawing is a new first one, not a confirm.
        draw(panel, 1, 2, 3, 6, 9);
        assertEquals(1, panel.step);

        a.onBackPressed();
        assertEquals(0, panel.step);
        assertFalse(a.getIconLeftButton().getVisibility() == View.VISIBLE);
        assertFalse(a.isFinishing());
        assertTrue(locked(a));
        // At step 0 the panel has nothing to undo, so it returns false and leaves back handling to
        // the activity.
        assertFalse(panel.handleBack());
    }
}
