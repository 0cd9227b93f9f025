package com.quaroza.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaroza.security.data.TokenItem;
import com.quaroza.security.ui.GestureLockPanel;
import com.quaroza.security.ui.MainActivity;
import com.quaroza.security.ui.TokenListActivity;

import java.time.Duration;

import net.tushar.util.otp.OtpGenerator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.CryptoUtils;
import unnamed.KeyValueStore;
import unnamed.ResUtil;
import unnamed.SecretCodec;
import unnamed.SecretDecoder;
import unnamed.SecurityIds;
import unnamed.SecurityPrefs;
import unnamed.TimeCorrectionClock;
import unnamed.TokenListAdapter;
import unnamed.ViewIds;

/** Issue 3: adding tokens, live TOTP codes, copy, rename, delete and the list's prompts. */
@RunWith(RobolectricTestRunner.class)
// The app clock's System.currentTimeMillis() reads Robolectric's clock (100 ms, moved by idleFor).
@Config(instrumentedPackages = "unnamed.TimeCorrectionClock")
public class TokenTest {
    private static final String KEY = "otpauth://totp/Acme%20Token:alice@example.com?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&uuid=u1";
    private static final String KEY2 = KEY.replace("alice", "bob").replace("u1", "u2");
    private static final String MAIN_APP = "com.quaroza.stock";

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TokenListAdapter.TipPopupWindow.instance = null;
        SecurityPrefs.setGesturePassword(CryptoUtils.md5("1235"));
        at(59);
    }

    /** Sets the app's time correction so that its clock reads the given second. */
    private static void at(long seconds) {
        KeyValueStore.putInt("time_correction", (int) (seconds - new TimeCorrectionClock().currentTimeMillis() / 1000));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the token screen (with a key, or none) and draws the stored pattern 1-2-3-5. */
    private static TokenListActivity open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TokenListActivity.class);
        if (key != null) {
            TokenListActivity.putSecurityKey(intent, key);
        }
        TokenListActivity activity = Robolectric.buildActivity(TokenListActivity.class, intent).setup().get();
        idle();
        GestureLockPanel panel = activity.gestureLockPanel;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < 4; k++) {
            int i = "1235".charAt(k) - '1';
            panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[k], panel.pointX(i), panel.pointY(i), 0));
        }
        idle();
        return activity;
    }

    /** Adds a key and confirms the success screen, back on the list. */
    private static TokenListActivity add(String key) {
        TokenListActivity activity = open(key);
        activity.findViewById(SecurityIds.layout_success).findViewById(SecurityIds.confirm).performClick();
        idle();
        return activity;
    }

    private static View row(TokenListActivity activity, int position) {
        idle();
        return activity.tokenListFragment.tokenList.getChildAt(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int color(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    private static void installMainApp() {
        ComponentName main = new ComponentName(MAIN_APP, MAIN_APP + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Intent next(TokenListActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void addShowsTheAccountThenLiveCodesNewestFirst() throws Exception {
        TokenListActivity activity = open(KEY);
        assertEquals(View.VISIBLE, activity.findViewById(SecurityIds.layout_success).getVisibility());
        assertEquals("alice@example.com", text(activity.successLayout, SecurityIds.account));
        ((EditText) activity.findViewById(SecurityIds.edit_alias)).setText("work");
        activity.findViewById(SecurityIds.layout_success).findViewById(SecurityIds.confirm).performClick();
        View row = row(activity, 0);
        assertEquals("alice@example.com", text(row, ViewIds.bound_account));
        assertEquals("work", text(row, ViewIds.bound_alias));
        assertEquals("287 082", text(row, ViewIds.token_code));
        assertEquals("1s", text(row, ViewIds.remain_second));
        int red = ResUtil.getColor(unnamed.ColorIds.security_red);
        assertEquals(red, color(row, ViewIds.remain_second));
        assertEquals(red, color(row, ViewIds.token_code));

        // 9 s left is not red yet; the per-second refresh turns 8 s red.
        at(51);
        row = row(open(null), 0);
        assertEquals("9s", text(row, ViewIds.remain_second));
        assertTrue(color(row, ViewIds.remain_second) != red);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1200);
        idle();
        assertEquals("8s", text(row, ViewIds.remain_second));
        assertEquals(red, color(row, ViewIds.remain_second));

        at(1111111109);
        activity = add(KEY2);
        assertEquals("bob@example.com", text(row(activity, 0), ViewIds.bound_account));
        assertEquals("081 804", text(row(activity, 0), ViewIds.token_code));
        assertEquals("alice@example.com", text(row(activity, 1), ViewIds.bound_account));
        assertEquals(2, TokenItem.getRecordCount());
    }

    @Test
    public void copyPutsTheCodeOnTheClipboardAndTheTipShowsOnce() {
        add(KEY);
        TokenListActivity activity = add(KEY2);
        assertTrue(TokenListAdapter.TipPopupWindow.instance.isShowing());
        row(activity, 1).findViewById(ViewIds.token_layout).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("287082", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(ViewIds.icon_copied).getVisibility());
        assertEquals("Copied", text(row(activity, 1), ViewIds.copy_text));
        assertEquals(View.GONE, row(activity, 0).findViewById(ViewIds.icon_copied).getVisibility());
        assertEquals("Tap to copy", text(row(activity, 0), ViewIds.copy_text));

        TokenListAdapter.TipPopupWindow.instance.getContentView().performClick();
        assertNull(TokenListAdapter.TipPopupWindow.instance);
        activity = open(null);
        assertEquals("Copied", text(row(activity, 1), ViewIds.copy_text));
        assertNull(TokenListAdapter.TipPopupWindow.instance);
    }

    @Test
    public void renameNeedsTextAndIsKept() {
        TokenListActivity activity = add(KEY);
        row(activity, 0).findViewById(ViewIds.alias).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(ViewIds.edit_alias);
        View confirm = dialog.findViewById(ViewIds.confirm);
        assertFalse(confirm.isEnabled());
        edit.setText("x");
        assertTrue(confirm.isEnabled());
        edit.setText("");
        assertFalse(confirm.isEnabled());
        edit.setText("Main");
        confirm.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Main", text(row(activity, 0), ViewIds.bound_alias));
        assertEquals("Main", text(row(open(null), 0), ViewIds.bound_alias));
    }

    @Test
    public void deleteRemovesTheStoredTokenAndTheLastOneLeadsToAddToken() {
        installMainApp();
        add(KEY);
        TokenListActivity activity = add(KEY2);
        row(activity, 0).findViewById(ViewIds.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.go_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MAIN_APP, next(activity).getComponent().getPackageName());
        assertEquals(2, activity.tokenListFragment.tokenList.getAdapter().getItemCount());

        row(activity, 0).findViewById(ViewIds.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.confirm).performClick();
        assertEquals(1, activity.tokenListFragment.tokenList.getAdapter().getItemCount());
        assertEquals(1, TokenItem.getRecordCount());
        assertNull(next(activity));

        activity = open(null);
        assertEquals("alice@example.com", text(row(activity, 0), ViewIds.bound_account));
        row(activity, 0).findViewById(ViewIds.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.confirm).performClick();
        assertEquals(0, TokenItem.getRecordCount());
        Intent next = next(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("add_token", false));
    }

    @Test
    public void promptsAfterAddAndTheHeaderTip() {
        installMainApp();
        TokenListActivity activity = add(KEY + "&from=tigerApp");
        View prompt = activity.findViewById(SecurityIds.layout_continue_open_app);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals(View.GONE, activity.findViewById(SecurityIds.add_new_token).getVisibility());
        assertEquals(ResUtil.getString(unnamed.SecurityStrings.security_two_step_open_msg), text(prompt, SecurityIds.open_msg));
        assertEquals("Later", text(prompt, SecurityIds.cancel));
        prompt.findViewById(SecurityIds.go_away).performClick();
        assertEquals(MAIN_APP, next(activity).getComponent().getPackageName());
        assertEquals(View.GONE, prompt.getVisibility());

        activity = add(KEY.replace("alice", "carol"));
        prompt = activity.findViewById(SecurityIds.layout_continue_open_app);
        assertEquals(ResUtil.getString(unnamed.SecurityStrings.security_two_step_web_msg), text(prompt, SecurityIds.open_msg));
        assertEquals("Got it", text(prompt, SecurityIds.cancel));
        assertEquals(View.GONE, prompt.findViewById(SecurityIds.go_away).getVisibility());
        prompt.findViewById(SecurityIds.cancel).performClick();
        assertEquals(View.GONE, prompt.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(SecurityIds.add_new_token).getVisibility());

        activity = add(KEY + "&from=recovery");
        assertEquals(View.GONE, activity.findViewById(SecurityIds.layout_continue_open_app).getVisibility());
        // The same uuid replaced the token each time.
        assertEquals(1, TokenItem.getRecordCount());
        assertEquals(1, activity.tokenListFragment.tokenList.getAdapter().getItemCount());

        View tip = activity.findViewById(SecurityIds.layout_header_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.findViewById(SecurityIds.header_tip_close).performClick();
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals(View.GONE, open(null).findViewById(SecurityIds.layout_header_tip).getVisibility());
    }

    @Test
    public void invalidKeyShowsTheErrorAndReturnsToAddToken() {
        for (String key : new String[]{KEY.replace("GEZDGNBVGY", "GEZDGNB1GY"), "otpauth://totp/Acme%20Token:alice"}) {
            TokenListActivity activity = open(key);
            assertEquals("Invalid token key", ShadowToast.getTextOfLatestToast());
            Intent next = next(activity);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("add_token", false));
            assertTrue(activity.isFinishing());
            assertEquals(0, TokenItem.getRecordCount());
        }
    }

    @Test
    public void secretsAreBase32() {
        assertEquals("GEZDGNBV", SecretCodec.decode("gezd%20gnbv=="));
        assertEquals("MFRGG", SecretCodec.decode("MFRGG%3D%3D%3D"));
        assertEquals("", SecretCodec.decode("GEZDGNB1"));
        assertEquals("", SecretCodec.decode("GEZD_GNB"));
        assertEquals("", SecretCodec.decode(""));
        assertArrayEquals("12345678901234567890".getBytes(), SecretDecoder.decode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"));
        assertArrayEquals("abc".getBytes(), SecretDecoder.decode("MFRGG"));
        assertArrayEquals("f".getBytes(), SecretDecoder.decode("MY"));
    }

    @Test
    public void codesFollowRfc6238AndChangeWithThePeriod() {
        TimeCorrectionClock clock = new TimeCorrectionClock();
        OtpGenerator generator = new OtpGenerator(clock);
        TokenListAdapter.TokenEntry entry = new TokenListAdapter.TokenEntry(
                new TokenItem("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", "alice", "u1", null));
        long[] times = {59, 1111111109, 1111111111, 1234567890, 2000000000};
        String[] codes = {"287082", "081804", "050471", "005924", "279037"};
        long[] remaining = {1, 1, 29, 30, 10};
        long base = clock.currentTimeMillis() / 1000;
        for (int i = 0; i < times.length; i++) {
            clock.setCorrection((int) (times[i] - base));
            assertEquals(codes[i], entry.generateCode(generator));
            assertEquals(remaining[i], generator.getSecondsRemaining());
        }
        assertEquals("005 924", TokenListAdapter.TokenEntry.formatDisplayCode("005924"));
    }
}
