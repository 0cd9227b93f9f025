/*
 * Tracks whether the app as a whole is in the foreground, driven by lifecycle calls that
 * BasicActivity makes. When the current activity pauses, a what-1 message is posted to
 * MessageHub's handler with a 2000 ms delay. onActivityStarted removes that message, so only a
 * pause with no activity starting within two seconds reaches handleMessage, which marks the app
 * backgrounded and calls onTimeout. The exiting flag, set by requestExit, suppresses that timer
 * and makes the next created activity count as a resume. The empty on… methods are hooks for
 * subclasses.
 */
package com.quaroza.base.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import unnamed.MessageHub;
import unnamed.ToastHelper;

@SuppressWarnings("unused")
public class BaseApp extends Application implements Handler.Callback {

    /**
     * Set true in onCreate, so the first activity created counts as coming back to the foreground
     * and fires onAppResumed.
     */
    public boolean inBackground;
    public boolean exiting;
    public String currentActivityName;

    public static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MessageHub.register(this, this);
        inBackground = true;
        exiting = false;
        onAppCreated();
    }


    @SuppressWarnings("EmptyMethod")
    public void onAppCreated() {

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Mirrors the flag into ToastHelper.appInBackground; changing inBackground only through
     * enterBackground/enterForeground keeps both in step.
     */
    public final void enterBackground() {
        inBackground = true;
        ToastHelper.appInBackground = true;
    }

    public final void enterForeground() {
        inBackground = false;
        ToastHelper.appInBackground = false;
    }

    public void onActivityCreated(BasicActivity activity) {
        currentActivityName = activity.getClass().getName();
        if (!inBackground && !exiting) {
            return;
        }

        //  程序从后台返回前台
        enterForeground();
        exiting = false;
        onAppResumed();
    }

    /**
     * Only the activity recorded as current schedules the check; an older activity that pauses
     * after a newer one has been recorded does nothing.
     */
    public void onActivityPaused(BasicActivity activity) {
        if (activity.getClass().getName().equals(currentActivityName)) {
            if (!exiting) {
                // 没有被标记为exiting, 延迟2秒处理
                MessageHub.getHandler().sendEmptyMessageDelayed(1, 2000);
            }
        }
    }

    /**
     * onResume calls onActivityStarted first, which already clears inBackground, so this mostly
     * finds nothing to do.
     */
    public void onActivityResumed(BasicActivity activity) {
        if (inBackground) {
            enterForeground();
        }
    }

    public void onActivityStarted(BasicActivity activity) {
        currentActivityName = activity.getClass().getName();
        MessageHub.getHandler().removeMessages(1);
        if (!inBackground) {
            return;
        }
        enterForeground();
        this.onAppResumed();
    }

    @SuppressWarnings("EmptyMethod")
    public void onAppReady() {
    }


    public void requestExit() {
        exiting = true;
        enterBackground();
        this.onExit();
    }

    @SuppressWarnings("EmptyMethod")
    public void onExit() {

    }

    @SuppressWarnings({"EmptyMethod", "unused"})
    public void onAppResumed() {

    }

    @SuppressWarnings({"EmptyMethod", "unused"})
    public void onAppPaused() {

    }

    @SuppressWarnings("EmptyMethod")
    public void onTimeout() {

    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler process the message itself; what 2 is consumed with no
        // action.
        switch (message.what) {
            case 1:
                onBackgroundTimeout();
                return true;
            case 2:
                return true;
            default:
                return false;
        }
    }

    public final void onBackgroundTimeout() {
        enterBackground();
        onTimeout();
    }
}
