/*
 * Drives the settings-area screens through Robolectric and checks what each one shows, stores and
 * starts. Each test builds its activities with Robolectric.buildActivity and acts on their views.
 * It then reads results back through the app's own state (titles, SecurityPrefs, TokenItem counts)
 * or through shadows that record started intents, dialogs and toasts. Main-looper idling after
 * clicks lets posted work, such as activity recreation, run before the assertions. The main app's
 * package is faked in the shadow package manager, so version checks see whatever installMainApp
 * registered last.
 */
package com.quaroza.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quaroza.base.app.BasicActivity;
import com.quaroza.security.data.TokenItem;
import com.quaroza.security.ui.AboutActivity;
import com.quaroza.security.ui.DeleteAllTokenActivity;
import com.quaroza.security.ui.MainActivity;
import com.quaroza.security.ui.PermissionManagementActivity;
import com.quaroza.security.ui.SelectLanguageActivity;
import com.quaroza.security.ui.SettingActivity;
import com.quaroza.security.ui.TestOptionSettingActivity;
import com.quaroza.security.ui.WebPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import unnamed.AppIds;
import unnamed.SecurityPrefs;
import unnamed.Servers;
import unnamed.ViewIds;

/** Language, about, permissions, test options, main app, delete all, exit. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Package name the app looks for when linking; installMainApp registers it, and the
     * attach-tiger tests expect it in the started intents and the store link.
     */
    private static final String MAIN_APP = "com.quaroza.stock";

    /**
     * Robolectric's application for this test, used to grant or deny permissions and to reach the
     * shadow package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task already queued on the main looper; needed after clicks whose effects, such
     * as a language-driven recreate, are posted rather than run inline.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of the activity's custom action bar title.
     */
    private static String title(BasicActivity activity) {
        return activity.actionBar.getTextTitle().getText().toString();
    }

    /**
     * Pops the oldest started intent not yet read from the activity's shadow, so two calls return
     * two different starts, and null once none is left.
     */
    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A PackageInfo with a long version code and application info is enough for the shadow package
     * manager; installing the same package again replaces the earlier entry, which is how
     * attachTigerFollowsTheMainAppVersion raises 99 to 100.
     */
    private void installMainApp(long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = MAIN_APP;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = MAIN_APP;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Clicks the row at the given position as a tap would; the list must already be laid out by
     * setup() so that getChildAt returns that row.
     */
    private void chooseLanguage(ActivityController<SelectLanguageActivity> controller, int position) {
        ListView list = controller.get().languageListView;
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void choosingChineseRecreatesTheScreensInItAndEnglishComesBack() {
        ActivityController<SelectLanguageActivity> controller =
                Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        assertEquals("Language: English", title(controller.get()));

        // Position 1 is Simplified Chinese; the title, the locale and the checked row are all read
        // from controller.get() after the click.
        chooseLanguage(controller, 1);
        SelectLanguageActivity chinese = controller.get();
        assertEquals("语言：简体中文", title(chinese));
        assertEquals(Locale.SIMPLIFIED_CHINESE, chinese.getResources().getConfiguration().locale);
        assertEquals(1, chinese.languageListView.getCheckedItemPosition());
        // A freshly built SettingActivity also shows the Chinese title, so the choice reaches
        // screens started later, not just the list.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", title(settings));

        // Position 0 restores English for both the list screen and newly built settings screens.
        chooseLanguage(controller, 0);
        assertEquals("Language: English", title(controller.get()));
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Settings", title(settings));
    }

    @Test
    public void aboutShowsTheVersionNameAndOpensTheAgreement() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(ViewIds.version_text)).getText().toString());

        about.findViewById(ViewIds.pref_item_agreement).performClick();
        Intent web = next(about);
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        // The agreement item opens WebPageActivity with a title extra and a url extra; only the
        // url's path is checked, not its host.
        assertEquals("User Agreement", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("/agreement/user_agreement"));
    }

    @Test
    public void permissionItemsFollowTheGrantsAndTheLinkOpensAppDetails() {
        // Only CAMERA is granted, so the camera item shows and the photo item stays gone.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<PermissionManagementActivity> controller =
                Robolectric.buildActivity(PermissionManagementActivity.class).setup();
        PermissionManagementActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.getCameraPermissionItem().getVisibility());
        assertEquals(View.GONE, activity.getPhotoPermissionItem().getVisibility());

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // Visibility is worked out again on resume: after the grant is withdrawn, a pause/resume
        // cycle hides the camera item without rebuilding the activity.
        controller.pause().resume();
        assertEquals(View.GONE, activity.getCameraPermissionItem().getVisibility());

        TextView link = activity.getSystemSettingLink();
        Spanned text = (Spanned) link.getText();
        // The link's first ClickableSpan opens the system app-details page for this package, given
        // as a package: URI.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        Intent settings = next(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
    }

    @Test
    public void testOptionsAreStoredAndReadBackAfterRestart() {
        ActivityController<TestOptionSettingActivity> controller =
                Robolectric.buildActivity(TestOptionSettingActivity.class).setup();
        // Each click flips a switch item and stores its new state; destroying the screen before
        // reopening proves the values come from storage, not from the old views.
        controller.get().switchTestServerItem.performClick();
        controller.get().associateItem.performClick();
        controller.pause().stop().destroy();

        TestOptionSettingActivity again = Robolectric.buildActivity(TestOptionSettingActivity.class).setup().get();
        assertTrue(again.switchTestServerItem.isChecked());
        assertTrue(again.associateItem.isChecked());
        // Turning associate on also sets the associated flag in SecurityPrefs.
        assertTrue(SecurityPrefs.isAssociated());

        // A second click turns the test server off again, read through Servers.settings rather
        // than from the view.
        again.switchTestServerItem.performClick();
        assertFalse(Servers.settings.isUseTestServer());
    }

    /**
     * Opens the minimum-version dialog, types into its first EditText and presses the positive
     * button. The framework AlertDialog type is written out in full because the androidx one is
     * imported.
     */
    private void enterMinimumVersion(TestOptionSettingActivity activity, String text) {
        activity.findViewById(AppIds.minimum_version).performClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first, pre-order search of the view tree; returns the first EditText met, or null if
     * the tree holds none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void minimumVersionDialogStoresOnlyAnInteger() {
        TestOptionSettingActivity activity = Robolectric.buildActivity(TestOptionSettingActivity.class).setup().get();
        // "250" is stored as 250; then letters, empty input and a decimal are each rejected, and
        // the stored 250 stays.
        enterMinimumVersion(activity, "250");
        assertEquals(250, SecurityPrefs.getMinTradeVersion());
        enterMinimumVersion(activity, "abc");
        enterMinimumVersion(activity, "");
        enterMinimumVersion(activity, "1.5");
        assertEquals(250, SecurityPrefs.getMinTradeVersion());
    }

    /**
     * Builds a new MainActivity on each call, so the main-app check runs again against the current
     * package state.
     */
    private MainActivity clickAttachTiger() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(AppIds.attach_tiger).performClick();
        return main;
    }

    /**
     * The attach-tiger dialog is the androidx AlertDialog; asserting it is showing keeps the test
     * from reading a stale, dismissed one.
     */
    private String tigerMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(AppIds.tiger_message)).getText().toString();
    }

    @Test
    public void attachTigerFollowsTheMainAppVersion() {
        // With no package registered, the dialog reports that the trading app is missing.
        clickAttachTiger();
        assertEquals("The trading app is not installed. Install it to link your account.", tigerMessage());

        // Minimum 100 against installed 99: since 99 < 100, the dialog asks for an update.
        SecurityPrefs.setMinTradeVersion(100);
        installMainApp(99);
        MainActivity main = clickAttachTiger();
        assertEquals("Your trading app is too old to link this token. Update it first.", tigerMessage());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView update = dialog.findViewById(AppIds.tiger_confirm);
        assertEquals("Update", update.getText().toString());
        // Update opens an ACTION_VIEW link that names the package in apkName, and it dismisses the
        // dialog.
        update.performClick();
        Intent store = next(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("apkName=" + MAIN_APP));
        assertFalse(dialog.isShowing());

        // Version 100 equals the minimum and passes, so no dialog appears; the click starts an
        // intent aimed at the main app's package with the associate action in its data.
        installMainApp(100);
        main = clickAttachTiger();
        Intent associate = next(main);
        assertEquals(MAIN_APP, associate.getPackage());
        assertTrue(associate.getData().toString().contains("startAssociateTigerKey"));
    }

    @Test
    public void otpVerifyShowsTheNoLinkDialogOnceWithRelink() {
        // The OTP_Verify extra makes MainActivity show the no-linked-account dialog on start.
        Intent intent = new Intent(app, MainActivity.class).putExtra("OTP_Verify", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No linked account", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button starts the reassociate link.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent relink = next(controller.get());
        assertTrue(relink.getData().toString().contains("startReassociateTigerKey"));

        // Clearing the shadow's dialog record first means a null after recreate proves that no new
        // dialog appeared, even though the recreated activity starts from the same OTP_Verify
        // intent.
        ShadowDialog.reset();
        controller.recreate();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void attachKeyShowsThePanelOverABlurredCapture() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the attach-key view swaps it for the QR panel and sets a drawable, the blurred
        // capture, in the image behind it.
        main.attachKeyView.performClick();
        assertEquals(View.VISIBLE, main.qrPanel.getVisibility());
        assertEquals(View.GONE, main.attachKeyView.getVisibility());
        assertNotNull(main.blurImage.getDrawable());
    }

    @Test
    public void deleteAllNeedsTheRiskBoxThenRemovesEveryToken() {
        // Two saved tokens give the delete screen something to remove.
        new TokenItem("JBSWY3DPEHPK3PXP", "", "u1", "a").save();
        new TokenItem("GEZDGNBVGY3TQOJQ", "", "u2", "b").save();
        DeleteAllTokenActivity activity = Robolectric.buildActivity(DeleteAllTokenActivity.class).setup().get();
        // Confirm is enabled only while the risk box is checked; unchecking disables it again, and
        // nothing has been deleted yet.
        assertFalse(activity.confirmButton.isEnabled());
        activity.riskCheckBox.performClick();
        assertTrue(activity.confirmButton.isEnabled());
        activity.riskCheckBox.performClick();
        assertFalse(activity.confirmButton.isEnabled());
        assertEquals(2, TokenItem.getRecordCount());

        // Checked and confirmed: every record goes, a toast reports it and the screen finishes.
        activity.riskCheckBox.performClick();
        activity.confirmButton.performClick();
        assertEquals(0, TokenItem.getRecordCount());
        assertEquals("All tokens have been deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doubleBackAtTheRootExits() {
        // lastBackPressTime is static, so it is reset to 0; otherwise a press from an earlier test
        // could make this first press count as a second one.
        BasicActivity.lastBackPressTime = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Moving the recorded press 3500 ms into the past puts the next press outside the
        // double-press window, so it only shows the toast again. The toast record is reset first
        // so the assertion sees the toast from this press.
        BasicActivity.lastBackPressTime -= 3500;
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // An immediate third press falls within the window and finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
