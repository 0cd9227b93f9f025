/*
 * Base for security screens that handles language changes, a slide-in entrance and the status bar
 * color. onCreate records the current locale and applies a theme style before the parent inflates
 * the window. The slide-in styling is applied only in portrait when the activity is not the task
 * root. onResume recreates the activity if the locale changed while it was in the background.
 */
package com.quaroza.security.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.quaroza.base.app.BasicActivity;

import java.util.Locale;

import unnamed.ThemeAttrs;
import unnamed.ResUtil;
import unnamed.LocaleUtil;
import unnamed.ViewStyleIds;
import unnamed.AnimIds;
import unnamed.ActionBarColorHelper;
import unnamed.ActionBarColorHelper.ThemeChangeListener;

/**
 * 该activity内置特别处理:
 * -转场动画
 * -状态栏颜色
 * -语言变化
 */
public class BaseSecurityActivity extends BasicActivity implements ThemeChangeListener{

    /**
     * The locale this activity was built with, compared on each resume to detect a language
     * change.
     */
    public Locale locale;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        locale = getResources().getConfiguration().locale;
        updateLocaleIfChanged();
        // Applied before super.onCreate so the style is in effect when the window is set up.
        getTheme().applyStyle(ViewStyleIds.ThemeRemoveTranslucent, true);
        super.onCreate(savedInstanceState);
        // The root activity and landscape use the normal window; subclasses can opt out by
        // overriding isSlideBackEnabled.
        if (isSlideBackEnabled() && !isTaskRoot() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            overridePendingTransition(AnimIds.slide_in_right, 0);

            ViewGroup decorView = (ViewGroup) this.getWindow().getDecorView();
            View rootView = decorView.getChildAt(0);
            // A transparent window would show through a root view that has no background, so the
            // theme's colorBackground is used instead.
            if (rootView.getBackground() == null) {
                rootView.setBackgroundResource(ResUtil.getThemeResourceId(this, android.R.attr.colorBackground));
            }

            applyStatusBarColor();
        }
    }

    @Override
    public void onRootBack() {
        // Backing out of the task root exits through handleExit.
        handleExit();
    }

    public void applyStatusBarColor() {
        ActionBarColorHelper.applyActionBarColor(this, ResUtil.getThemeColor(this, ThemeAttrs.actionBarColor));
    }

    public boolean isSlideBackEnabled() {
        return true;
    }

    public boolean updateLocaleIfChanged() {
        if (LocaleUtil.isLocaleChanged(this, locale)) {
            // The locale is cloned so that the stored value stays independent of the configuration
            // object.
            locale = (Locale) getResources().getConfiguration().locale.clone();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (updateLocaleIfChanged()) {
            // recreate rebuilds the activity so its resources load in the new language.
            recreate();
            Log.d("BaseSecurityActivity", "onResume class" + this.getClass().getSimpleName());
        }
    }

    @Override
    public void onThemeChanged() {
    }
}
