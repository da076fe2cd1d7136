/*
 * Makes an image view that the user can drag around inside its parent and that, on release,
 * animates horizontally to whichever side edge its center is closer to. Touch handling records the
 * down position and the view's starting x and y. It switches into drag mode once the finger has
 * moved farther than the system touch slop. Move and up events are consumed only while dragging,
 * so a press that never leaves the slop falls through to the superclass's normal click handling.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮：拖动后松手贴到最近的左右边缘；没有拖动时按普通点击处理
 */
public class DragFloatActionButton extends AppCompatImageView {

    /**
     * Distance in pixels a finger must travel from the down point before the gesture counts as a
     * drag rather than a tap.
     */
    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                // Asks the parent's parent not to intercept this gesture, so a scrolling container
                // above the view's parent does not take over the drag.
                if (parent != null) parent.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Uses straight-line distance, e.g. a move of 6 px by 8 px is 10 px; entering drag
                // mode clears the pressed state so the later release is not shown as a press.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                }
                if (mDragging && parent != null) {
                    // Clamps each coordinate to the range from 0 to the parent size minus the
                    // view's own size, so the view stays fully inside the parent.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), mStartX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), mStartY + dy)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    setPressed(false);
                    if (parent != null) {
                        // Snaps by comparing the view's center with the parent's center. In a 1080
                        // px wide parent, a 100 px view at x=400 has its center at 450 < 540 and
                        // goes to 0; at x=600 it goes to 980.
                        float target = getX() + getWidth() / 2F < parent.getWidth() / 2F ? 0 : parent.getWidth() - getWidth();
                        ObjectAnimator.ofFloat(this, "x", getX(), target).setDuration(200).start();
                    }
                    // Returning true here keeps the superclass from seeing this up event, so no
                    // click fires after a drag.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
