/*
 * Lets the user delete every stored token after accepting a risk checkbox. The confirm button is
 * enabled only while the checkbox is checked. Pressing it deletes all TokenItem rows, shows a
 * success screen and finishes.
 */
package com.quaroza.security.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.quaroza.security.data.TokenItem;

import unnamed.ResUtil;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds;
import unnamed.Navigator;

/**
 * 销毁全部令牌
 */
public class DeleteAllTokenActivity extends BaseSecurityActivity implements View.OnClickListener {

    public CheckBox riskCheckBox;
    public Button confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_destroy_all_token);
        setTitle(ResUtil.formatString(StringIds.security_destory_token, ResUtil.getString(StringIds.app_name)));
        setShowHomeAsUp(true);

        riskCheckBox = findViewById(ViewIds.check_risk);
        riskCheckBox.setOnClickListener(this);
        confirmButton = findViewById(ViewIds.confirm);
        // The button follows the checkbox's current state, which may be restored from a saved
        // state, instead of always starting disabled.
        confirmButton.setEnabled(riskCheckBox.isChecked());
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (ViewIds.check_risk == v.getId()) {
            confirmButton.setEnabled(riskCheckBox.isChecked());
        } else if (ViewIds.confirm == v.getId()) {
            // 删除动作
            TokenItem.deleteAll();
            Navigator.showDeleteSuccess(this);
            finish();
        }
    }
}
