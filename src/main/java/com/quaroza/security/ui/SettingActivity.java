/*
 * Settings menu: each item's click goes through the shared onClick to its own screen, or for help
 * center to a web page. Whether the gesture and language items are visible comes from boolean
 * resources. The gesture item is enabled only once an account is associated, and the test-options
 * item is shown and wired only in debug builds.
 */
package com.quaroza.security.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quaroza.base.widget.PrefItemView;

import unnamed.AppBools;
import unnamed.AppConfig;
import unnamed.AppIds;
import unnamed.AppLayouts;
import unnamed.AppStrings;
import unnamed.BuildEnv;
import unnamed.HelpCenterConfig;
import unnamed.Navigator;
import unnamed.ResUtil;
import unnamed.SecurityPrefs;
import unnamed.Servers;
import unnamed.ViewUtil;

public class SettingActivity extends BaseSecurityActivity implements View.OnClickListener {

    public PrefItemView languageSettingItem;


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        int id = v.getId();
        if (id == AppIds.language_setting) {
            startActivity(new Intent(this, SelectLanguageActivity.class));
        } else if (id == AppIds.modify_password) {
            Intent intent = new Intent(this, GestureLockActivity.class);
            GestureLockActivity.putMode(intent, 3);
            startActivity(intent);
        } else if (id == AppIds.help_center) {
            // With direct mode the configured URL opens as is; otherwise its path and query are
            // moved onto the current portal host.
            if (HelpCenterConfig.useDirectUrl) {
                Navigator.openWebPage(this, HelpCenterConfig.url, ResUtil.getString(AppStrings.security_help_center));
            } else {
                // keep the path of the help URL and put the portal host in front of it
                String hostUrl = Servers.current.portal.getUrl(BuildEnv.env);
                String url = HelpCenterConfig.url;
                Uri uri = Uri.parse(url);
                String authority = uri.getAuthority();
                String append = url.substring(url.indexOf(authority) + authority.length());
                String helpUrl = hostUrl + append;
                Navigator.openWebPage(SettingActivity.this, helpUrl, ResUtil.getString(AppStrings.security_help_center));
            }
        } else if (id == AppIds.security_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == AppIds.test_option) {
            startActivity(new Intent(this, TestOptionSettingActivity.class));
        } else if(id == AppIds.system_permission_management) {
            startActivity(new Intent(this, PermissionManagementActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppLayouts.activity_setting);
        setTitle(AppStrings.security_setting);
        setShowHomeAsUp(true);

        languageSettingItem = findViewById(AppIds.language_setting);
        languageSettingItem.setOnClickListener(this);

        View modifyGestureItem = findViewById(AppIds.modify_password);
        // Hidden when the lock flag is off; the language item below follows its own flag.
        ViewUtil.setVisible(modifyGestureItem, ResUtil.getBoolean(AppBools.security_lock_enable));
        ViewUtil.setVisible(languageSettingItem, ResUtil.getBoolean(AppBools.security_setting_language_change));
        modifyGestureItem.setOnClickListener(this);

        boolean associated = SecurityPrefs.isAssociated();
        // Until an account is associated, the item is shown but cannot be tapped.
        modifyGestureItem.setEnabled(associated);

        findViewById(AppIds.help_center).setOnClickListener(this);

        PrefItemView aboutItem = findViewById(AppIds.security_about);
        aboutItem.setOnClickListener(this);
        String appName = ResUtil.getString(AppStrings.app_name);
        aboutItem.setTitle(ResUtil.formatString(AppStrings.security_about_token, appName));

        findViewById(AppIds.system_permission_management).setOnClickListener(this);

        // In non-debug builds the test item gets no listener here, so tapping it does nothing.
        if(AppConfig.DEBUG) {
            PrefItemView testItem = findViewById(AppIds.test_option);
            ViewUtil.setVisible(testItem, true);
            testItem.setOnClickListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
