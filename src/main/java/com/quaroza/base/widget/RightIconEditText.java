/*
 * Edit text that treats touches on its right compound drawable as icon clicks and can show or hide
 * that icon. The drawable is captured once at construction, falling back to a blank resource, and
 * is then moved in and out of the right slot. Whether that slot is filled is what both onTouch and
 * setRightIconVisible test, and outside touch listeners are kept as a delegate behind this view's
 * own.
 */
package com.quaroza.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.DrawableIds;
import unnamed.ResUtil;

public class RightIconEditText extends AppCompatEditText implements View.OnTouchListener, TextWatcher {

    public interface OnRightIconClickListener {
        void onRightIconClick();
    }

    public Drawable rightIcon;
    public OnTouchListener touchDelegate;
    public OnRightIconClickListener rightIconListener;

    public RightIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRightIcon();
    }

    public RightIconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRightIcon();
    }

    private void initRightIcon() {
        if (!isInEditMode()) {
            // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right slot.
            rightIcon = getCompoundDrawables()[2];
            if (rightIcon == null) {
                rightIcon = ResUtil.getDrawable(DrawableIds.ic_blank_48);
            }
            // setCompoundDrawables uses the drawable's existing bounds, so they are fixed here to
            // its intrinsic size.
            rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
            // Calling super keeps this object as the real touch listener, while the override below
            // only stores outside listeners.
            super.setOnTouchListener(this);
            addTextChangedListener(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The icon zone is the icon's width left of the right padding, so width 400, padding 16
        // and icon 48 give x above 336; events consumed there skip the EditText's own handling.
        if (getCompoundDrawables()[2] != null && event.getX() > getWidth() - getPaddingRight() - rightIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP && rightIconListener != null) {
                rightIconListener.onRightIconClick();
            }
            return true;
        }
        // Touches outside the zone go to the caller's listener, and when that returns false or
        // none is set, the EditText handles them normally.
        if (touchDelegate != null) {
            return touchDelegate.onTouch(v, event);
        }
        return false;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchDelegate = l;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setRightIconVisible(boolean visible) {
        boolean hasIcon = getCompoundDrawables()[2] != null;
        // Drawables change only when the requested state differs, and the other three slots are
        // passed back unchanged.
        if (visible != hasIcon) {
            Drawable right = visible ? rightIcon : null;
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                    right, getCompoundDrawables()[3]);
        }
    }

    public void setOnRightIconClickListener(OnRightIconClickListener listener) {
        this.rightIconListener = listener;
    }

}
