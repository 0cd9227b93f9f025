/*
 * Row widget that inflates a fixed layout of title, subtitle, checkbox, right text, left and right
 * images and a dot, hides every part, then reveals only those given by XML attributes or later set
 * through its setters. Clicks on the row go through handleClick, which toggles the checkbox when
 * it is shown before calling the owner's listener, so a checkable row works without any listener.
 * The content setters make their target visible as a side effect, as do getImageLeft and
 * getImageRight. Child views are excluded from saved instance state.
 */
package com.quaroza.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaroza.base.app.SingleColorButton;

import unnamed.LayoutIds;
import unnamed.ResUtil;
import unnamed.StyleableIds;
import unnamed.ViewIds;

public class PrefItemView extends FrameLayout {

    public TextView titleView;
    public TextView subtitleView;
    public TextView rightTextView;
    public SingleColorButton leftImageView;
    public ImageView rightImageView;
    public CheckBox checkBox;
    public ImageView dotImageView;

    public PrefItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.pref_item_view, this, true);
        // Clickable from the start so the row receives presses even before a listener is set.
        setClickable(true);

        titleView = findViewById(ViewIds.text_pref_title);
        subtitleView = findViewById(ViewIds.text_pref_subtitle);
        checkBox = findViewById(ViewIds.checkbox_pref_checkable);
        rightTextView = findViewById(ViewIds.text_pref_right_text);
        leftImageView = findViewById(ViewIds.image_pref_left_image);
        rightImageView = findViewById(ViewIds.image_pref_right_image);
        dotImageView = findViewById(ViewIds.image_pref_right_dot);

        // Every part starts GONE, so parts with no attribute and no setter call take no layout
        // space.
        titleView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
        checkBox.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        leftImageView.setVisibility(View.GONE);
        rightImageView.setVisibility(View.GONE);
        dotImageView.setVisibility(View.GONE);
        // This goes through the override below, installing the wrapper so clicks toggle a shown
        // checkbox even when no listener is ever supplied.
        setOnClickListener(null);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.PrefItemView, 0, 0);

        String title = a.getString(StyleableIds.PrefItemView_titleText);
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        ColorStateList titleColor = a.getColorStateList(StyleableIds.PrefItemView_leftTextColor);
        if (titleColor != null) {
            titleView.setTextColor(titleColor);
        } else {
            // Without leftTextColor the title is plain white, one color for every enabled state.
            titleView.setTextColor(Color.WHITE);
        }

        // A size of 0, whether absent or given, leaves the layout's own text size in place.
        int titlePx = a.getDimensionPixelSize(StyleableIds.PrefItemView_titleTextSize, 0);
        if (titlePx != 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titlePx);
        }
        int subtitlePx = a.getDimensionPixelSize(StyleableIds.PrefItemView_subtitleTextSize, 0);
        if (subtitlePx != 0) {
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitlePx);
        }

        String subtitle = a.getString(StyleableIds.PrefItemView_subtitleText);
        if (subtitle != null) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }

        if (a.getBoolean(StyleableIds.PrefItemView_checkable, false)) {
            ensureCheckBoxShown();
        }

        Drawable checkboxBg = a.getDrawable(StyleableIds.PrefItemView_checkboxBg);
        if (checkboxBg != null) {
            checkBox.setButtonDrawable(checkboxBg);
        }

        String rightText = a.getString(StyleableIds.PrefItemView_rightText);
        if (rightText != null) {
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(rightText);
        }
        // Unlike the title color, the right text color is always applied, defaulting to white.
        int rightColor = a.getColor(StyleableIds.PrefItemView_rightTextColor, Color.WHITE);
        rightTextView.setTextColor(rightColor);

        int rightPx = a.getDimensionPixelSize(StyleableIds.PrefItemView_rightTextSize, 0);
        if (rightPx != 0) {
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightPx);
        }

        // leftImageSingleColor takes precedence, and when it is set leftImage is never read; the
        // tint defaults to 0 when leftImageSingleColorTint is absent.
        Drawable leftImageSingleColor = a.getDrawable(StyleableIds.PrefItemView_leftImageSingleColor);
        if (leftImageSingleColor != null) {
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageDrawable(leftImageSingleColor);
            leftImageView.setTint(a.getColor(StyleableIds.PrefItemView_leftImageSingleColorTint, 0));
        } else {
            Drawable leftImage = a.getDrawable(StyleableIds.PrefItemView_leftImage);
            if (leftImage != null) {
                leftImageView.setVisibility(View.VISIBLE);
                leftImageView.setImageDrawableWithoutTint(leftImage);
            }
        }

        Drawable rightImage = a.getDrawable(StyleableIds.PrefItemView_rightImage);
        if (rightImage != null) {
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageDrawable(rightImage);
        }

        // Recycling returns the TypedArray to the framework, so no attribute may be read after
        // this line.
        a.recycle();
    }

    public final void handleClick(OnClickListener listener, View v) {
        // isShown is true only if the checkbox and all its ancestors are visible and attached; the
        // toggle runs before the listener, so the listener sees the new state.
        if (checkBox.isShown()) {
            checkBox.toggle();
        }
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public final void ensureCheckBoxShown() {
        // A checkbox already set VISIBLE but inside a hidden or detached parent fails isShown, so
        // setVisibility is simply called again.
        if (!checkBox.isShown()) {
            checkBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is restored and saved; children such as the checkbox are
        // skipped, so owners must reapply the checked state and texts after recreation, and rows
        // sharing child ids cannot overwrite each other's entries.
        dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public ImageView getImageDot() {
        return dotImageView;
    }

    /**
     * Fetching the left image also shows it, so a caller that only inspects it still reveals an
     * empty slot.
     */
    public ImageView getImageLeft() {
        leftImageView.setVisibility(View.VISIBLE);
        return leftImageView;
    }

    public ImageView getImageRight() {
        rightImageView.setVisibility(View.VISIBLE);
        return rightImageView;
    }

    public TextView getTextLeft() {
        return titleView;
    }

    public TextView getTextRight() {
        return rightTextView;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean check) {
        // Setting a checked state implies the row is checkable, so the checkbox is shown first.
        ensureCheckBoxShown();
        checkBox.setChecked(check);
    }

    public void setDotVisible(boolean visible) {
        if (visible) {
            dotImageView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden dot frees its layout space.
            dotImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabled state reaches the title, subtitle, checkbox and right image so their
        // state-dependent colors follow the row; the left image and right text keep their own
        // state.
        titleView.setEnabled(enabled);
        subtitleView.setEnabled(enabled);
        checkBox.setEnabled(enabled);
        rightImageView.setEnabled(enabled);
    }

    public void setImageLeft(int res) {
        // res is a drawable resource id, resolved through ResUtil before delegating to the
        // Drawable overload.
        setImageLeft(ResUtil.getDrawable(res));
    }

    public void setImageLeft(Drawable drawable) {
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setImageDrawable(drawable);
    }

    public void setImageLeftWithoutTint(int res) {
        setImageLeftWithoutTint(ResUtil.getDrawable(res));
    }

    public void setImageLeftWithoutTint(Drawable drawable) {
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setImageDrawableWithoutTint(drawable);
    }

    public void setImageRight(int res) {
        setImageRight(ResUtil.getDrawable(res));

    }

    public void setImageRight(Drawable drawable) {
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageDrawable(drawable);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Listening for check changes makes the row checkable, so the checkbox is revealed.
        ensureCheckBoxShown();
        checkBox.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Every listener, null included, is wrapped in handleClick; the lambda captures l, so each
        // call replaces the previous listener.
        super.setOnClickListener(v -> handleClick(l, v));
    }

    public void setRightText(int res) {
        rightTextView.setText(res);
        rightTextView.setVisibility(View.VISIBLE);
    }

    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(View.VISIBLE);
    }

    public void setRightTextColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setSubtitle(int res) {
        subtitleView.setText(res);
        subtitleView.setVisibility(View.VISIBLE);
    }

    public void setSubtitle(CharSequence text) {
        subtitleView.setText(text);
        subtitleView.setVisibility(View.VISIBLE);
    }

    public void setTitle(int res) {
        titleView.setText(res);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
        titleView.setVisibility(View.VISIBLE);
    }
}
