/*
 * Static navigation helpers: each method builds an Intent, or hands off to another helper, and
 * starts it from the given context. Startup routing chooses between the token list and the main
 * screen. Token events lead either to the add-token screen or to the main app. Legal pages open in
 * the in-app web page screen with URLs built by AppUtil.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.quaroza.security.data.TokenItem;
import com.quaroza.security.ui.MainActivity;
import com.quaroza.security.ui.SettingActivity;
import com.quaroza.security.ui.TokenListActivity;
import com.quaroza.security.ui.WebPageActivity;
import com.quaroza.security.utils.AppUtil;

/**
 * The app's one router: screens of this app, the main trading app and the web pages.
 */
public final class Navigator {

    /** Path of the user agreement page under the portal's /agreement/. */
    private static final String AGREEMENT_USER = "user_agreement";
    /** Path of the privacy policy page under the portal's /agreement/. */
    private static final String AGREEMENT_PRIVACY = "privacy_policy";
    /** The main app's link that starts associating this app's token. */
    private static final String MAIN_APP_ASSOCIATE_URI =
            "brokerapp://app.example/main?param=%7B%22method%22%3A%22startAssociateTigerKey%22%7D";

    private Navigator() {
    }

    /**
     * From the launch screen: the token list when tokens are stored or the launch intent hands
     * over a key, else MainActivity (which forwards on when an account is associated). The launch
     * intent's extras are passed on.
     */
    public static void routeFromStartup(Activity activity, Intent intent) {
        // A non-empty key extra counts even when no token is stored yet, so a key handed over at
        // launch reaches the token list.
        boolean hasKey = intent != null && !TextUtils.isEmpty(intent.getStringExtra(TokenListActivity.extra_security_key));
        // Either stored tokens or a handed-over key selects TokenListActivity; with zero tokens
        // and no key, MainActivity opens.
        Class<?> target = TokenItem.getRecordCount() > 0 || hasKey ? TokenListActivity.class : MainActivity.class;
        Intent next = new Intent(activity, target);
        // A launch intent with no extras skips the copy.
        if (intent != null && intent.getExtras() != null) {
            next.putExtras(intent.getExtras());
        }
        // The calling activity is not finished here.
        activity.startActivity(next);
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * MainActivity in add-token mode, which stays open even when tokens exist.
     */
    public static void openAddToken(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // The extra is set through MainActivity's own helper, so the key MainActivity reads is
        // defined in one place.
        MainActivity.putAddTokenExtra(intent);
        context.startActivity(intent);
    }

    /**
     * Starts the main app by its launch intent; does nothing when it is not installed.
     */
    public static void openMainApp(Context context) {
        // The package name comes from AppUtil; the package manager returns null when that package
        // has no launchable activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(AppUtil.getMainAppPackage());
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Opens the main app's association link, addressed to the main app's package. A failure to
     * start it (no app takes the link) is ignored.
     */
    public static void openMainAppAssociate(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MAIN_APP_ASSOCIATE_URI));
        // Setting the package limits the link to the main app, so another app that handles the
        // same scheme cannot take it.
        intent.setPackage(AppUtil.getMainAppPackage());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * A token is closed (turned off) in the main app, so this opens it.
     */
    public static void goClose(Context context) {
        openMainApp(context);
    }

    /**
     * With no tokens left, the user is sent to add one.
     */
    public static void onAllTokensRemoved(Context context) {
        openAddToken(context);
    }

    /**
     * An invalid key also leads to the add-token screen.
     */
    public static void handleInvalidKey(Activity activity) {
        openAddToken(activity);
    }

    public static void showDeleteSuccess(Activity activity) {
        // Uses the application context, so the toast can outlive the activity.
        Toast.makeText(activity.getApplicationContext(), R.string.security_delete_success, Toast.LENGTH_SHORT).show();
    }

    public static void openWebPage(Context context, String url, String title) {
        WebPageActivity.open(context, url, title);
    }

    public static void openPrivacyPolicy(Activity activity) {
        // The title is resolved in the current language at call time.
        openWebPage(activity, AppUtil.buildAgreementUrl(AGREEMENT_PRIVACY), ResUtil.getString(AppStrings.dialog_link_privacy_policy));
    }

    public static void openUserAgreement(Activity activity) {
        openWebPage(activity, AppUtil.buildAgreementUrl(AGREEMENT_USER), ResUtil.getString(AppStrings.dialog_link_user_agreement));
    }
}
