/*
 * Hosts the token screen in three modes (gesture lock, token list and add-success) and switches
 * between them through setMode. A key URI from the launch intent or a new intent is held in
 * securityKey. onSuccess consumes it once the lock completes: addSecurityKey parses and saves a
 * TokenItem, the success layout collects an alias, and confirming returns to the list. onPause
 * records the time so that onResume can skip relocking within two minutes. The fragment and views
 * are bound in onCreate and must exist before setMode or onSuccess run.
 */
package com.quaroza.security.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.activeandroid.query.Delete;
import com.quaroza.security.data.TokenItem;

import java.util.regex.Matcher;

import unnamed.CryptoUtils;
import unnamed.SecurityPrefs;
import unnamed.SecurityBools;
import unnamed.ResUtil;
import unnamed.ViewIds;
import unnamed.SecurityLayouts;
import unnamed.ToastHelper;
import unnamed.SecurityAttrs;
import unnamed.SecurityStrings;
import unnamed.Logger;
import unnamed.SecretCodec;
import unnamed.SecurityIds;
import unnamed.ViewUtil;
import unnamed.Navigator;

public class TokenListActivity extends BaseSecurityActivity implements GestureLockPanel.LockCompleteListener, View.OnClickListener {
    /**
     * Two minutes in milliseconds (2 × 60 × 1000 = 120000). A resume this long or longer after the
     * last pause shows the lock again.
     */
    private static final long RELOCK_TIMEOUT = 2 * 60 * 1000;
    public static final String extra_security_key = "extra_security_key";

    /**
     * Pending key URI read from the intent. Null or empty means there is nothing to add, and list
     * mode clears it once it has been consumed.
     */
    public String securityKey;
    public GestureLockPanel gestureLockPanel;
    /**
     * Wall-clock time of the last onPause. It stays 0 until the first pause, and onResume treats 0
     * as needing the lock.
     */
    public long lastPauseTime = 0;
    public View successLayout;
    public TokenListFragment tokenListFragment;
    /**
     * Item built by the last successful addSecurityKey, kept so the confirm button can attach an
     * alias to it. Each parse resets it to null first.
     */
    public TokenItem tokenItem;
    public EditText aliasEdit;
    /**
     * -1 means no mode has been shown yet, so the first setMode call always runs.
     */
    public int currentMode = -1;   // 0 解锁模式, 1 列表状态, 2 成功界面

    /**
     * Stores the key under the extra that loadSecurityKeyFromIntent reads back.
     */
    public static void putSecurityKey(Intent intent, String securityKey) {
        intent.putExtra(extra_security_key, securityKey);
    }

    @Override
    public boolean isSlideBackEnabled() {
        return false;
    }

    /**
     * Parses the URI into account, encoded secret and id, decodes the secret, and builds a
     * TokenItem only when all three values are non-empty.
     */
    public final void addSecurityKey(String securityKey) {
        tokenItem = null;
        try {
            Matcher matcher = CryptoUtils.matchOtpUri(securityKey);
            if (matcher.groupCount() == 3) {
                String account = matcher.group(1);
                String secretKey = matcher.group(2);
                secretKey = SecretCodec.decode(secretKey);
                String idMd5 = matcher.group(3);
                if (!TextUtils.isEmpty(secretKey) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(idMd5)) {
                    // Rows with the same uuid are removed first, so adding the same key twice
                    // leaves one row.
                    new Delete().from(TokenItem.class).where("uuid=?", idMd5).execute();
                    tokenItem = new TokenItem(secretKey, account, idMd5, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null item here comes from a failed match, an empty field or any exception above. The
        // screen reports it and finishes without saving.
        if (tokenItem == null) {
            ToastHelper.show(SecurityStrings.security_invalid_argument);
            Navigator.handleInvalidKey(this);
            finish();
            Logger.log("TokenListActivity", "addSecurityKey param error");
            return;
        }

        // The query marker picks the fragment's tip. Recovery gives 3, which the fragment treats
        // as no tip. tigerApp gives 1 and also stores the account. Anything else gives 2.
        if (securityKey.contains("from=recovery")) {
            tokenListFragment.setTipMode(3);
        } else if (securityKey.contains("from=tigerApp")) {
            tokenListFragment.setTipMode(1);
            SecurityPrefs.setAssociatedAccount(tokenItem.phoneNumber);
        } else {
            tokenListFragment.setTipMode(2);
        }

        // The row is saved after the tip is chosen, and the success layout's account label is
        // filled in for mode 2.
        tokenItem.save();
        TextView accountTextView = successLayout.findViewById(SecurityIds.account);
        accountTextView.setText(tokenItem.phoneNumber);
    }

    /**
     * Returns false when there is no intent or no extras, leaving securityKey unchanged. Otherwise
     * a missing extra reads as an empty string.
     */
    public final boolean loadSecurityKeyFromIntent() {
        if (getIntent() == null) {
            return false;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return false;
        }

        securityKey = bundle.getString(extra_security_key, "");
        return true;
    }

    public final void setMode(int mode) {
        // Repeating the current mode does nothing, so views and titles are not reapplied.
        if (currentMode == mode) {
            return;
        }
        currentMode = mode;

        // 1. 解锁状态
        if (mode == 0) {
            // When the resource flag disables the lock, unlocking is skipped. Because currentMode
            // is already 0, onSuccess moves on to mode 1, or to mode 2 when a key is pending.
            if (!ResUtil.getBoolean(SecurityBools.security_lock_enable)) {
                onSuccess();
                return;
            }

            ViewUtil.setVisible(gestureLockPanel, true);
            ViewUtil.setVisible(successLayout, false);
            showFragment(tokenListFragment, false);
            // The title names the attach flow only while a key is waiting to be added.
            if (!TextUtils.isEmpty(securityKey)) {
                setTitle(ResUtil.formatString(SecurityStrings.security_attach_tiger, ResUtil.getString(SecurityStrings.app_name)));
            } else {
                setTitle(ResUtil.getString(SecurityStrings.app_name));
            }

            return;
        }

        // 2. 列表状态
        if (mode == 1) {
            // Clearing both the field and the intent extra stops a later onSuccess, or a reread of
            // this intent, from adding the same key again.
            if (!TextUtils.isEmpty(securityKey)) {
                securityKey = null;
                if (getIntent() != null) {
                    getIntent().putExtra(extra_security_key, "");
                }
            }

            ViewUtil.setVisible(gestureLockPanel, false);
            ViewUtil.setVisible(successLayout, false);
            showFragment(tokenListFragment, true);
            setTitle(ResUtil.getString(SecurityStrings.app_name));

            return;
        }

        // 3. 添加成功界面
        if (mode == 2) {
            ViewUtil.setVisible(gestureLockPanel, false);
            ViewUtil.setVisible(successLayout, true);
            showFragment(tokenListFragment, false);
            ViewUtil.showSoftInput(aliasEdit);
            setTitle(ResUtil.formatString(SecurityStrings.security_attach_tiger, ResUtil.getString(SecurityStrings.app_name)));
        }
    }

    public final void showFragment(Fragment fragment, boolean show) {
        // Hiding rather than removing the fragment keeps its views and loaded rows across mode
        // changes.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (show) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commit();
    }


    @Override
    public void onSuccess() {
        // A pending key takes priority over plain unlocking. It is added and the success layout is
        // shown, whatever the current mode.
        if (!TextUtils.isEmpty(securityKey)) {
            addSecurityKey(securityKey);
            setMode(2); // 处理securityKey后,展示结果页
            return;
        }
        // Without a key, only the locked mode advances; in modes 1 and 2 this does nothing.
        if (currentMode == 0) {
            setMode(1);    // 解锁成功,进入列表状态
        }
    }

    @Override
    public void onInputStateChanged(boolean inInput) {
        if (inInput) {
            ViewUtil.setVisible(getIconLeftButton(), true);
        } else {
            ViewUtil.setVisible(getIconLeftButton(), false);
        }
    }

    @Override
    public void onBackPressed() {
        // The panel gets the back press first, and the activity closes only when the panel does
        // not consume it.
        if (gestureLockPanel.handleBack()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.fab_image_btn_right) {
            Navigator.openSettings(this);
        } else if (id == SecurityIds.confirm) {
            String alias = aliasEdit.getText().toString();
            // tokenItem is null if the add failed, and then only the list is refreshed.
            if (tokenItem != null) {
                tokenItem.alias = alias;
                tokenItem.save();
            }

            // Reloading lets the list pick up the saved alias; mode 1 then clears the consumed
            // key.
            tokenListFragment.reloadTokens();
            setMode(1);
            ViewUtil.hideSoftInput(aliasEdit);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is read before any view exists. The views and fragment are bound below and are
        // used from onResume onward.
        loadSecurityKeyFromIntent();
        setContentView(SecurityLayouts.activity_token_list);
        setIconRight(SecurityAttrs.abSettingIcon);
        getIconRightButton().setOnClickListener(this);
        setShowHomeAsUp(true);
        ViewUtil.setVisible(getIconLeftButton(), false);

        gestureLockPanel = findViewById(SecurityIds.gesture_panel);
        gestureLockPanel.setOnLockCompleteListener(this);
        // The fragment is declared in the layout, so it can be fetched by id right after
        // setContentView.
        tokenListFragment = (TokenListFragment) getSupportFragmentManager().findFragmentById(SecurityIds.fragment_token_list);
        successLayout = findViewById(SecurityIds.layout_success);
        successLayout.findViewById(SecurityIds.confirm).setOnClickListener(this);
        aliasEdit = findViewById(SecurityIds.edit_alias);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so mode 1 clears the extra on it. The
        // onResume that follows then handles the new key.
        setIntent(intent);
        loadSecurityKeyFromIntent();
    }

    @Override
    public void onPause() {
        super.onPause();
        lastPauseTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no gesture password set, the lock mode is entered and the panel is put in its mode
        // 0.
        if (!SecurityPrefs.hasGesturePassword()) {
            // 2.1 未设置手势密码
            setMode(0);
            // Panel mode 0 is applied even if setMode(0) already moved on because the lock is
            // disabled.
            gestureLockPanel.setMode(0);
            return;
        }

        // 2.2 设置了手势密码
        long now = System.currentTimeMillis();
        // Example: paused at 10000 and resumed at 100000 gives 90000 ms, under 120000, so there is
        // no relock. Resuming at 130000 gives 120000 and relocks.
        if (lastPauseTime == 0 || (now - lastPauseTime) >= RELOCK_TIMEOUT) {
            // 2.2.1 锁定/解锁
            setMode(0);
            gestureLockPanel.setMode(2);
            return;
        }

        // 2.2.2 临时离开APP, 2分钟内返回, 不重新锁定
        if (currentMode != 0) {
            onSuccess();
        }
    }
}
