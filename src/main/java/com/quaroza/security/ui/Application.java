/*
 * Starts the process for the security app. onCreate sets the default language unless language
 * switching is enabled, opens the ActiveAndroid database, copies the configured location into
 * AppConfig, and starts authorization. Device initialization is chained after authorization. A
 * WebView is then created on the main thread as a warm-up, and onTerminate closes the database.
 */
package com.quaroza.security.ui;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.activeandroid.ActiveAndroid;
import com.quaroza.base.app.BaseApp;
import com.quaroza.security.data.TokenProvider;
import com.quaroza.security.model.AuthModel;

import unnamed.ConfigHolder;
import unnamed.BoolIds;
import unnamed.ResUtil;
import unnamed.AppConfig;
import unnamed.AuthApi;
import unnamed.LocaleUtil;

/**
 * 安全模块的 Application
 */
public final class Application extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        // 设置默认语言
        if (!ResUtil.getBoolean(BoolIds.security_setting_language_change)) {
            // This runs before any activity starts, so the first screens use the default language.
            LocaleUtil.applyDefaultLanguage();
        }
        // 初始化数据库
        ActiveAndroid.initialize(TokenProvider.createBuilder(this));
        AppConfig.currentLocation = ConfigHolder.get().locationConfig.location;
        AuthApi.INSTANCE.requestAuthorization().whenComplete(((voidResult, throwable) -> {
            // This runs when authorization completes, whether it succeeded or threw, because the
            // result and the exception are both ignored.
            AuthModel.Companion.getDeviceInitFuture();
        }));

        preloadWebViewOnMainThread();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ActiveAndroid.dispose();
    }

    public final void preloadWebViewOnMainThread() {
        final Application application = this;
        // Posting to the main looper delays the WebView creation until after onCreate returns, so
        // it does not lengthen startup. WebView must also be created on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                preloadWebView(application);
            }
        });
    }

    /**
     * 预加载 WebView
     *
     * @param application 应用实例
     */
    public static final void preloadWebView(Application application) {
        // The instance is discarded; creating it is enough to load the WebView engine ahead of the
        // first real page.
        new WebView(application);
    }
}
