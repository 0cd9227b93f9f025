/*
 * Draws a horizontal bar inside its bounds in one of two colours; the owner calls setProgress on
 * each tick and setWarning near expiry, and each call schedules a redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A bar filled from the left for the fraction of the period left: 0.5 fills half the width. It is
 * red while the code is about to expire.
 */
public class CountdownDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fraction of the bounds' width to fill; 0 draws nothing.
     */
    private float progress;
    private boolean warning;
    /**
     * Drawable alpha from 0 to 255, applied on top of the colour's own alpha at draw time.
     */
    private int alpha = 255;

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The colour is resolved on every draw, so a warning change shows on the next redraw.
        paint.setColor(ResUtil.getColor(warning ? ColorIds.security_red : ColorIds.security_base));
        // Scales the colour's alpha by the drawable alpha: colour alpha 255 with setAlpha(128)
        // gives 128.
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        // The right edge is left plus width times progress: bounds 0..400 with progress 0.25 draws
        // 0..100.
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * progress, bounds.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
