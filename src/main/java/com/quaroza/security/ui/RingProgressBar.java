/*
 * A text view that first draws a grey full ring, then a coloured arc for the progress, starting at
 * 12 o'clock and running clockwise, and finally its text on top. Both paints share a 4 dp stroke.
 * The arc length comes from setProgress, and setForegroundColor changes the arc colour.
 */
package com.quaroza.security.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.AppColors;
import unnamed.DisplayUtil;

public class RingProgressBar extends AppCompatTextView {

    public Paint backgroundPaint;
    public Paint progressPaint;

    public float sweepAngle;
    public float strokeWidth;


    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The ring fits the shorter side and is anchored at the top-left, so in a view wider than
        // it is tall it sits on the left.
        float side = Math.min(width, height);
        // The radius and the arc box are inset by half the stroke, so the stroke stays inside the
        // view. Example: side 100 px and stroke 12 px give a radius of 44 and an arc box from 6 to
        // 94.
        canvas.drawCircle(side / 2, side / 2, side / 2 - strokeWidth / 2, backgroundPaint);
        RectF rectF = new RectF(strokeWidth / 2,
                strokeWidth / 2, side - strokeWidth / 2,
                side - strokeWidth / 2);
        // -90 degrees is 12 o'clock; a positive sweep runs clockwise.
        canvas.drawArc(rectF, -90, sweepAngle, false, progressPaint);

        // super.onDraw runs last, so the text is painted over the ring.
        super.onDraw(canvas);
    }

    public void initPaints() {


        // The same pixel width is used for both strokes and for the inset in onDraw.
        strokeWidth = DisplayUtil.dp2px(4);
        //背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(AppColors.security_grey));
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        //前景画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(getResources().getColor(AppColors.security_base));
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

    }

    public void setForegroundColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgress(float progress) {
        // Takes a fraction from 0 to 1; for example, 0.25 becomes a 90-degree arc.
        this.sweepAngle = progress * 360;
    }
}
