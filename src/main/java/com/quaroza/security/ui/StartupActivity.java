/*
 * onStart runs each time the screen starts and decides whether to show the privacy dialog. That
 * needs both the resource flag read in onCreate and the stored preference. Agreeing stores the
 * preference as false, so later launches go straight to routing. Each of the two links in the
 * dialog text first waits for the device-init future behind a progress overlay, then opens its
 * page only if that succeeded.
 */
package com.quaroza.security.ui;

import android.os.Bundle;

import com.quaroza.security.model.AuthModel;

import java8.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ActivityTag;
import unnamed.AppBools;
import unnamed.AppColors;
import unnamed.AppStrings;
import unnamed.AuthResult;
import unnamed.DialogHelper;
import unnamed.Navigator;
import unnamed.ProgressHud;
import unnamed.ResUtil;
import unnamed.SecurityPrefs;
import unnamed.ToastHelper;
import unnamed.ViewUtil;

/**
 * Launch screen. It optionally shows the privacy dialog, then routes on and finishes; disagreeing
 * only finishes.
 */
public final class StartupActivity extends BaseSecurityActivity {

    public boolean showPrivacySetting;

    public final void launchNextScreen() {
        Navigator.routeFromStartup(this, getIntent());
        hideSystemUi();
        // finish is delayed by 500 ms through the message handler rather than called right away.
        getMessageHandler().postDelayed(this::finish, 500);
    }

    public final void checkAuthThen(Function0<Unit> onSuccess) {

        ProgressHud.show(this);

        CompletableFuture<AuthResult> future =
                AuthModel.Companion.getDeviceInitFuture();

        // whenComplete runs the callback on the thread that completes the future, or immediately
        // on this thread if it has already completed. A successful result runs onSuccess;
        // otherwise the result's message is shown as a toast.
        future.whenComplete(
            (result, error) -> {

                ProgressHud.dismiss();
                if(result.isSuccess()) {
                    onSuccess.invoke();
                } else {
                    ToastHelper.showText(result.getMessage());
                }
            }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Both run before super.onCreate, and window animations are set to none for this screen.
        ActivityTag.apply(this);
        getWindow().setWindowAnimations(0);
        super.onCreate(savedInstanceState);

        showPrivacySetting = ResUtil.getBoolean(AppBools.security_show_privacy_setting);
    }

    @Override
    public void onStart() {

        super.onStart();

        if(showPrivacySetting && SecurityPrefs.isShowPrivacyDialog()) {
            // The nested calls highlight two phrases: the inner call makes the privacy-policy
            // phrase a link, and the outer call adds the user-agreement link to that result.
            CharSequence textSpan = ViewUtil.highlightLink(
                    ViewUtil.highlightLink(ResUtil.formatString(AppStrings.dialog_content_privacy_policy, ResUtil.getString(AppStrings.app_name)),
                            ResUtil.getString(AppStrings.dialog_link_privacy_policy), AppColors.link_text_color_selector, false,
                            (widget, tag) -> StartupActivity.this.checkAuthThen(
                                    () -> {
                                        Navigator.openPrivacyPolicy(StartupActivity.this);
                                        return Unit.INSTANCE;
                                    })),
                    ResUtil.getString(AppStrings.dialog_link_user_agreement), AppColors.link_text_color_selector, false,
                    (widget, tag) ->
                            StartupActivity.this.checkAuthThen(
                                    () -> {
                                        Navigator.openUserAgreement(StartupActivity.this);
                                        return Unit.INSTANCE;
                                    })
            );

            DialogHelper.showDialog(this,
                    false, ResUtil.getString(AppStrings.dialog_title_privacy_policy), textSpan,
                ResUtil.getString(AppStrings.agree), ResUtil.getString(AppStrings.disagree_and_quit),
                (dialog, which) -> {
                    // The preference is saved before routing, so the dialog is not shown again
                    // once the user has agreed.
                    SecurityPrefs.setShowPrivacyDialog(false);
                    StartupActivity.this.launchNextScreen();
                }, (dialog, which) -> StartupActivity.this.finish());
        } else {
            launchNextScreen();
        }
    }
}
