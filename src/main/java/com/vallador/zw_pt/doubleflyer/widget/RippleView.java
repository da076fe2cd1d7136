/*
 * Draws up to three filled circles centred in the view whose radii grow from 30% to 100% of half
 * the smaller side while their alpha fades. start sets the running flag and start time and
 * schedules a frame, and each onDraw then schedules the next frame, so the loop lasts until stop
 * or detach clears the flag. Each ring is offset by a third of the two-second cycle.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音时的水波纹：从中心向外扩散的几道圆环，越往外越淡
 */
public class RippleView extends View {

    /**
     * Number of rings drawn per frame; each is shifted in phase by DURATION / RIPPLE_COUNT
     * milliseconds.
     */
    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 2000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mRunning;
    private long mStartTime;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF457FFD);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void startRippleAnimation() {
        // Repeated starts keep the original start time, so the phase does not jump.
        if (mRunning) return;
        mRunning = true;
        mStartTime = System.currentTimeMillis();
        postInvalidateOnAnimation();
    }

    public void stopRippleAnimation() {
        mRunning = false;
        // One more draw with the flag cleared lets onDraw return early and leave the view blank.
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return mRunning;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mRunning) return;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2F;
        float minRadius = maxRadius * 0.3F;
        long elapsed = System.currentTimeMillis() - mStartTime;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Phase within the cycle, 0 to 1; with elapsed 500, ring 0 gets 0.25, ring 1
            // (500+666)%2000/2000 ≈ 0.58, ring 2 ≈ 0.92.
            float fraction = ((elapsed + i * DURATION / RIPPLE_COUNT) % DURATION) / (float) DURATION;
            // Alpha replaces the paint colour's own alpha, falling from 120 at the inner radius to
            // 0 at the edge.
            mPaint.setAlpha((int) (120 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2F, getHeight() / 2F, minRadius + (maxRadius - minRadius) * fraction, mPaint);
        }
        // Scheduling from inside onDraw keeps the animation running frame after frame while
        // mRunning is true.
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag stops the self-scheduling loop once the view leaves the window.
        mRunning = false;
        super.onDetachedFromWindow();
    }
}
