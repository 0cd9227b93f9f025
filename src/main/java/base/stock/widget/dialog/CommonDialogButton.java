/*
 * Builds a horizontal two-button bar for dialogs by inflating its button layout into itself, then
 * taking the initial button labels from XML attributes. Each label setter shows its button only
 * when given non-empty text and hides it otherwise. After every change, the divider is
 * re-evaluated so it appears only while both buttons are visible.
 */
package base.stock.widget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;

public final class CommonDialogButton extends LinearLayout {

    public final TextView positiveButton;
    public final TextView negativeButton;
    public final View divider;

    public CommonDialogButton(Context context,AttributeSet attributesSet){
        this(context,attributesSet,0);
    }
    public CommonDialogButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        // The 10 dp padding is converted to pixels for the current screen, e.g. 20 px at density
        // 2.0.
        setDividerPadding(dpToPx(context, 10.0F));
        setBaselineAligned(false);
        // Inflating with this view as the parent attaches the children, so the findViewById calls
        // below can find them; this must come first.
        View.inflate(context, R.layout.layout_common_dialog_2btn, this);

        positiveButton =  findViewById(R.id.positive_btn);
        negativeButton =  findViewById(R.id.negative_btn);
        divider =  findViewById(R.id.divider);

        // An attribute missing from XML yields a null string, which the setters treat as empty, so
        // that button starts hidden.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonDialogButton, defStyleAttr, 0);
        final String negativeText =  ta.getString(R.styleable.CommonDialogButton_NegativeText);
        final String positiveText = ta.getString(R.styleable.CommonDialogButton_PositiveText);
        setNegativeText(negativeText);
        setPositiveText(positiveText);
        ta.recycle();
    }

    public int dpToPx(Context context,float pixels){
        // The cast truncates any fraction, e.g. 10 dp at density 1.33 gives 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,pixels,context.getResources().getDisplayMetrics());
    }

    public void updateDividerVisibility(){
        if (negativeButton.getVisibility() == VISIBLE && positiveButton.getVisibility() == VISIBLE){
            divider.setVisibility(VISIBLE);
        } else {
            divider.setVisibility(GONE);
        }
    }

    public TextView getNegativeButton(){
        return negativeButton;
    }

    public TextView getPositiveButton(){
        return positiveButton;
    }

    public void setNegativeText(int resId) {
        setNegativeText(getContext().getResources().getString(resId));
    }

    /**
     * Null or empty text hides the button with GONE, so it takes no space; the old text is left in
     * place but not shown.
     */
    public void setNegativeText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            negativeButton.setVisibility(VISIBLE);
            negativeButton.setText(text);
        } else {
            negativeButton.setVisibility(GONE);
        }
        updateDividerVisibility();
    }

    public void setPositiveText(int resId) {
        setPositiveText(getContext().getResources().getString(resId));
    }

    public void setPositiveText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            positiveButton.setVisibility(VISIBLE);
            positiveButton.setText(text);
        } else {
            positiveButton.setVisibility(GONE);
        }
        updateDividerVisibility();
    }

}
