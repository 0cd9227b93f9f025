/*
 * Shows the screen for attaching a first or extra token, or, when nothing needs attaching,
 * forwards to TokenListActivity and finishes. onCreate shows the attach layout only when no token
 * is stored and no account is associated, or when add-token mode is on. The user can associate
 * through the main app, scan a QR code with the camera, pick a QR image from the gallery, or open
 * the key panel. Camera results come back through onActivityResult as a ready string. Gallery
 * images are decoded off the main thread by QrDecodeTask, and only results that pass
 * CryptoUtils.isOtpUri are forwarded.
 */
package com.quaroza.security.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaroza.security.data.TokenItem;
import com.quaroza.security.qrcode.QRSccanActivity;
import com.quaroza.security.utils.AppUtil;
import com.quaroza.security.utils.permissions.PermissionsAuth;

import java.util.List;

import jp.wasabeef.blurry.Blurry;

import unnamed.AppBools;
import unnamed.AppDrawables;
import unnamed.AppIds;
import unnamed.AppLayouts;
import unnamed.AppStrings;
import unnamed.CryptoUtils;
import unnamed.DialogHelper;
import unnamed.Navigator;
import unnamed.ResUtil;
import unnamed.ScanHelper;
import unnamed.SecurityPrefs;
import unnamed.StatusBarUtil;
import unnamed.StringResources;
import unnamed.ToastHelper;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class MainActivity extends BaseSecurityActivity implements View.OnClickListener {

    /**
     * Request codes that onActivityResult uses to tell a camera scan from a gallery pick, so the
     * two values must differ.
     */
    private static final int REQUEST_CODE_SCAN = 111;
    private static final int QRCODE_IMAGE_REQUEST_CODE = 112;
    /**
     * Intent extra key; putAddTokenExtra writes true under it and readAddTokenExtra reads it back.
     */
    private static final String EXTRA_ADD_TOKEN = "add_token";

    /**
     * True only when the launching intent carried the add-token extra. It forces the attach layout
     * even when tokens exist, turns on home-as-up and slide-back, and keeps the opening
     * transition.
     */
    public boolean addTokenMode = false;
    /**
     * qrPanel, blurImage and attachKeyView are assigned only on the attach-layout path of
     * onCreate; on the token-list path they stay unset.
     */
    public View qrPanel = null;
    public ImageView blurImage;
    public View attachKeyView;

    /**
     * Non-null while a gallery image is being decoded; onActivityResult ignores new picks until
     * onPostExecute clears it.
     */
    public AsyncTask<String, Void, String> decodeTask = null;

    public static void putAddTokenExtra(Intent intent) {
        intent.putExtra(EXTRA_ADD_TOKEN, true);
    }

    @Override
    public boolean isSlideBackEnabled() {
        return addTokenMode;
    }

    /**
     * Shows the "no linked account" dialog when the intent carries OTP_Verify=true.
     */
    public void checkOtpVerifyIntent() {
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }

        boolean launchFromOtp = intent.getBooleanExtra("OTP_Verify", false);
        if(!launchFromOtp) {
            return;
        }

        // Resets the flag on the same Intent object, so a later check of this intent does not show
        // the dialog again.
        intent.putExtra("OTP_Verify", false);

        String appName = ResUtil.getString(AppStrings.app_name);
        AppUtil.MainAppType currentAppType = AppUtil.getMainAppType();
        // Only this main-app type gets a relink button, which leads to onReassociateClicked; other
        // types get a message-only dialog.
        if(currentAppType == AppUtil.MainAppType.tigerTrade) {
            DialogHelper.showDialog(MainActivity.this, true,
                    ResUtil.getString(AppStrings.security_no_link_account),
                    ResUtil.formatString(AppStrings.security_no_link_message_tigertrade, appName, appName),
                    ResUtil.getString(AppStrings.security_relink_token),
                    null,
                    (dialog, which) -> onReassociateClicked(dialog, which), null);
        } else {
            DialogHelper.showDialog(MainActivity.this, true,
                    ResUtil.getString(AppStrings.security_no_link_account),
                    ResUtil.formatString(AppStrings.security_no_link_message, appName, appName),
                    null, null, null, null);
        }
    }

    public void readAddTokenExtra() {
        if(getIntent() == null) {
            return;
        }

        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            return;
        }
        // A missing key yields false, so a normal launch stays out of add-token mode.
        addTokenMode = extras.getBoolean(EXTRA_ADD_TOKEN, false);
    }

    public void openTokenList() {
        Intent intent = new Intent(MainActivity.this, TokenListActivity.class);
        startActivity(intent);
        // Finishing here means Back from the token list does not return to this screen.
        finish();
    }

    public void openTokenListWithResult(String result) {
        Intent intent = new Intent(MainActivity.this, TokenListActivity.class);
        TokenListActivity.putSecurityKey(intent, result);
        startActivity(intent);
        finish();
    }

    public final void onReassociateClicked(DialogInterface dialog, int which) {
        // Asks the main app to start re-association through a fixed deep-link URI.
        openUri(this, "brokerapp://app.example/main?param=%7B%22method%22%3A%22startReassociateTigerKey%22%7D");
    }

    public final void openUri(Context context, String uri) {
        try {
            // If starting the view intent throws, for example when no app handles the URI, the
            // exception is swallowed and nothing happens.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Exception e) {
        }
    }

    public final void onAttachTigerClicked() {
        // installed version code of the main app, 0 or less when it is missing
        int code = StatusBarUtil.getVersionCode(AppUtil.getMainAppPackage());
        // Example: a version code of 0 (not installed) gives the install dialog; 480 with a
        // minimum of 500 gives the update dialog; 500 or more opens association.
        if(code <= 0) {
            showInstallTigerAppDialog(true);
        } else if(code < SecurityPrefs.getMinTradeVersion()) {
            showInstallTigerAppDialog(false);
        } else {
            Navigator.openMainAppAssociate(this);
        }
    }

    public void requestCameraPermission() {
        // From Android M on, camera access is a runtime permission; on older versions it was
        // granted at install, so the scanner starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsAuth permissions = new PermissionsAuth(MainActivity.this);
            permissions.addPermission(Manifest.permission.CAMERA);
            permissions.request((isAllGranted, refusedPermissions) -> onCameraPermissionResult(isAllGranted, refusedPermissions));
        } else {
            startQrScan();
        }
    }

    public final void onCameraPermissionResult(boolean isAllGranted, List<String> refusedPermissions) {
        // A refusal does nothing here; the user can tap the scan option again to be asked again.
        if (isAllGranted) {
            startQrScan();
        }
    }

    public void pickQrImage() {
        // The chosen image comes back in onActivityResult under QRCODE_IMAGE_REQUEST_CODE.
        AppUtil.pickImageFromGallery(this, QRCODE_IMAGE_REQUEST_CODE);
    }

    public final void startQrScan() {
        ScanHelper.prepare(this);
        startActivityForResult(new Intent(getApplication(), QRSccanActivity.class), REQUEST_CODE_SCAN);
    }

    public final void onQrTipConfirmed(View dialogView, Dialog dialog, View view) {
        CheckBox remindCheck = dialogView.findViewById(AppIds.check_remind);
        // A checked "don't remind" box stores false, so later scan taps in onClick skip this
        // dialog and go straight to the permission request.
        SecurityPrefs.setShowQrTip(!remindCheck.isChecked());
        dialog.dismiss();
        requestCameraPermission();
    }

    public void showQrTipDialog(Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View dialogView = ViewUtil.inflate(context, AppLayouts.dialog_qr_tip);
        builder.setView(dialogView);
        Dialog dialog = builder.create();

        View confirmButton = dialogView.findViewById(AppIds.confirm);
        confirmButton.setOnClickListener(v -> onQrTipConfirmed(dialogView, dialog, v));

        dialog.show();
    }

    /**
     * true gives install wording and false gives update wording. When the download flag is off,
     * the button reads "cancel" and only dismisses, because onDownloadAppClicked checks the same
     * flag.
     */
    public final void showInstallTigerAppDialog(boolean install) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        String message;
        String confirm;
        if (install) {
            message = getString(AppStrings.security_dialog_msg_install);
            confirm = ResUtil.getBoolean(AppBools.security_main_app_download_enable) ? getString(AppStrings.security_dialog_install) : getString(StringResources.cancel);

        } else {
            message = getString(AppStrings.security_dialog_msg_update);
            confirm = ResUtil.getBoolean(AppBools.security_main_app_download_enable) ? getString(AppStrings.security_dialog_update) : getString(StringResources.cancel);
        }

        View dialogView = ViewUtil.inflate(MainActivity.this, AppLayouts.dialog_install_tiger_app);
        TextView messageView = dialogView.findViewById(AppIds.tiger_message);
        messageView.setText(message);

        Button confirmView = dialogView.findViewById(AppIds.tiger_confirm);
        confirmView.setText(confirm);

        builder.setView(dialogView);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        confirmView.setOnClickListener(v -> onDownloadAppClicked(alertDialog, v));
        alertDialog.show();
    }

    public final void onDownloadAppClicked(androidx.appcompat.app.AlertDialog alertDialog, View v) {
        if (ResUtil.getBoolean(AppBools.security_main_app_download_enable)) {
            StatusBarUtil.openBrowser(MainActivity.this, "http://android.myapp.com/myapp/detail.htm?apkName=com.quaroza.stock");
        }
        alertDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The two request codes are checked separately. resultCode is not examined, so a cancelled
        // activity is handled through the null-data and result_type checks.
        if (requestCode == REQUEST_CODE_SCAN) {

            if (data == null) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // 1: a code was read, 2: the code was not valid
            if (bundle.getInt("result_type") == 1) {
                String resultString = bundle.getString("result_string");
                openTokenListWithResult(resultString);
            } else if (bundle.getInt("result_type") == 2) {
                ToastHelper.showResource(AppStrings.security_invalid_qrcode);
            }
        }

        if (requestCode == QRCODE_IMAGE_REQUEST_CODE) {
            if (data == null) {
                return;
            }

            Uri uri = data.getData();
            String url = uri.toString();
            // Starts a decode only when none is running, so repeated picks during a decode are
            // dropped rather than queued.
            if (!TextUtils.isEmpty(url) && decodeTask == null) {
                // The task gets the application context for reading the image.
                decodeTask = new QrDecodeTask(this.getApplicationContext());
                decodeTask.execute(url);
            }
        }
    }

    public final void setKeyPanelVisible(boolean visible) {

        ViewUtil.setVisible(qrPanel, visible);

        if (visible) {
            // Blurs a snapshot of attachKeyView into blurImage: radius 10, downsampled by 15, with
            // white at alpha 125 of 255 laid over it. The capture must run before the view is
            // hidden below.
            Blurry.with(this).radius(10)
                    .sampling(15)
                    .color(Color.argb(125, 255, 255, 255))
                    .capture(attachKeyView)
                    .into(blurImage);

            attachKeyView.setVisibility(View.GONE);
        } else {
            // Clearing the drawable releases the blurred bitmap and shows the key option again.
            blurImage.setImageDrawable(null);

            attachKeyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppIds.attach_tiger) {
            onAttachTigerClicked();
        } else if (id == AppIds.attach_qr_code) {
            if (SecurityPrefs.isShowQrTip()) {
                showQrTipDialog(MainActivity.this);
            } else {
                requestCameraPermission();
            }
        } else if (id == ViewIds.fab_image_btn_right) {
            Navigator.openSettings(this);
        } else if (id == AppIds.attach_key) {
            setKeyPanelVisible(true);
        } else if (id == AppIds.attach_qr_image) {
            pickQrImage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate, so addTokenMode, which isSlideBackEnabled returns, is
        // already set during the base class's creation.
        readAddTokenExtra();
        super.onCreate(savedInstanceState);

        String appName = ResUtil.getString(AppStrings.app_name);
        setTitle(ResUtil.formatString(AppStrings.security_attach_tiger, appName));

        // With no stored tokens, the saved associated account is reset to empty before the
        // association check below.
        if(TokenItem.getRecordCount() <= 0) {
            SecurityPrefs.setAssociatedAccount("");
        }

        boolean associatedToken = SecurityPrefs.isAssociated();
        boolean localTokenEmpty = TokenItem.getRecordCount() <= 0;
        // Example: associated with 0 tokens goes to the token list; not associated with 0 tokens
        // shows this screen; add-token mode always shows this screen.
        if((!associatedToken && localTokenEmpty) || addTokenMode) {

            setShowHomeAsUp(addTokenMode);
            if(!addTokenMode) {
                // The first-run attach screen appears without a transition animation; in add-token
                // mode the normal transition is kept.
                overridePendingTransition(0, 0);
            }

            setContentView(AppLayouts.activity_main);

            setIconRight(AppDrawables.abSettingIcon);
            // The title bar's right icon shares this click listener.
            getIconRightButton().setOnClickListener(this);

            findViewById(AppIds.attach_tiger).setOnClickListener(this);
            findViewById(AppIds.attach_qr_code).setOnClickListener(this);
            findViewById(AppIds.attach_key).setOnClickListener(this);
            findViewById(AppIds.attach_qr_image).setOnClickListener(this);

            qrPanel = findViewById(AppIds.attach_qr_panel);
            blurImage = findViewById(AppIds.blur_image);
            attachKeyView = findViewById(AppIds.attach_key);

            // The OTP dialog is checked only on the attach path; the token-list path finishes
            // first.
            checkOtpVerifyIntent();
        } else {
            openTokenList();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        checkOtpVerifyIntent();
    }

    /**
     * Non-static inner task. doInBackground reads and decodes the image on a worker thread;
     * onPostExecute runs on the main thread and forwards or rejects the text.
     */
    public class QrDecodeTask extends AsyncTask<String, Void, String> {

        public Context context;

        public QrDecodeTask(Context context) {
            this.context = context;
        }

        @Override
        public String doInBackground(String... params) {
            if(params.length < 1) {
                return null;
            }

            String picturePath = params[0];
            // A string starting with "content" is read through the context's content resolver; any
            // other string is passed as a file path.
            if(picturePath.startsWith("content")) {
                return AppUtil.decodeQrCodeFromUri(context, picturePath);
            }

            return AppUtil.decodeQrCodeFromPath(picturePath);
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Cleared first, so the next gallery pick is accepted even when this result is
            // rejected.
            decodeTask = null;

            if(!CryptoUtils.isOtpUri(s)) {
                ToastHelper.showResource(AppStrings.security_invalid_qrcode);
            } else {
                // The parameter is added with "&"; camera results at 247 are forwarded without it.
                s += "&from=recovery";
                openTokenListWithResult(s);
            }
        }
    }
}
