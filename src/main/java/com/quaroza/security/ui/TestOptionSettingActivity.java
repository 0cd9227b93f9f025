/*
 * Debug options screen. The test-server and associate-test switches save their checked state right
 * away on click, and the stored values are read back into the switches in onCreate. The
 * minimum-version dialog edits the value that MainActivity compares with the installed main app
 * version before offering association.
 */
package com.quaroza.security.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.quaroza.base.widget.PrefItemView;

import unnamed.AppIds;
import unnamed.AppLayouts;
import unnamed.AppStrings;
import unnamed.SecurityPrefs;
import unnamed.Servers;
import unnamed.StringResources;

public class TestOptionSettingActivity extends BaseSecurityActivity implements View.OnClickListener {

    public PrefItemView switchTestServerItem;
    public PrefItemView associateItem;

    public final void showMinimumVersionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(TestOptionSettingActivity.this);
        builder.setTitle(AppStrings.security_tiger_trade_minimum_version);

        final EditText et = new EditText(TestOptionSettingActivity.this);
        // The phone input type gives a numeric keypad but still allows characters such as '+'.
        et.setInputType(InputType.TYPE_CLASS_PHONE);
        et.setText(String.valueOf(SecurityPrefs.getMinTradeVersion()));

        builder.setView(et);
        builder.setPositiveButton(StringResources.dialog_ok, (di, i) -> {
            try {
                // Empty or non-numeric text makes parseInt throw; the exception is caught and the
                // stored version stays unchanged.
                int ver = Integer.parseInt(et.getText().toString());
                SecurityPrefs.setMinTradeVersion(ver);
            } catch (Exception e) {
            }
        });

        builder.show();
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == AppIds.pref_item_switch_test_server) {
            // Stores the switch state read at click time.
            Servers.settings.setUseTestServer(switchTestServerItem.isChecked());
        } else if (id == AppIds.pref_item_associate) {
            SecurityPrefs.setAssociateTest(associateItem.isChecked());
        } else if (id == AppIds.minimum_version) {
            showMinimumVersionDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppLayouts.activity_test_option_setting);
        setTitle(AppStrings.security_test_option);
        setShowHomeAsUp(true);

        switchTestServerItem = findViewById(AppIds.pref_item_switch_test_server);
        switchTestServerItem.setOnClickListener(this);
        // Shows the stored setting, so the screen opens in the saved state.
        switchTestServerItem.setChecked(Servers.settings.isUseTestServer());

        associateItem = findViewById(AppIds.pref_item_associate);
        associateItem.setOnClickListener(this);
        associateItem.setChecked(SecurityPrefs.isAssociateTest());

        findViewById(AppIds.minimum_version).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
