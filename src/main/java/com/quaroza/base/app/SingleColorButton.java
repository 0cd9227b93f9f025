/*
 * Image button that keeps one tint color and reapplies it whenever its image changes through
 * setImageDrawable, setImageResource or setImageURI. The color comes from the SCBTint attribute or
 * setTint(int); setImageDrawableWithoutTint skips it.
 */
package com.quaroza.base.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.graphics.drawable.DrawableCompat;

import unnamed.StyleableIds;
import unnamed.ViewStyleIds;

public class SingleColorButton extends AppCompatImageButton {

    /**
     * 0 means no tint: setTint stores it but leaves the drawable untouched.
     */
    public int tintColor = 0;

    public SingleColorButton(Context context, AttributeSet attrs) {
        // Without an explicit style, the button's default style supplies attribute values.
        this(context, attrs, ViewStyleIds.ImageView_SingleColorButton);
    }

    public SingleColorButton(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    StyleableIds.SingleColorButton, defStyle, 0);
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                if (attr == StyleableIds.SingleColorButton_SCBTint) {
                    tintColor = a.getColor(StyleableIds.SingleColorButton_SCBTint, 0);
                    setTint(tintColor);
                }
            }
            a.recycle();
        }
    }



    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setTint(tintColor);
    }

    /**
     * Bypasses the stored tint for this image only; the next tinted setter applies it again.
     */
    public void setImageDrawableWithoutTint(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        setTint(tintColor);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        setTint(tintColor);
    }

    public void setTint(ColorStateList color) {
    }

    @SuppressWarnings("deprecation")
    public void setTint(int color) {

        tintColor = color;
        // Tinting needs a drawable; without one the color is only remembered and applied by the
        // next image setter.
        if (getDrawable() != null && tintColor != 0) {
            DrawableCompat.setTintList(
                    DrawableCompat.wrap(getDrawable()),
                    ColorStateList.valueOf(tintColor)
            );
        }

        invalidate();
    }
}
