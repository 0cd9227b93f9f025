/*
 * Draws a 3 x 3 pattern lock and runs its small state machine. Touch events collect point digits
 * into pattern, and on finger-up onPatternDone advances step according to mode. It either stores
 * the md5 of a confirmed pattern via SecurityPrefs or compares a drawn one with the stored hash.
 * setStep is the single place that changes step, prompt and error, tells the listener about the
 * confirm step and requests a redraw. onDraw reads this shared state to paint the prompt, path and
 * points.
 */
package com.quaroza.security.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import unnamed.AppColors;
import unnamed.CryptoUtils;
import unnamed.R;
import unnamed.SecurityPrefs;

/**
 * Pattern lock: a prompt line above a 3 x 3 grid of points joined by dragging. Points are numbered
 * 1..9 row by row and a pattern is the string of its points, e.g. "12369"; only its md5 is stored.
 * <p>
 * Geometry: the prompt takes a band of 48dp at the top. The grid is the square of side
 * min(width, height - band) below the band, centred horizontally, split into 3 x 3 cells with a
 * point at each cell centre. A touch within a quarter cell of a centre adds that point.
 */
public class GestureLockPanel extends View {

    public interface LockCompleteListener {
        /** The mode's work is done: the pattern was set, or the stored one was drawn. */
        void onSuccess();

        /** True while the confirm step is shown, false otherwise. */
        void onInputStateChanged(boolean inInput);
    }

    private static final int errorColor = 0xFFE53935;
    private static final int textColor = 0xFF333333;

    public LockCompleteListener listener;
    /** 0 set a new pattern, 2 unlock, 3 change (unlock with the current one, then set a new one). */
    public int mode;
    /** 0 draw a new pattern, 1 draw it again to confirm, 2 draw the stored pattern. */
    public int step;
    /**
     * Holds the first drawing between step 0 and the confirm step; it is cleared on success,
     * mismatch, back or a new mode.
     */
    public String firstPattern;
    /**
     * Digits '1'..'9' of the points touched so far in the current drag, in order and each at most
     * once.
     */
    public StringBuilder pattern = new StringBuilder();
    public String prompt;
    public boolean error;
    /**
     * True between ACTION_DOWN and UP or CANCEL. Events arriving without it are ignored, and while
     * it is set the drawn line runs on to touchX, touchY.
     */
    public boolean touching;
    public float touchX;
    public float touchY;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        prompt = getResources().getString(R.string.gesture_draw_new);
    }

    public void setOnLockCompleteListener(LockCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Resets all drawing state before entering the mode's first step. Mode 0 begins at step 0; any
     * other value begins at step 2, with mode 3 prompting for the current pattern and the rest for
     * unlocking.
     */
    public void setMode(int mode) {
        this.mode = mode;
        firstPattern = null;
        pattern.setLength(0);
        touching = false;
        if (mode == 0) {
            setStep(0, R.string.gesture_draw_new, false);
        } else {
            setStep(2, mode == 3 ? R.string.gesture_draw_current : R.string.gesture_draw_unlock, false);
        }
    }

    /**
     * In the confirm step goes back to drawing a new pattern and returns true; else returns false.
     */
    public boolean handleBack() {
        if (step != 1) {
            return false;
        }
        firstPattern = null;
        pattern.setLength(0);
        setStep(0, R.string.gesture_draw_new, false);
        return true;
    }

    /**
     * Leaving or entering the confirm step is told to the listener.
     */
    public final void setStep(int step, int promptId, boolean error) {
        // The step is compared before and after the change, so the listener hears only moves into
        // or out of step 1, not repeated entries.
        boolean wasConfirm = this.step == 1;
        this.step = step;
        this.prompt = getResources().getString(promptId);
        this.error = error;
        if (listener != null && wasConfirm != (step == 1)) {
            listener.onInputStateChanged(step == 1);
        }
        invalidate();
    }

    /**
     * In step 0 a pattern needs at least four points: "123" shows gesture_too_short and stays at
     * step 0, while "1235" is kept and step 1 asks for it again. Step 1 saves the md5 only on an
     * exact match, else it falls back to step 0 with an error. Step 2 compares md5 with the stored
     * hash; on a match mode 3 moves on to drawing a new pattern and other modes report success.
     */
    public final void onPatternDone(String drawn) {
        if (step == 0) {
            if (drawn.length() < 4) {
                setStep(0, R.string.gesture_too_short, true);
            } else {
                firstPattern = drawn;
                pattern.setLength(0);
                setStep(1, R.string.gesture_draw_confirm, false);
            }
        } else if (step == 1) {
            if (drawn.equals(firstPattern)) {
                SecurityPrefs.setGesturePassword(CryptoUtils.md5(drawn));
                firstPattern = null;
                pattern.setLength(0);
                // The new pattern is now the stored one.
                setStep(2, R.string.gesture_draw_unlock, false);
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                // pattern is kept here, so the mismatched drawing stays on screen in the error
                // colour until the next touch.
                firstPattern = null;
                setStep(0, R.string.gesture_mismatch, true);
            }
        } else if (CryptoUtils.md5(drawn).equals(SecurityPrefs.getGesturePassword())) {
            pattern.setLength(0);
            if (mode == 3) {
                setStep(0, R.string.gesture_draw_new, false);
            } else if (listener != null) {
                listener.onSuccess();
            }
        } else {
            // On a wrong pattern the step stays 2 and the drawing is left shown in errorColor.
            setStep(2, R.string.gesture_wrong, true);
        }
    }

    /**
     * Prompt band height in pixels, 48dp times density; for example 144px at density 3.0.
     */
    public final float band() {
        return 48 * getResources().getDisplayMetrics().density;
    }

    /**
     * Side of one grid cell, a third of the largest square fitting below the band. For example, a
     * 1080 x 1920 view at density 3 gives min(1080, 1776) / 3 = 360.
     */
    public final float cell() {
        return Math.min(getWidth(), getHeight() - band()) / 3;
    }

    /** Centre x of point index i (0..8). */
    public final float pointX(int i) {
        // The grid is centred horizontally. With width 1080 and cell 360 the left margin is 0, so
        // index 4 (column 1) lies at x = 540.
        return (getWidth() - 3 * cell()) / 2 + cell() * (i % 3 + 0.5f);
    }

    /** Centre y of point index i (0..8). */
    public final float pointY(int i) {
        // Rows start right under the band. With band 144 and cell 360, index 7 (row 2) lies at y =
        // 144 + 900 = 1044.
        return band() + cell() * (i / 3 + 0.5f);
    }

    /**
     * Appends each point whose centre lies within cell/4 of (x, y) and is not yet in the pattern,
     * so revisiting a point adds nothing. With cell 360 the capture radius is 90px, and centres
     * are at least 360px apart, so one sample matches at most one point.
     */
    public final void addPointAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            char c = (char) ('1' + i);
            if (Math.hypot(x - pointX(i), y - pointY(i)) <= cell() / 4 && pattern.indexOf(String.valueOf(c)) < 0) {
                pattern.append(c);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pattern.setLength(0);
            error = false;
            touching = true;
        } else if (!touching) {
            return true;
        }
        // Samples batched into one MOVE are walked too, so a fast drag does not skip a point.
        for (int h = 0; h < event.getHistorySize(); h++) {
            addPointAt(event.getHistoricalX(h), event.getHistoricalY(h));
        }
        touchX = event.getX();
        touchY = event.getY();
        addPointAt(touchX, touchY);
        if (action == MotionEvent.ACTION_UP) {
            touching = false;
            // A touch that met no point is ignored.
            if (pattern.length() > 0) {
                onPatternDone(pattern.toString());
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            pattern.setLength(0);
        }
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int baseColor = getResources().getColor(AppColors.security_base);
        int lineColor = error ? errorColor : baseColor;
        float cell = cell();

        textPaint.setColor(error ? errorColor : textColor);
        // The baseline is shifted by half of ascent plus descent, which centres the text
        // vertically in the band.
        canvas.drawText(prompt, getWidth() / 2f, band() / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);

        // The line joins the chosen points and, while dragging, runs on to the finger.
        if (pattern.length() > 0) {
            Path path = new Path();
            for (int k = 0; k < pattern.length(); k++) {
                int i = pattern.charAt(k) - '1';
                if (k == 0) {
                    path.moveTo(pointX(i), pointY(i));
                } else {
                    path.lineTo(pointX(i), pointY(i));
                }
            }
            if (touching) {
                path.lineTo(touchX, touchY);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(cell / 24);
            paint.setColor(lineColor);
            canvas.drawPath(path, paint);
        }

        for (int i = 0; i < 9; i++) {
            boolean chosen = pattern.indexOf(String.valueOf((char) ('1' + i))) >= 0;
            paint.setColor(chosen ? lineColor : getResources().getColor(AppColors.security_grey));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(cell / 30);
            // The ring's radius equals the capture radius used by addPointAt, so a touch inside a
            // drawn ring selects its point.
            canvas.drawCircle(pointX(i), pointY(i), cell / 4, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(pointX(i), pointY(i), cell / 10, paint);
        }
    }
}
