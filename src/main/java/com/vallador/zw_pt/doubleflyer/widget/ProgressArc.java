/*
 * Draws a circular progress indicator: a full light-grey ring, a blue arc over it that starts at
 * the top and sweeps by the progress fraction, and an optional icon centered inside. setProgress
 * and setDrawableForegroud store their state and request a redraw. All geometry is recomputed in
 * onDraw from the current view size.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 上传下载的圆形进度：灰色底圈上画出进度弧，中间显示当前状态图标（开始/暂停）
 */
public class ProgressArc extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private Drawable mForeground;

    public ProgressArc(Context context) {
        this(context, null);
    }

    public ProgressArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDrawableForegroud(int resId) {
        mForeground = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /**
     * progress 为 0 到 1 的比例
     */
    public void setProgress(float progress) {
        // Values are clamped, so 1.3 draws a full ring and a negative value draws no arc.
        mProgress = Math.max(0F, Math.min(1F, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        // Prefers a 30 dp square; resolveSize still honors an exact size or an upper limit from
        // the parent.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12F;
        // The ring fits the smaller side, is centered, and is inset by half the stroke so the
        // stroke stays inside the view. A 90 px square gives a 7.5 px stroke and a rectangle from
        // 3.75 to 86.25 on both axes.
        float left = (getWidth() - size) / 2F + stroke / 2F;
        float top = (getHeight() - size) / 2F + stroke / 2F;
        mRect.set(left, top, left + size - stroke, top + size - stroke);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFE3E3E3);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(0xFF457FFD);
        // -90 degrees is the top, and positive sweeps go clockwise, so a progress of 0.25 sweeps
        // 90 degrees to the right-hand side.
        canvas.drawArc(mRect, -90, 360 * mProgress, false, mPaint);
        if (mForeground != null) {
            // The icon is 40% of the ring size, e.g. 36 px in a 90 px view, centered on the view.
            int inner = (int) (size * 0.4F);
            int cx = getWidth() / 2;
            int cy = getHeight() / 2;
            mForeground.setBounds(cx - inner / 2, cy - inner / 2, cx + inner / 2, cy + inner / 2);
            mForeground.draw(canvas);
        }
    }
}
