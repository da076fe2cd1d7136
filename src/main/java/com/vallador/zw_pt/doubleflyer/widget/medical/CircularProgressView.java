/*
 * Draws a full grey ring and a blue round-capped arc over it, starting at twelve o'clock and
 * sweeping clockwise in proportion to a 0-100 value. Both strokes are 6 dp wide and drawn in a
 * square at the top-left whose side is the view's smaller dimension.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上按百分比（0-100）从顶部顺时针画出蓝色进度弧
 */
public class CircularProgressView extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 6 dp in pixels, e.g. 18px at density 3, shared by both paints.
        float width = 6 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(width);
        mBackPaint.setColor(0xFFE3E3E3);
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeWidth(width);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setColor(0xFF457FFC);
    }

    public void setMProgress(int progress) {
        // Clamped to 0..100, so 150 draws a full circle.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the stroke inside the view instead of clipped
        // at the edges.
        float half = mBackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        mRect.set(half, half, size - half, size - half);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // -90 degrees is the top; progress 25 sweeps 360 * 25 / 100 = 90 degrees to three o'clock.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mProgPaint);
    }
}
