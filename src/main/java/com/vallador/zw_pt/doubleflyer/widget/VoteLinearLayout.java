/*
 * LinearLayout that paints a filled rectangle across the left part of its area, proportional to a
 * clamped fraction, underneath its children.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 投票结果行：按得票比例在内容下面画出进度底色
 */
public class VoteLinearLayout extends LinearLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mPercent;

    public VoteLinearLayout(Context context) {
        this(context, null);
    }

    public VoteLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFE8ECF4);
    }

    /**
     * percent 为 0 到 1 的比例
     */
    public void setPercent(float percent) {
        // Values outside 0..1 are clamped, so 1.3 draws a full-width bar and -0.2 draws none.
        mPercent = Math.max(0F, Math.min(1F, percent));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the bar sits behind the children; width 300 with 0.4
        // fills 120px.
        canvas.drawRect(0, 0, getWidth() * mPercent, getHeight(), mPaint);
        super.dispatchDraw(canvas);
    }
}
