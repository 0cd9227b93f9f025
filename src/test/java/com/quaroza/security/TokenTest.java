/*
 * Exercises the token list: adding keys, the live codes and their countdown, copy, rename, delete
 * and the prompts after an add, plus the key decoding and code generation underneath. Every screen
 * is opened through open(), which first closes the previous one and then draws the gesture pattern
 * set in setUp, so tests act on a single unlocked screen. Time is steered by writing a time
 * correction so that the app's clock lands on a chosen second. Codes and remaining seconds follow
 * from that second with a 30-second period; for example, second 59 leaves 1 s. Background tasks
 * run inline, and static popup state is cleared before each test.
 */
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
import com.quaroza.security.ui.SettingActivity;
import com.quaroza.security.ui.StartupActivity;
import com.quaroza.security.ui.TokenListActivity;

import java.time.Duration;

import net.tushar.util.otp.OtpGenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.CryptoUtils;
import unnamed.KeyValueStore;
import unnamed.R;
import unnamed.ResUtil;
import unnamed.SecretCodec;
import unnamed.SecretDecoder;
import unnamed.SecurityPrefs;
import unnamed.TimeCorrectionClock;
import unnamed.TokenListAdapter.TipPopupWindow;
import unnamed.TokenListAdapter.TokenEntry;

/** Adding tokens, live codes, copy, rename, delete, the list's prompts. */
@RunWith(RobolectricTestRunner.class)
// The app clock's System.currentTimeMillis() reads Robolectric's clock (100 ms, moved by idleFor).
@Config(instrumentedPackages = "unnamed.TimeCorrectionClock", qualifiers = "h800dp")
public class TokenTest {
    /**
     * A complete TOTP key with a secret and uuid u1; KEY2 differs in account and in uuid (u2), so
     * it is stored as a second token.
     */
    private static final String KEY = "otpauth://totp/Acme%20Token:alice@example.com?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&uuid=u1";
    private static final String KEY2 = KEY.replace("alice", "bob").replace("u1", "u2");
    private static final String MAIN_APP = "com.quaroza.stock";

    /** The screen on top; open() closes it first (a restart of the screen). */
    private ActivityController<TokenListActivity> screen;

    @Before
    public void setUp() {
        // AsyncTasks run on the calling thread, so their results are ready when the call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The tip popup is held in a static field; clearing it stops one test's tip from carrying
        // into the next.
        TipPopupWindow.instance = null;
        // Stores the hash that matches the pattern 1-2-3-5 drawn in open().
        SecurityPrefs.setGesturePassword(CryptoUtils.md5("1235"));
        at(59);
    }

    /** Sets the app's time correction so that its clock reads the given second. */
    private static void at(long seconds) {
        // The correction is the target second minus the clock's current whole seconds, stored
        // under time_correction where the app's clock reads it.
        KeyValueStore.putInt("time_correction", (int) (seconds - new TimeCorrectionClock().currentTimeMillis() / 1000));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the token screen (with a key, or none) and draws the stored pattern 1-2-3-5. */
    private TokenListActivity open(String key) {
        // Closing first keeps only one live screen, so the helpers and next() act on the newest.
        close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TokenListActivity.class);
        if (key != null) {
            TokenListActivity.putSecurityKey(intent, key);
        }
        screen = Robolectric.buildActivity(TokenListActivity.class, intent).setup();
        TokenListActivity a = screen.get();
        idle();
        GestureLockPanel panel = a.gestureLockPanel;
        for (int k = 0; k < 4; k++) { // down, move, move, up
            // Digits 1, 2, 3 and 5 map to point indices 0, 1, 2 and 4; the first touch is DOWN,
            // the last is UP, and the two between are MOVE.
            int i = "1235".charAt(k) - '1';
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, panel.pointX(i), panel.pointY(i), 0));
        }
        // Lets the unlock and anything it posts finish before the caller inspects the screen.
        idle();
        return a;
    }

    @After
    public void close() {
        // Also runs after every test; nulling the field stops a second close from touching a
        // destroyed controller.
        if (screen != null) {
            screen.pause().stop().destroy();
            screen = null;
        }
    }

    /** Adds a key and confirms the success screen: back on the list. */
    private TokenListActivity add(String key) {
        TokenListActivity a = open(key);
        // The success layout's confirm button returns to the list with the new token.
        a.successLayout.findViewById(R.id.confirm).performClick();
        idle();
        return a;
    }

    private static View row(TokenListActivity a, int position) {
        // Idling first lets the list lay out its rows; the index counts visible children, which
        // equals the adapter position while every row fits on screen.
        idle();
        return a.tokenListFragment.tokenList.getChildAt(position);
    }

    private static int count(TokenListActivity a) {
        return a.tokenListFragment.tokenList.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int color(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    /** Installs the main app (its launcher activity), which go_away and go_close open. */
    private static void installMainApp() throws Exception {
        // Registering a launcher filter makes the package's launch intent resolve, which go_away
        // and go_close need in order to start it.
        ComponentName main = new ComponentName(MAIN_APP, MAIN_APP + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    private static Intent next(TokenListActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertAddTokenScreen(Intent next) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The add-token route is MainActivity with add_token set to true.
        assertTrue(next.getBooleanExtra("add_token", false));
    }

    @Test
    public void addShowsTheAccountThenLiveCodesNewestFirst() throws Exception {
        TokenListActivity a = open(KEY);
        // After the unlock, the screen shows the key's account before the token is saved; the
        // alias typed here is saved with it.
        assertTrue(a.successLayout.isShown());
        assertEquals("alice@example.com", text(a.successLayout, R.id.account));
        a.aliasEdit.setText("work");
        a.successLayout.findViewById(R.id.confirm).performClick();
        View row = row(a, 0);
        assertEquals("alice@example.com", text(row, R.id.bound_account));
        assertEquals("work", text(row, R.id.bound_alias));
        // At second 59 the code shows as two groups of three, and 30 - 59 % 30 = 1 second remains,
        // low enough to turn both the countdown and the code red.
        assertEquals("287 082", text(row, R.id.token_code));
        assertEquals("1s", text(row, R.id.remain_second));
        int red = ResUtil.getColor(R.color.security_red);
        assertEquals(red, color(row, R.id.remain_second));
        assertEquals(red, color(row, R.id.token_code));

        // 9 s left is not red yet; the per-second refresh turns 8 s red.
        at(51);
        // At second 51, 30 - 21 = 9 seconds remain, which is not red yet.
        row = row(open(null), 0);
        assertEquals("9s", text(row, R.id.remain_second));
        assertTrue(color(row, R.id.remain_second) != red);
        // Advances Robolectric's clock by one second, so the app reads second 52 and shows 8
        // seconds left. The display itself updates on a real-time timer, so the loop polls for up
        // to 50 × 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int t = 0; t < 50 && !"8s".equals(text(row, R.id.remain_second)); t++) {
            Thread.sleep(100); // the refresh timer ticks in real time
            idle();
        }
        assertEquals("8s", text(row, R.id.remain_second));
        assertEquals(red, color(row, R.id.remain_second));

        // A different second gives the second key its own code; the newer token takes row 0 and
        // the older one moves to row 1.
        at(1111111109);
        a = add(KEY2);
        assertEquals("bob@example.com", text(row(a, 0), R.id.bound_account));
        assertEquals("081 804", text(row(a, 0), R.id.token_code));
        assertEquals("alice@example.com", text(row(a, 1), R.id.bound_account));
        assertEquals(2, TokenItem.getRecordCount());
    }

    @Test
    public void copyPutsTheCodeOnTheClipboardAndTheTipShowsOnce() {
        add(KEY);
        TokenListActivity a = add(KEY2);
        // The tip popup is showing after the second token is added.
        assertTrue(TipPopupWindow.instance.isShowing());
        // Row 1 holds the first key. Its code is copied without the display space, only that row
        // is marked as copied, and row 0 is left unchanged.
        row(a, 1).findViewById(R.id.token_layout).performClick();
        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        assertEquals("287082", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(row(a, 1).findViewById(R.id.icon_copied).isShown());
        assertEquals("Copied", text(row(a, 1), R.id.copy_text));
        assertEquals("Tap to copy", text(row(a, 0), R.id.copy_text));

        // Dismissing the tip clears the static instance; after a restart the copied mark survives,
        // but the tip does not return.
        TipPopupWindow.instance.getContentView().performClick(); // dismissed
        a = open(null);
        assertEquals("Copied", text(row(a, 1), R.id.copy_text));
        assertNull(TipPopupWindow.instance);
        // Second 60 starts a new period (60 % 30 = 0), so the code changes and the copied mark
        // drops.
        at(60); // a new code
        assertEquals("Tap to copy", text(row(open(null), 1), R.id.copy_text));
    }

    @Test
    public void renameNeedsTextAndIsKept() {
        TokenListActivity a = add(KEY);
        row(a, 0).findViewById(R.id.alias).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit_alias);
        View confirm = dialog.findViewById(R.id.confirm);
        // Confirm follows the text: disabled when empty, enabled as soon as there is one
        // character.
        assertFalse(confirm.isEnabled());
        edit.setText("x");
        assertTrue(confirm.isEnabled());
        edit.setText("");
        assertFalse(confirm.isEnabled());
        edit.setText("Main");
        confirm.performClick();
        assertFalse(dialog.isShowing());
        // The alias shows at once and is still there after the screen is reopened.
        assertEquals("Main", text(row(a, 0), R.id.bound_alias));
        assertEquals("Main", text(row(open(null), 0), R.id.bound_alias));
    }

    @Test
    public void deleteRemovesTheStoredTokenAndTheLastOneLeadsToAddToken() throws Exception {
        installMainApp();
        add(KEY);
        TokenListActivity a = add(KEY2);
        row(a, 0).findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // go_close dismisses the dialog and opens the main app but deletes nothing.
        dialog.findViewById(R.id.go_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MAIN_APP, next(a).getComponent().getPackageName());
        assertEquals(2, count(a));

        row(a, 0).findViewById(R.id.delete).performClick();
        // Confirm deletes the token from both the list and storage; with one token left, no screen
        // is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(1, count(a));
        assertEquals(1, TokenItem.getRecordCount());
        assertNull(next(a));

        // The row that moved up deletes its own token.
        assertEquals("alice@example.com", text(row(a, 0), R.id.bound_account));
        row(a, 0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Deleting the last token sends the user to the add-token screen.
        assertEquals(0, TokenItem.getRecordCount());
        assertAddTokenScreen(next(a));
    }

    @Test
    public void promptsAfterAddAndTheHeaderTip() throws Exception {
        installMainApp();
        // A key from tigerApp brings up the continue prompt with the open message, a Later button
        // and go_away, which starts the main app and hides the prompt.
        TokenListActivity a = add(KEY + "&from=tigerApp");
        View prompt = a.findViewById(R.id.layout_continue_open_app);
        assertTrue(prompt.isShown());
        assertEquals(ResUtil.getString(R.string.security_two_step_open_msg), text(prompt, R.id.open_msg));
        assertEquals("Later", text(prompt, R.id.cancel));
        prompt.findViewById(R.id.go_away).performClick();
        assertEquals(MAIN_APP, next(a).getComponent().getPackageName());
        assertFalse(prompt.isShown());

        // A key with no from value gets the web message, a Got it button and no go_away;
        // dismissing it reveals the add-new-token entry.
        a = add(KEY.replace("alice", "carol"));
        prompt = a.findViewById(R.id.layout_continue_open_app);
        assertEquals(ResUtil.getString(R.string.security_two_step_web_msg), text(prompt, R.id.open_msg));
        assertEquals("Got it", text(prompt, R.id.cancel));
        assertFalse(prompt.findViewById(R.id.go_away).isShown());
        prompt.findViewById(R.id.cancel).performClick();
        assertFalse(prompt.isShown());
        assertTrue(a.findViewById(R.id.add_new_token).isShown());

        // A recovery key shows no prompt. Every key in this test keeps uuid u1, so each add
        // replaces the stored token rather than adding another.
        a = add(KEY + "&from=recovery");
        assertFalse(a.findViewById(R.id.layout_continue_open_app).isShown());
        // the same uuid replaced the token
        assertEquals(1, TokenItem.getRecordCount());
        assertEquals(1, count(a));

        View tip = a.findViewById(R.id.layout_header_tip);
        assertTrue(tip.isShown());
        // Closing the header tip is stored: a reopened screen keeps it hidden.
        tip.findViewById(R.id.header_tip_close).performClick();
        assertFalse(tip.isShown());
        assertFalse(open(null).findViewById(R.id.layout_header_tip).isShown());
    }

    @Test
    public void aKeyHandedToTheLauncherIsAddedAndAssociatesTheAccount() throws Exception {
        installMainApp();
        // Turning the privacy dialog off lets StartupActivity forward the key straight away.
        SecurityPrefs.setShowPrivacyDialog(false);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class);
        TokenListActivity.putSecurityKey(launch, KEY + "&from=tigerApp");
        // The launcher passes the key on to TokenListActivity in extra_security_key.
        Intent next = shadowOf(Robolectric.buildActivity(StartupActivity.class, launch).setup().get()).getNextStartedActivity();
        assertEquals(TokenListActivity.class.getName(), next.getComponent().getClassName());
        TokenListActivity a = add(next.getStringExtra("extra_security_key"));
        assertTrue(a.findViewById(R.id.layout_continue_open_app).isShown());
        assertEquals(1, TokenItem.getRecordCount());
        // After the tigerApp key is added, modify_password is enabled on the settings screen.
        assertTrue(Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.modify_password).isEnabled());
    }

    @Test
    public void invalidKeyShowsTheErrorAndReturnsToAddToken() {
        // Three bad keys: one with a character outside the base32 alphabet, one with no secret
        // parameter, and one with a one-character secret.
        String shortSecret = KEY.replace("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", "A");
        for (String key : new String[]{KEY.replace("GEZDGNBVGY", "GEZDGNB1GY"), "otpauth://totp/Acme%20Token:alice", shortSecret}) {
            TokenListActivity a = open(key);
            // Each key is rejected with a toast, sends the user to add a token, finishes the
            // screen and stores nothing.
            assertEquals("Invalid token key", ShadowToast.getTextOfLatestToast());
            assertAddTokenScreen(next(a));
            assertTrue(a.isFinishing());
            assertEquals(0, TokenItem.getRecordCount());
        }
        // No log line under the screen's tag may contain the secret parameter.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TokenListActivity")) {
            assertFalse(item.msg, item.msg.contains("secret="));
        }
    }

    @Test
    public void secretsAreBase32() {
        // SecretCodec.decode upper-cases the text and drops %20 spaces and padding, whether
        // written as = or %3D. It returns an empty string for any character outside the alphabet.
        assertEquals("GEZDGNBV", SecretCodec.decode("gezd%20gnbv=="));
        assertEquals("MFRGG", SecretCodec.decode("MFRGG%3D%3D%3D"));
        assertEquals("", SecretCodec.decode("GEZDGNB1"));
        assertEquals("", SecretCodec.decode("GEZD_GNB"));
        // SecretDecoder turns the cleaned text into raw bytes; two characters give one byte, and
        // the leftover bits are dropped.
        assertArrayEquals("12345678901234567890".getBytes(), SecretDecoder.decode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"));
        assertArrayEquals("abc".getBytes(), SecretDecoder.decode("MFRGG"));
        assertArrayEquals("f".getBytes(), SecretDecoder.decode("MY"));
    }

    @Test
    public void codesFollowRfc6238AndChangeWithThePeriod() {
        TimeCorrectionClock clock = new TimeCorrectionClock();
        OtpGenerator generator = new OtpGenerator(clock);
        TokenEntry entry = new TokenEntry(new TokenItem("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", "alice", "u1", null));
        long[] times = {59, 1111111109, 1111111111, 1234567890, 2000000000};
        String[] codes = {"287082", "081804", "050471", "005924", "279037"};
        // The base is read once, so each correction moves the clock from the same starting second
        // to the listed time.
        long base = clock.currentTimeMillis() / 1000;
        for (int i = 0; i < times.length; i++) {
            clock.setCorrection((int) (times[i] - base));
            // Each listed second must produce the code at the same index.
            assertEquals(codes[i], entry.generateCode(generator));
        }
        // Leading zeros survive the 3+3 grouping.
        assertEquals("005 924", TokenEntry.formatDisplayCode("005924"));

        // An empty stored secret yields an empty code in the row rather than an error.
        new TokenItem("", "bob", "u2", null).save(); // a stored secret that gives no code
        assertEquals("", text(row(open(null), 0), R.id.token_code));
    }
}
