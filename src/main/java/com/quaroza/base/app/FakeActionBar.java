/*
 * Custom action bar view built from a layout, with a title, a subtitle TextSwitcher, four icon
 * buttons, two text actions and a progress strip. The constructor inflates the layout into itself
 * and hides the subtitle, progress strip, text actions and icons. It then routes the six action
 * views' clicks through onClick and applies XML attributes; later setters show or hide parts as
 * content is set. onClick dispatches by view id to one ActionListener, which BasicActivity sets to
 * itself. Icons are SingleColorButtons, so a tint once set carries over to new images.
 */
package com.quaroza.base.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.Dimen;
import unnamed.LayoutIds;
import unnamed.ResUtil;
import unnamed.StyleableIds;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class FakeActionBar extends FrameLayout implements View.OnClickListener {

    /**
     * Null until setOnActionListener; while null, onClick ignores every click.
     */
    public ActionListener actionListener;

    public View abLayout;
    public LinearLayout titleLayout;
    public View progressContainer;
    public ProgressBar progressBar;
    public View divider;
    public SingleColorButton iconLeft;
    public SingleColorButton iconRight;
    public SingleColorButton iconLeft2;
    public SingleColorButton iconRight2;
    public AppCompatTextView titleView;
    public TextSwitcher subtitleView;
    public TextView actionTextLeft;
    public TextView actionTextRight;

    public FakeActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeActionBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflated with this view as root, so the ids looked up below are its own descendants.
        LayoutInflater.from(context).inflate(LayoutIds.widget_fake_action_bar, this);

        abLayout = findViewById(ViewIds.layout_ab);
        titleLayout = findViewById(ViewIds.ab_title_layout);
        progressContainer = findViewById(ViewIds.progress_container_action_bar);
        progressBar = findViewById(ViewIds.progress);
        divider = findViewById(ViewIds.action_bar_divider);
        iconLeft = findViewById(ViewIds.fab_image_btn_left);
        iconRight = findViewById(ViewIds.fab_image_btn_right);
        iconLeft2 = findViewById(ViewIds.fab_image_btn_left_2);
        iconRight2 = findViewById(ViewIds.fab_image_btn_right_2);
        titleView = findViewById(ViewIds.fab_title);
        subtitleView = findViewById(ViewIds.fab_subtitle);
        actionTextLeft = findViewById(ViewIds.fab_text_action_left);
        actionTextRight = findViewById(ViewIds.fab_text_action_right);

        // The progress strip stays hidden until showProgress.
        progressContainer.setVisibility(View.GONE);

        // A TextSwitcher takes at most two TextView children and alternates between them on
        // setText.
        subtitleView.addView(View.inflate(getContext(), LayoutIds.text_ab_subtitle, null));
        subtitleView.addView(View.inflate(getContext(), LayoutIds.text_ab_subtitle, null));

        subtitleView.setVisibility(View.GONE);
        actionTextLeft.setVisibility(View.GONE);
        actionTextRight.setVisibility(View.GONE);
        iconLeft.setVisibility(View.GONE);
        iconRight.setVisibility(View.GONE);
        iconLeft2.setVisibility(View.GONE);
        iconRight2.setVisibility(View.GONE);

        // This view receives all six clicks and forwards them by id. The setOnClick…Listener
        // methods replace it, after which that view's clicks no longer reach the ActionListener.
        iconLeft.setOnClickListener(this);
        iconRight.setOnClickListener(this);
        iconLeft2.setOnClickListener(this);
        iconRight2.setOnClickListener(this);
        actionTextLeft.setOnClickListener(this);
        actionTextRight.setOnClickListener(this);


        // styleable
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, StyleableIds.FakeActionBar, defStyle, 0);
        // Attributes come from the XML and defStyle; the array is read fully before it is
        // recycled.
        applyAttributes(a);
        a.recycle();
    }


    public final void applyBackIcon() {
        // Uses the theme's homeAsUpIndicator, resource 0 when unset, as the left icon and shows
        // it.
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        setIconLeft(a.getResourceId(0, 0));
        a.recycle();
    }



    /**
     * Applies the same margin to both sides of the title, or clears both.
     */
    public final void setTitleMargins(boolean on) {
        ViewUtil.setMarginStart(titleLayout, on ? Dimen.ab_title_layout_margin2 : 0);
        ViewUtil.setMarginEnd(titleLayout, on ? Dimen.ab_title_layout_margin2 : 0);
    }



    public final void applyAttributes(TypedArray a) {
        try {
            // Only attributes actually present are visited, so absent ones keep the hidden state
            // and defaults set in the constructor. Any exception ends the loop silently, and later
            // attributes are not applied.
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                if (attr == StyleableIds.FakeActionBar_abTitle) {
                    titleView.setText(a.getString(attr));
                } else if (attr == StyleableIds.FakeActionBar_abSubtitle) {
                    // A subtitle attribute shows the switcher even if its text is empty.
                    subtitleView.setVisibility(VISIBLE);
                    subtitleView.setText(a.getString(attr));
                } else if (attr == StyleableIds.FakeActionBar_abIconLeft) {
                    iconLeft.setVisibility(View.VISIBLE);
                    iconLeft.setImageDrawable(a.getDrawable(attr));

                } else if (attr == StyleableIds.FakeActionBar_abIconRight) {
                    iconRight.setVisibility(View.VISIBLE);
                    iconRight.setImageDrawable(a.getDrawable(attr));
                } else if (attr == StyleableIds.FakeActionBar_abIconLeft2) {
                    // Second icons go through the setters so the title margins follow their
                    // presence.
                    setIcon2Left(a.getResourceId(attr, 0));
                } else if (attr == StyleableIds.FakeActionBar_abIconRight2) {
                    setIcon2Right(a.getResourceId(attr, 0));
                } else if (attr == StyleableIds.FakeActionBar_abTextLeft) {
                    actionTextLeft.setVisibility(View.VISIBLE);
                    actionTextLeft.setText(a.getString(attr));
                } else if (attr == StyleableIds.FakeActionBar_abTextRight) {
                    actionTextRight.setVisibility(View.VISIBLE);
                    actionTextRight.setText(a.getString(attr));
                } else if (attr == StyleableIds.FakeActionBar_refreshIconPosition) {
                    // Any nonzero position adds an end margin to the progress strip; 0 leaves it
                    // as laid out.
                    int loc = a.getInteger(attr, 0);
                    if (loc != 0) {
                        ViewUtil.setMarginEnd(progressContainer, Dimen.ab_title_layout_margin);
                    }
                } else if (attr == StyleableIds.FakeActionBar_abBackgroundColor) {
                    // The same color goes to the progress strip so it matches the bar when shown
                    // over it.
                    abLayout.setBackgroundColor(a.getColor(attr, 0));
                    progressContainer.setBackgroundColor(a.getColor(attr, 0));
                } else if (attr == StyleableIds.FakeActionBar_abActionTextColor) {
                    actionTextRight.setTextColor(a.getColorStateList(attr));
                    actionTextLeft.setTextColor(a.getColorStateList(attr));
                } else if (attr == StyleableIds.FakeActionBar_abTitleTextColor) {
                    titleView.setTextColor(a.getColorStateList(attr));
                } else if (attr == StyleableIds.FakeActionBar_abIconTint) {
                    // setTint stores the color in each button, so images set later are tinted too.
                    iconRight.setTint(a.getColor(attr, 0));
                    iconRight2.setTint(a.getColor(attr, 0));
                    iconLeft.setTint(a.getColor(attr, 0));
                    iconLeft2.setTint(a.getColor(attr, 0));
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Several getters return the same view under two names: the action text getters, and
     * getTextTitle with getTitleView.
     */
    public TextView getActionTextLeft() {
        return actionTextLeft;
    }

    public TextView getActionTextRight() {
        return actionTextRight;
    }

    public SingleColorButton getIconLeft() {
        return iconLeft;
    }

    public SingleColorButton getIconLeft2() {
        return iconLeft2;
    }

    public SingleColorButton getIconRight() {
        return iconRight;
    }

    public SingleColorButton getIconRight2() {
        return iconRight2;
    }

    public View getLayoutProgressBar() {
        return progressContainer;
    }

    public TextView getTextActionLeft() {
        return actionTextLeft;
    }

    public TextView getTextActionRight() {
        return actionTextRight;
    }

    public AppCompatTextView getTextTitle() {
        return titleView;
    }

    public LinearLayout getTitleLayout() {
        return titleLayout;
    }

    public AppCompatTextView getTitleView() {
        return titleView;
    }

    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            // Ids other than the six action views are ignored.
            int i = v.getId();
            if (i == ViewIds.fab_image_btn_left) {
                actionListener.onLeftIconClick();
            } else if (i == ViewIds.fab_image_btn_right) {
                actionListener.onRightIconClick();
            } else if (i == ViewIds.fab_image_btn_left_2) {
                actionListener.onLeftIcon2Click();
            } else if (i == ViewIds.fab_image_btn_right_2) {
                actionListener.onRightIcon2Click();
            } else if (i == ViewIds.fab_text_action_left) {
                actionListener.onLeftTextClick();
            } else if (i == ViewIds.fab_text_action_right) {
                actionListener.onRightTextClick();
            }
        }
    }

    /**
     * Sets only the bar's value; its visibility is left to showProgress and hideProgress.
     */
    public void setActionBarProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Setting text always shows the view, even for null or empty text.
     */
    public void setActionTextLeft(String text) {
        actionTextLeft.setVisibility(View.VISIBLE);
        actionTextLeft.setText(text);
    }

    public void setActionTextRight(String text) {
        actionTextRight.setVisibility(View.VISIBLE);
        actionTextRight.setText(text);
    }

    /**
     * The argument is resolved through ResUtil.getColor with this view's context before use.
     */
    public void setActionTextRightColor(int color) {
        actionTextRight.setTextColor(ResUtil.getColor(getContext(), color));
    }

    /**
     * false does nothing; it neither hides nor clears an icon already shown.
     */
    public void setBackEnabled(boolean enabled) {
        if (enabled) {
            applyBackIcon();
        }
    }

    public void setIcon2Left(int res) {
        setIcon2Left(ResUtil.getDrawable(res));
    }

    /**
     * A null drawable hides the button. The title margins follow only the latest second-icon call,
     * so showing the left one and then clearing the right one leaves no margins.
     */
    public void setIcon2Left(Drawable res) {
        iconLeft2.setVisibility(res != null ? VISIBLE : GONE);
        iconLeft2.setImageDrawable(res);
        setTitleMargins(res != null);
    }

    public void setIcon2Right(int res) {
        setIcon2Right(ResUtil.getDrawable(res));
    }

    public void setIcon2Right(Drawable res) {
        iconRight2.setVisibility(res != null ? VISIBLE : GONE);
        iconRight2.setImageDrawable(res);
        setTitleMargins(res != null);
    }

    /**
     * Resource ids are resolved by ResUtil.getDrawable and passed to the Drawable overload.
     */
    public void setIconLeft(int res) {
        setIconLeft(ResUtil.getDrawable(res));
    }


    /**
     * Unlike the second icons, this always shows the button, even for a null drawable.
     */
    public void setIconLeft(Drawable res) {
        iconLeft.setVisibility(View.VISIBLE);
        iconLeft.setImageDrawable(res);
    }



    public void setIconRight(int res) {
        setIconRight(ResUtil.getDrawable(res));
    }

    public void setIconRight(Drawable res) {
        iconRight.setVisibility(View.VISIBLE);
        iconRight.setImageDrawable(res);
    }

    public void setIconRight2View(View view) {
        // Swaps view into iconRight2's slot in layout_ab, at the same index and with the same
        // layout params, after detaching it from any earlier parent. Once iconRight2 has no
        // parent, later calls return at once, so only the first replacement applies; iconRight2
        // stays referenced but off screen.
        ViewGroup abLayout = findViewById(ViewIds.layout_ab);

        if (iconRight2.getParent() == null) {
            return;
        }

        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        view.setLayoutParams(iconRight2.getLayoutParams());

        // indexOfChild gives -1 if iconRight2 is not a direct child of layout_ab, and addView then
        // appends view at the end.
        int index = abLayout.indexOfChild(iconRight2);
        abLayout.removeView(iconRight2);
        abLayout.addView(view, index);
    }

    public void hideProgress() {
        if (progressContainer != null) {
            progressContainer.setVisibility(View.GONE);
        }
    }


    public void showProgress() {
        if (progressContainer != null) {
            progressContainer.setVisibility(View.VISIBLE);
            // Brought to front so the strip draws above its siblings.
            progressContainer.bringToFront();
        }
    }



    public void setOnActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setOnClickIcon2LeftListener(final View.OnClickListener listener) {
        iconLeft2.setOnClickListener(listener);
    }

    public void setOnClickIcon2RightListener(final View.OnClickListener listener) {
        iconRight2.setOnClickListener(listener);
    }

    public void setOnClickIconLeftListener(final View.OnClickListener listener) {
        iconLeft.setOnClickListener(listener);
    }

    public void setOnClickIconRightListener(final View.OnClickListener listener) {
        iconRight.setOnClickListener(listener);
    }

    public void setTitle(int res) {
        titleView.setText(res);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(int res) {
        setSubtitle(getContext().getString(res));
    }

    /**
     * Null or empty text hides the switcher instead of showing a blank line.
     */
    public void setSubtitle(CharSequence title) {
        if (subtitleView != null) {
            if (!TextUtils.isEmpty(title)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(title);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One callback per action view, called from onClick.
     */
    public interface ActionListener {
        void onLeftIcon2Click();

        void onRightIcon2Click();

        void onLeftIconClick();

        void onRightIconClick();

        void onRightTextClick();

        void onLeftTextClick();
    }
}
