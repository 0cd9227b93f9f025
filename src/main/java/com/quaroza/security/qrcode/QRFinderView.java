/*
 * Draws the scanner overlay over the camera preview: a mask outside the framing rectangle, corner
 * brackets, a moving scan line, a hint below the frame, and dots for detected points. onDraw reads
 * the frame from CameraManager and draws the mask first. While no resultBitmap is set, it draws
 * the other parts and schedules its own redraw every 50 ms, which drives the animation.
 * initAttributes runs from the constructor and writes the static frame size and top margin into
 * CameraManager, so the view and the camera share that layout state.
 */
package com.quaroza.security.qrcode;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collection;
import java.util.HashSet;

import unnamed.ViewfinderStyleable;
import unnamed.ColorIds;
import unnamed.ScanColorIds;
import com.google.zxing.ResultPoint;
import unnamed.CameraManager;
import unnamed.DisplayUtil;
import unnamed.StringIds;
import unnamed.DrawableIds;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 */
public final class QRFinderView extends View {

    public final Paint paint;
    public final int maskColor;
    public final int resultColor;
    public final int possibleResultColor;
    public final Paint textPaint;

    /**
     * Points reported since the last frame; onDraw replaces this set with a new one each time it
     * is not empty.
     */
    public Collection<ResultPoint> possibleResultPoints;
    /**
     * Points drawn on the previous frame, redrawn once more at half alpha and then dropped.
     */
    public Collection<ResultPoint> lastResultPoints;

    // 四个绿色边角对应的长度
    public int cornerLength;
    // 四个绿色边角对应的宽度
    public int cornerWidth;
    // 扫描线速度
    public int scanSpeed;
    // 扫描线当前位置
    public int scanLinePos;

    public Drawable scanLight;
    public boolean scanIsCircle;

    /**
     * When non-null, onDraw shows this bitmap over a resultColor mask and stops animating.
     */
    public Bitmap resultBitmap;
    public int cornerColor;

    public QRFinderView(final Context context, final AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public QRFinderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        final Resources resources = getResources();
        maskColor = resources.getColor(ScanColorIds.viewfinder_mask);
        resultColor = resources.getColor(ScanColorIds.result_view);
        possibleResultColor = resources.getColor(ScanColorIds.possible_result_points);
        // Small initial capacity, because only a few points are expected between two 50 ms
        // redraws.
        possibleResultPoints = new HashSet<>(5);

        // 提示文字
        textPaint = new Paint();
        textPaint.setColor(resources.getColor(ColorIds.security_text_qr_tip));
        textPaint.setTextSize(DisplayUtil.sp2px(getContext(), 14));
        textPaint.setTextAlign(Paint.Align.LEFT);

        // 获取自定义属性
        initAttributes(context, attrs);
    }

    /**
     * Points added here appear on the next onDraw at radius 6, then once more at radius 3 and half
     * alpha, then disappear.
     */
    public void addPossibleResultPoint(final ResultPoint point) {
        possibleResultPoints.add(point);
    }

    /**
     * Each corner is an L made of two rectangles flush with the frame edge: one cornerWidth wide
     * and cornerLength tall, and one cornerLength wide and cornerWidth tall.
     */
    public final void drawCornerFrame(Canvas canvas, Rect frame) {
        paint.setColor(cornerColor);
        paint.setStyle(Paint.Style.FILL);
        // 左上角
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        // 右上角
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        // 左下角
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        // 右下角
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
    }

    public void drawTipText(Canvas canvas, Rect frame) {
        // 绘制文字
        Rect rect = new Rect();
        String tipStr = getResources().getText(StringIds.security_already_qr_tip).toString();
        textPaint.getTextBounds(tipStr, 0, tipStr.length(), rect);
        int textHeight = rect.height();
        int textWidth = rect.width();
        // The baseline sits one text height plus 16dp below the frame, so the glyphs clear the
        // bottom edge.
        float startY = (float) frame.bottom + textHeight + DisplayUtil.dp2px(16.0F);
        // 居中展示
        float startX = frame.left + (frame.width() - textWidth) / 2f;
        canvas.drawText(tipStr, startX, startY, textPaint);
    }

    public final void drawScanLine(Canvas canvas, Rect frame) {
        // A value of 0 means the line has not started yet, so it is placed at the frame top and
        // advanced in the same call.
        if (scanLinePos == 0){
            scanLinePos = frame.top;
        }
        // The line wraps back to the top once it is within 30px of the bottom. With top 100,
        // bottom 400 and speed 5, it steps 100, 105, … 370 and then resets to 100, moving 5px per
        // 50 ms redraw.
        if (scanLinePos >= frame.bottom - 30) {
            scanLinePos = frame.top;
        } else {
            scanLinePos = scanLinePos + scanSpeed;
        }
        // The line's thickness reuses cornerWidth, and the drawable is stretched across the full
        // frame width.
        Rect lineRect = new Rect(frame.left, scanLinePos, frame.right, scanLinePos + cornerWidth);
        scanLight.setBounds(lineRect);
        scanLight.draw(canvas);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // 需定义一个frame矩形，决定扫描的区域
        final Rect frame = CameraManager.getInstance().getFramingRect();
        // There is no scan area yet, so nothing is drawn and no redraw is scheduled.
        if (frame == null) {
            return;
        }

        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        paint.setColor(resultBitmap != null ? resultColor : maskColor);

        // 绘制mask区域
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The side and bottom strips start at bottom + 1 and right + 1, so the mask leaves the
        // frame itself uncovered.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // 结果展示，不绘制
        if (resultBitmap != null) {
            // The mask color may carry its own alpha, so full opacity is restored before drawing
            // the result bitmap.
            paint.setAlpha(0xFF);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
            return;
        }

        // 绘制边角
        drawCornerFrame(canvas, frame);
        // 绘制扫描线（扫码动画）
        drawScanLine(canvas, frame);
        // 绘制文字
        drawTipText(canvas, frame);

        // 绘制期间被识别到的点
        Collection<ResultPoint> currentPossible = possibleResultPoints;
        Collection<ResultPoint> currentLast = lastResultPoints;
        // Swapping in a fresh set means each reported point is drawn boldly on exactly one frame.
        // The old set becomes lastResultPoints for a fainter second frame.
        if (currentPossible.isEmpty()) {
            lastResultPoints = null;
        } else {
            possibleResultPoints = new HashSet<>(5);
            lastResultPoints = currentPossible;
            paint.setAlpha(0xFF);
            paint.setColor(possibleResultColor);
            // The dots are drawn only when the scan_iscircle attribute is true; otherwise the
            // points are still rotated but never drawn.
            if (scanIsCircle) {
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are taken as relative to the frame's top-left corner.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                }
            }
        }
        if (currentLast != null) {
            paint.setColor(possibleResultColor);
            paint.setAlpha(0x7F);
            if (scanIsCircle) {
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                }
            }
        }

        // 分段渲染，只渲染frame区域（左上角，右上角，左下角，右下角）
        postInvalidateDelayed(50, frame.left, frame.top, frame.right, frame.bottom);
    }

    public void clearResultBitmap() {
        // Clearing the bitmap and invalidating restarts the mask, corner and animation path in
        // onDraw.
        resultBitmap = null;
        invalidate();
    }

    /**
     * 获取自定义属性的值
     * @param context 上下文
     * @param attrs 属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewfinderStyleable.ViewfinderView);

        // The default top margin is 145dp, converted to pixels.
        float defaultMarginTop = typedArray.getDimension(ViewfinderStyleable.ViewfinderView_inner_margintop, DisplayUtil.dip2px(getContext(), 145));
        if (defaultMarginTop != -1) {
            CameraManager.innerMarginTop = (int) defaultMarginTop;
        }
        // The frame size is fixed at 250dp square whatever the attributes say, and it is shared
        // through static CameraManager fields.
        CameraManager.frameWidth = CameraManager.frameHeight = DisplayUtil.dip2px(getContext(), 250);

        cornerColor = typedArray.getColor(ViewfinderStyleable.ViewfinderView_inner_corner_color, getResources().getColor(ColorIds.security_base));
        // The default of 65 is in raw pixels, because getDimension returns its default value
        // unconverted.
        cornerLength = (int) typedArray.getDimension(ViewfinderStyleable.ViewfinderView_inner_corner_length, 65);
        cornerWidth = (int) typedArray.getDimension(ViewfinderStyleable.ViewfinderView_inner_corner_width, DisplayUtil.dip2px(getContext(), 4));
        scanLight = getResources().getDrawable(typedArray.getResourceId(ViewfinderStyleable.ViewfinderView_inner_scan_bitmap, DrawableIds.qr_scan_light));
        scanSpeed = typedArray.getInt(ViewfinderStyleable.ViewfinderView_inner_scan_speed, 5);
        scanIsCircle = typedArray.getBoolean(ViewfinderStyleable.ViewfinderView_inner_scan_iscircle, false);
        // The TypedArray must be recycled after every value has been read; reading it afterwards
        // is not allowed.
        typedArray.recycle();
    }
}
