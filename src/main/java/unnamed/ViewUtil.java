/*
 * Static helpers for common view work: inflating layouts with or without a parent, toggling
 * visibility, changing start or end margins, showing or hiding the soft keyboard, and turning text
 * into clickable spans. highlightLink and makeLink both put a private LinkSpan over part of the
 * text. That span calls an OnLinkClickListener back with the link's text, and enableLinks must be
 * applied to the TextView before those clicks arrive.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quaroza.base.app.BaseApp;

/**
 * View helpers: inflating, visibility, margins, the soft keyboard and clickable links in text.
 */
public class ViewUtil {

    /**
     * Called with the clicked view and the link's text.
     */
    public interface OnLinkClickListener {
        void onClick(View widget, String tag);
    }

    public static View inflate(Context context, int layout) {
        // With a null root the inflated view has no parent to build layout params from, so the
        // layout_ attributes on the root element of the XML are not applied.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    /**
     * For list rows: the parent's layout params apply, the row is not attached.
     */
    public static View inflateItem(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * VISIBLE or GONE; a null view is skipped.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setMarginStart(View view, int margin) {
        // The cast throws ClassCastException when the view's params are not MarginLayoutParams.
        // Setting the params back makes the view lay out again with the new margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(margin);
        view.setLayoutParams(params);
    }

    public static void setMarginEnd(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginEnd(margin);
        view.setLayoutParams(params);
    }

    public static void showSoftInput(View view) {
        // Focus comes first because the input method shows the keyboard for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window the view is attached to, so the view itself need
        // not have focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The first occurrence of linkText in text becomes a link drawn in the colour (state list)
     * colorRes, underlined or not. Spans already in text are kept, so calls can be nested.
     */
    public static CharSequence highlightLink(CharSequence text, String linkText, int colorRes, boolean underline,
                                             OnLinkClickListener listener) {
        // Only the first match is used, searched in the plain text. For "Read the Privacy Policy"
        // and "Privacy Policy", start is 9 and the span covers 9 to 23.
        int start = text.toString().indexOf(linkText);
        if (start < 0) {
            return text;
        }
        // The colours are resolved against the application rather than an activity, so theme
        // attributes of the calling screen do not apply.
        ColorStateList colors = ContextCompat.getColorStateList(BaseApp.getInstance(), colorRes);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new LinkSpan(linkText, colors, underline, listener), start, start + linkText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * text followed by linkText as a link in the default link style.
     */
    public static CharSequence makeLink(CharSequence text, String linkText, OnLinkClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(linkText);
        // The span begins where the original text ends, so "See " plus "terms" gives a span from 4
        // to 9.
        builder.setSpan(new LinkSpan(linkText, null, true, listener), text.length(), builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Links only react to clicks with this movement method.
     */
    public static void enableLinks(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Keeps the link text as its tag so one listener can tell links apart. The listener is called
     * without a null check, so it must be set.
     */
    private static final class LinkSpan extends ClickableSpan {
        final String tag;
        final ColorStateList colors;
        final boolean underline;
        final OnLinkClickListener listener;

        LinkSpan(String tag, ColorStateList colors, boolean underline, OnLinkClickListener listener) {
            this.tag = tag;
            this.colors = colors;
            this.underline = underline;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget, tag);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Without a colour list, which is what makeLink passes, the link colour set by super
            // stays. With a list, the colour for the paint's current drawable state is used,
            // falling back to the list's default colour.
            if (colors != null) {
                ds.setColor(colors.getColorForState(ds.drawableState, colors.getDefaultColor()));
            }
            // This is set after super so it overrides the underline that ClickableSpan turns on by
            // default.
            ds.setUnderlineText(underline);
        }
    }
}
