/*
 * Shows the app version and links to the agreement and privacy pages. Rows start hidden apart from
 * the agreement row; onCreate reveals them and attaches this activity as click listener according
 * to two configuration flags. onClick then routes by view id to Navigator.
 */
package com.quaroza.security.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quaroza.security.utils.AppUtil;

import unnamed.StatusBarUtil;
import unnamed.BoolIds;
import unnamed.ResUtil;
import unnamed.AppConfig;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds;
import unnamed.ViewUtil;
import unnamed.Navigator;

/**
 * Resource ids are compared in if/else rather than a switch, since they may not be compile-time
 * constants.
 */
@SuppressLint("NonConstantResourceId")
public class AboutActivity extends BaseSecurityActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_about);
        setTitle(StringIds.security_about);
        setShowHomeAsUp(true);

        ((TextView) findViewById(ViewIds.version_text)).setText(
                String.format("%s%s",
                        getString(StringIds.security_version_text),
                        StatusBarUtil.getVersionName()));

        findViewById(ViewIds.pref_item_agreement).setOnClickListener(this);
        // The privacy row is shown only when this boolean resource is true. The three detail rows
        // also need AppConfig.isPrivacyDetailEnabled(), so they never appear without the privacy
        // row.
        if (ResUtil.getBoolean(BoolIds.security_show_privacy_setting)) {
            View viewPrivacy = findViewById(ViewIds.pref_item_privacy);
            ViewUtil.setVisible(viewPrivacy, true);
            viewPrivacy.setOnClickListener(this);
            if (AppConfig.isPrivacyDetailEnabled()) {
                View viewPrivacySummary = findViewById(ViewIds.pref_item_privacy_summary);
                ViewUtil.setVisible(viewPrivacySummary, true);
                viewPrivacySummary.setOnClickListener(this);


                View viewCollectionList = findViewById(ViewIds.pref_item_collection_list);
                ViewUtil.setVisible(viewCollectionList, true);
                viewCollectionList.setOnClickListener(this);


                View viewThirdSdk = findViewById(ViewIds.pref_item_third_sdk);
                ViewUtil.setVisible(viewThirdSdk, true);
                viewThirdSdk.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only rows that were made visible got this listener, so a hidden row's branch is never
        // reached.
        if (view.getId() == ViewIds.pref_item_agreement) {
            Navigator.openUserAgreement(AboutActivity.this);
        } else if (view.getId() == ViewIds.pref_item_privacy) {
            Navigator.openPrivacyPolicy(AboutActivity.this);
        } else if (view.getId() == ViewIds.pref_item_privacy_summary) {
            // Each detail row passes its own code to AppUtil.buildAgreementUrl and uses a matching
            // localized page title.
            Navigator.openWebPage(this, AppUtil.buildAgreementUrl("100"), ResUtil.getString(StringIds.text_privacy_summary));
        } else if (view.getId() == ViewIds.pref_item_collection_list) {
            Navigator.openWebPage(this, AppUtil.buildAgreementUrl("101"), ResUtil.getString(StringIds.text_personal_info_collection_list));
        } else if (view.getId() == ViewIds.pref_item_third_sdk) {
            Navigator.openWebPage(this, AppUtil.buildAgreementUrl("102"), ResUtil.getString(StringIds.text_personal_info_third_sdk));
        }
    }
}
