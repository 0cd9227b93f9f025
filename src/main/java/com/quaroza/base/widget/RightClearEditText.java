/*
 * Edit text whose right icon clears the content when tapped and shows only while the field is
 * focused and non-empty.
 */
package com.quaroza.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class RightClearEditText extends RightIconEditText implements TextWatcher {

    public RightClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hides the icon the parent has just captured, so the field starts without it.
        initRightIcon();
    }

    public RightClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRightIcon();
    }

    private void initRightIcon() {
        setRightIconVisible(false);
        setOnRightIconClickListener(new OnRightIconClickListener() {
            @Override
            public void onRightIconClick() {
                // Clearing fires afterTextChanged, which hides the icon again because the text is
                // now empty.
                setText("");
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This is called because the parent registers this instance as its text watcher, so this
        // override replaces the parent's empty one.
        setRightIconVisible(hasFocus() && !TextUtils.isEmpty(s));
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setRightIconVisible(!TextUtils.isEmpty(getText()));
        } else {
            setRightIconVisible(false);
        }
    }
}
