/*
 * CompoundButton drawn as a rounded track with a white circular thumb, sized 50×30 dp plus
 * padding. mProgress, from 0 off to 1 on, drives both the track colour, blended between grey and
 * blue, and the thumb position. setChecked animates mProgress over 200 ms when the state changes
 * on an attached, laid-out view and otherwise sets it directly.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮：点击切换，选中状态回调 CompoundButton.OnCheckedChangeListener
 */
public class SwitchButton extends CompoundButton {

    private static final int COLOR_ON = 0xFF457FFD;
    private static final int COLOR_OFF = 0xFFE3E3E3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Thumb position and colour blend, 0 for off and 1 for on, possibly in between during
     * animation.
     */
    private float mProgress;
    private ValueAnimator mAnimator;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        // Removing the background and button drawable leaves onDraw as the only visual.
        setBackground(null);
        setButtonDrawable(null);
        // Syncs the drawn state with any checked value applied during the base constructor.
        mProgress = isChecked() ? 1F : 0F;
    }

    @Override
    public void setChecked(boolean checked) {
        // Computed before super.setChecked, which updates isChecked().
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (mAnimator != null) {
            // A running animation is cancelled so the new one starts from the current in-between
            // progress rather than both updating mProgress.
            mAnimator.cancel();
        }
        float target = checked ? 1F : 0F;
        // Without a change, or before attach and layout, progress jumps to the target with no
        // animation.
        if (changed && isAttachedToWindow() && isLaidOut()) {
            // Starting from mProgress rather than 0 or 1 lets a toggle reversed mid-animation
            // continue smoothly.
            mAnimator = ValueAnimator.ofFloat(mProgress, target);
            mAnimator.setDuration(200);
            mAnimator.addUpdateListener(animation -> {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mProgress = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (50 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (30 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2F;
        mRect.set(left, top, left + width, top + height);
        // Track colour interpolated by progress; at 0.5 the red channel is 227 + (69 - 227) * 0.5
        // = 148.
        mPaint.setColor(blend(COLOR_OFF, COLOR_ON, mProgress));
        // Applied after setColor because setColor resets alpha; disabled draws at half opacity.
        mPaint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The thumb is 8% of the track height smaller than the track's half height on each side.
        float inset = height * 0.08F;
        float thumbRadius = radius - inset;
        // Thumb centre travels from radius to width - radius; with width 150, height 90 and
        // progress 0.5, cx = left + 45 + 60 * 0.5.
        float cx = left + radius + (width - 2 * radius) * mProgress;
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }

    /**
     * Linear interpolation per ARGB channel; the alpha channel uses >>> so the top byte is read
     * without sign extension, and each result is truncated toward zero.
     */
    private static int blend(int from, int to, float ratio) {
        int a = (int) (((from >>> 24) & 0xFF) + ((((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * ratio));
        int r = (int) (((from >> 16) & 0xFF) + ((((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * ratio));
        int g = (int) (((from >> 8) & 0xFF) + ((((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * ratio));
        int b = (int) ((from & 0xFF) + (((to & 0xFF) - (from & 0xFF)) * ratio));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
