/*
 * Base activity that reports each lifecycle step to BaseApp, installs a FakeActionBar as the
 * support action bar's custom view, and adds the fragment from getContentFragment into
 * android.R.id.content. Receivers in resumeReceivers and pauseReceivers are registered in
 * onResume, then unregistered and cleared in onPause, so each map holds only what was added for
 * the current visible period. onPreResume runs before registration and is a place to add them.
 * Registered async tasks are cancelled on pause. stateSaved, set in onSaveInstanceState, makes
 * back navigation call finish() instead of the default handling.
 */
package com.quaroza.base.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import java8.util.stream.StreamSupport;

import unnamed.ActivityTag;
import unnamed.LayoutIds;
import unnamed.Logger;
import unnamed.MessageHub;
import unnamed.ReceiverUtil;
import unnamed.ResUtil;
import unnamed.StatusBarUtil;
import unnamed.StringResources;
import unnamed.ThemeAttrs;
import unnamed.ThemeUtil;
import unnamed.ToastHelper;
import unnamed.TouchTracker;
import unnamed.ViewUtil;

@SuppressWarnings("WeakerAccess")
public class BasicActivity extends AppCompatActivity implements FakeActionBar.ActionListener {

    public FakeActionBar actionBar;
    /**
     * True from onSaveInstanceState until onRestoreInstanceState; read only by finishOrBack.
     */
    public boolean stateSaved = false;
    /**
     * Set by setShowHomeAsUp; when true the left action bar icon acts as back.
     */
    public boolean navigateBackOnClick = false;
    /**
     * Keyed by the string given to ReceiverUtil; insertion order is the order of registration in
     * onResume.
     */
    public Map<String, BroadcastReceiver> resumeReceivers = new LinkedHashMap<>();
    public Map<String, BroadcastReceiver> pauseReceivers = new LinkedHashMap<>();
    /**
     * Cancelled with interruption and emptied in every onPause.
     */
    public ArrayList<AsyncTask> asyncTasks = new ArrayList<>();
    public TouchTracker touchTracker;
    /**
     * Cleared on the first onResume so onFirstResume fires once per instance.
     */
    public boolean firstResume = true;
    /**
     * Static, so the double-tap window in handleExit spans activities; it starts at 0, which makes
     * the first root-level exit attempt only show the hint.
     */
    public static long lastBackPressTime;
    public static boolean debugLogging;
    public static String lastActivityName;

    public boolean isFullScreen() {
        return false;
    }

    public BaseApp getBaseApp() {
        return BaseApp.getInstance();
    }

    public Context getActivityContext() {
        return BasicActivity.this;
    }

    /**
     * 子类实现
     *
     * @return 一开始需要显示的Fragment
     */
    public Fragment getContentFragment() {
        return null;
    }

    /**
     * 取消已登记的异步任务
     */
    public final void cancelAsyncTasks() {
        // Null entries are skipped; the list is emptied after cancelling.
        StreamSupport.stream(asyncTasks)
                .filter(asyncTask -> asyncTask != null)
                .forEach(asyncTask -> asyncTask.cancel(true));
        asyncTasks.clear();
    }

    public void applyStatusBarStyle(boolean hideStatusBar) {

        // The theme's isLightTheme attribute counts as true when its data is nonzero.
        boolean lightTheme = ResUtil.getThemeAttr(this, ThemeAttrs.isLightTheme).data != 0;
        boolean fullScreen = isFullScreen();
        ThemeUtil.apply(this, lightTheme, fullScreen, hideStatusBar);
    }


    /**
     * 子类需要改变actionbar样式的时候可以重写它
     */
    public void initActionBar() {
        // With no support action bar, actionBar stays null and every action bar helper below
        // becomes a no-op.
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowCustomEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            actionBar = (FakeActionBar) ViewUtil.inflate(this, LayoutIds.action_bar_layout);
            // Subclasses see the bar before it has a listener or a parent toolbar.
            onActionBarCreated(actionBar);
            actionBar.setOnActionListener(this);
            supportActionBar.setCustomView(actionBar);
            if (actionBar != null) {
                // The parent exists only after setCustomView; zeroing its content insets lets the
                // bar reach both edges, and its layout params are then widened to fill the
                // toolbar.
                Toolbar toolbar = (Toolbar) actionBar.getParent();
                if (toolbar != null) {
                    toolbar.setContentInsetsAbsolute(0, 0);
                }
                ViewGroup.LayoutParams params = actionBar.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                actionBar.setLayoutParams(params);
            }
        }
    }

    /**
     * 自定义actionbar被创建时给子类的回调
     *
     * @param actionBar ActionBar
     */
    @SuppressWarnings("EmptyMethod")
    public void onActionBarCreated(FakeActionBar actionBar) {

    }

    public void hideActionBarProgress() {
        if (actionBar != null) {
            actionBar.hideProgress();
        }
    }

    public void showActionBarProgress() {
        if (actionBar != null) {
            actionBar.showProgress();
        }
    }

    public void setActionBarProgress(int progress) {
        if (actionBar != null) {
            actionBar.setActionBarProgress(progress);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // A zero resource id leaves the title unchanged instead of being looked up.
        if (titleId != 0) {
            setTitle(this.getString(titleId));
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Titles go only to the custom bar, so without one they are dropped.
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @SuppressWarnings({"unused", "EmptyMethod"})
    @Override
    public void onLeftTextClick() {
    }

    @SuppressWarnings({"unused", "EmptyMethod"})
    @Override
    public void onRightTextClick() {
    }

    @SuppressWarnings({"EmptyMethod", "unused"})
    @Override
    public void onLeftIcon2Click() {
    }

    @SuppressWarnings({"EmptyMethod", "unused"})
    @Override
    public void onRightIcon2Click() {
    }

    @Override
    public void onLeftIconClick() {
        if (navigateBackOnClick) {
            onBackPressed();
        }
    }

    @SuppressWarnings("EmptyMethod")
    @Override
    public void onRightIconClick() {
    }

    public Handler getMessageHandler() {
        return MessageHub.getHandler();
    }

    public SingleColorButton getIconLeftButton() {
        if (actionBar != null) {
            return actionBar.getIconLeft();
        }
        return null;
    }

    public SingleColorButton getIconRightButton() {
        if (actionBar != null) {
            return actionBar.getIconRight();
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Tracking failures are swallowed so the event always reaches the normal dispatch.
        try {
            if (touchTracker != null) {
                touchTracker.track(ev);
            }
        } catch (Exception ignored) {
        }

        return super.dispatchTouchEvent(ev);
    }

    public boolean hasBackStackEntries() {
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    public void hideSystemUi() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Created on attach and nulled on detach, which is why dispatchTouchEvent checks for null.
        touchTracker = new TouchTracker(getWindow().getDecorView(), getClass().getSimpleName());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        stateSaved = false;
        if (BasicActivity.debugLogging) {
            Logger.log(ActivityTag.of(this), "Activity onRestoreInstanceState");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features and full-screen flags are set before super.onCreate, because
        // requestWindowFeature has to come before any content is added.
        StatusBarUtil.setTranslucent(this, false);

        if (isFullScreen()) {
            this.setFullScreen();
        }

        super.onCreate(savedInstanceState);
        getBaseApp().onActivityCreated(this);
        applyStatusBarStyle(false);
        initActionBar();
        showContentFragment();

        if (BasicActivity.debugLogging) {
            Logger.log(ActivityTag.of(this), "Activity onCreate");
        }
    }

    @Override
    public void onDestroy() {
        if (BasicActivity.debugLogging) {
            Logger.log(ActivityTag.of(this), "Activity onDestroy");
        }
        super.onDestroy();
    }

    public void setFullScreen() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @SuppressWarnings({"EmptyMethod", "unused"})
    public void onPreResume() {
    }

    @SuppressWarnings({"EmptyMethod", "unused"})
    public void onResumed() {
    }

    @SuppressWarnings({"EmptyMethod", "unused"})
    public void onFirstResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        lastActivityName = this.getClass().getName();
        // onActivityStarted must run first so the background check pending from the previous pause
        // is cancelled before anything else.
        getBaseApp().onActivityStarted(this);
        getBaseApp().onActivityResumed(this);
        // Runs before the receiver loops, so receivers put into the maps here are registered on
        // this resume.
        onPreResume();

        for (Map.Entry<String, BroadcastReceiver> entry : resumeReceivers.entrySet()) {
            ReceiverUtil.registerReceiver(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String, BroadcastReceiver> entry : pauseReceivers.entrySet()) {
            ReceiverUtil.registerLocalReceiver(entry.getKey(), entry.getValue());
        }

        if (firstResume) {
            firstResume = false;
            onFirstResume();
        }

        onResumed();

        if (BasicActivity.debugLogging) {
            Logger.log(ActivityTag.of(this), "Activity onResume");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (BasicActivity.debugLogging) {
            Logger.log(ActivityTag.of(this), "Activity onStart");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (BasicActivity.debugLogging) {
            Logger.log(ActivityTag.of(this), "Activity onStop");
        }
    }

    @Override
    public void onPause() {
        // Reported to BaseApp before teardown. The maps are cleared after unregistering, so
        // receivers are not registered again on the next resume unless re-added.
        getBaseApp().onActivityPaused(this);

        for (Map.Entry<String, BroadcastReceiver> entry : resumeReceivers.entrySet()) {
            ReceiverUtil.unregisterReceiver(entry.getValue());
        }
        resumeReceivers.clear();

        for (Map.Entry<String, BroadcastReceiver> entry : pauseReceivers.entrySet()) {
            ReceiverUtil.unregisterLocalReceiver(entry.getValue());
        }
        pauseReceivers.clear();

        cancelAsyncTasks();
        if (BasicActivity.debugLogging) {
            Logger.log(ActivityTag.of(this), "Activity onPause");
        }

        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including from finishOrBack and handleExit, notifies BaseApp through
        // onAppReady.
        getBaseApp().onAppReady();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        if (BasicActivity.debugLogging) {
            Logger.log(ActivityTag.of(this), "Activity onSaveInstanceState");
        }

        stateSaved = true;

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item is routed to the same back logic as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Passing false only clears the flag; an icon already set stays visible.
     */
    public void setShowHomeAsUp(boolean showHomeAsUp) {
        navigateBackOnClick = showHomeAsUp;
        if (showHomeAsUp) {
            applyHomeAsUpIcon();
        }
    }

    public final void applyHomeAsUpIcon() {
        // The theme's homeAsUpIndicator resource id, or 0 when unset; the TypedArray must be
        // recycled after use.
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        setIconLeft(a.getResourceId(0, 0));
        a.recycle();
    }


    public void setIconLeft(int resId) {
        if (actionBar != null) {
            actionBar.setIconLeft(resId);
        }
    }

    public void setIcon2Left(int resId) {
        if (actionBar != null) {
            actionBar.setIcon2Left(resId);
        }
    }

    public void setIconRight(int resId) {
        if (actionBar != null) {
            actionBar.setIconRight(resId);
        }
    }

    public final void showContentFragment() {
        // Intent extras are merged into arguments the fragment already has, replacing equal keys,
        // or become its arguments when it has none; an empty extras bundle is not merged.
        Fragment fragment = this.getContentFragment();
        // A fragment restored with the activity is already in the container.
        if (null != fragment && getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            Intent intent = this.getIntent();
            Bundle args = intent.getExtras();
            if (fragment.getArguments() != null) {
                if (args != null && args.size() > 0) {
                    fragment.getArguments().putAll(args);
                }
            } else {
                fragment.setArguments(args);
            }
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        touchTracker = null;
    }

    public void onRootBack() {
        finishOrBack();
    }

    /**
     * Pops a fragment from the back stack if there is one; otherwise a task root goes to
     * onRootBack, which subclasses can override, and any other activity goes to finishOrBack.
     */
    @Override
    public void onBackPressed() {
        if (hasBackStackEntries()) {
            this.getSupportFragmentManager().popBackStack();
            return;
        }
        if (isTaskRoot()) {
            onRootBack();
        } else {
            finishOrBack();
        }
    }

    public final void finishOrBack() {
        // After state has been saved, finish() replaces the superclass's default back handling.
        if (stateSaved) {
            finish();
            return;
        }
        super.onBackPressed();
    }



    /**
     * Outside a task root this just finishes. In a task root, presses more than 3000 ms apart only
     * show the hint. A press at t = 10000 after one at 5000 gives 5000 > 3000, so a toast. A press
     * at 11500 then gives 1500, so the activity finishes and BaseApp.requestExit runs. Every root
     * press records its time.
     */
    public void handleExit() {
        boolean taskRoot = this.isTaskRoot();
        if (taskRoot) {
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - lastBackPressTime;
            lastBackPressTime = currentTime;
            if (duration > 3000) {
                ToastHelper.showMessage(StringResources.msg_double_tap_exit);
                return;
            }
        }
        finish();
        if (taskRoot) {
            getBaseApp().requestExit();
        }
    }

}
