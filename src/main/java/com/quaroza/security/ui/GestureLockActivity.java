/*
 * Hosts a full-screen GestureLockPanel. onCreate reads the mode from the intent and hands it to
 * the panel, the panel calls back onSuccess to close the screen, and the back key goes to the
 * panel first.
 */
package com.quaroza.security.ui;

import android.content.Intent;
import android.os.Bundle;

import unnamed.R;

/**
 * Shows a gesture lock panel in the mode passed with putMode (see GestureLockPanel.setMode) and
 * finishes once that mode's work is done.
 */
public class GestureLockActivity extends BaseSecurityActivity implements GestureLockPanel.LockCompleteListener {
    /**
     * Key shared by putMode and onCreate; an intent without it starts mode 0, setting a new
     * pattern.
     */
    private static final String extra_mode = "extra_mode";

    public GestureLockPanel gestureLockPanel;

    public static void putMode(Intent intent, int mode) {
        intent.putExtra(extra_mode, mode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestureLockPanel = new GestureLockPanel(this, null);
        setContentView(gestureLockPanel);
        setTitle(R.string.gesture_title);
        setShowHomeAsUp(true);
        gestureLockPanel.setOnLockCompleteListener(this);
        gestureLockPanel.setMode(getIntent().getIntExtra(extra_mode, 0));
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void onInputStateChanged(boolean inInput) {
        // The back arrow is always shown here; back in the confirm step goes to the first step.
    }

    @Override
    public void onBackPressed() {
        // The panel takes the back key only in its confirm step; in any other step the activity
        // handles back as usual.
        if (gestureLockPanel.handleBack()) {
            return;
        }
        super.onBackPressed();
    }
}
