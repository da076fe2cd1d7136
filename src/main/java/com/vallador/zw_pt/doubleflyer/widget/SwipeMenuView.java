/*
 * Horizontal swipe row whose first child fills the view width and whose remaining children sit
 * side by side to its right as a hidden menu. Swiping scrolls the whole group left by up to the
 * menu's total width, and release snaps open or closed with an OverScroller driven through
 * computeScroll. A static reference tracks the single open row so that opening or touching another
 * row closes the previous one.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * 左滑出菜单的列表项：第一个子视图为内容，其后的子视图为菜单，依次排在内容右侧
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * Shared by every instance; holds the row currently expanded or expanding, or null.
     */
    private static SwipeMenuView sOpened;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    /**
     * Sum of the measured widths of the menu children, recomputed in onMeasure; this is the
     * maximum horizontal scroll.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        // Snaps closed without animation so a disabled row is never left open.
        if (!swipeEnable) quickClose();
    }

    public boolean isSwipeEnable() {
        return mSwipeEnable;
    }

    /**
     * 不带动画直接收起
     */
    public void quickClose() {
        // Stopping the scroller first keeps computeScroll from moving the view back after the
        // snap.
        mScroller.forceFinished(true);
        scrollTo(0, 0);
        if (sOpened == this) sOpened = null;
    }

    public void smoothClose() {
        // Scrolls from the current offset back to 0 over 250 ms; the negative delta undoes the
        // current scroll.
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        postInvalidateOnAnimation();
        if (sOpened == this) sOpened = null;
    }

    public void smoothExpand() {
        // Only one row stays open: any other open row animates closed before this one claims the
        // static slot.
        if (sOpened != null && sOpened != this) sOpened.smoothClose();
        sOpened = this;
        // Delta mMenuWidth - scrollX ends the animation with the full menu showing, whatever the
        // starting offset.
        mScroller.startScroll(getScrollX(), 0, mMenuWidth - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Only the first visible child is measured with the parent's specs; its size becomes
            // the row's width and height.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // Menu children are forced to exactly the content's height.
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            // A positive layout width is used exactly; otherwise the child measures at its natural
            // width.
            int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(widthSpec, heightSpec);
            mMenuWidth += child.getMeasuredWidth();
        }
        // The menu width is not added here, so the menu lies outside the view's bounds until
        // scrolled in.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The content child is laid out at the row's full measured width, so menu children
            // start at its right edge.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // mLastX is reset here so onTouchEvent's first move delta starts from the down
                // point.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Touching any row closes a different open row.
                if (sOpened != null && sOpened != this) {
                    sOpened.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Dragging starts only when horizontal movement passes the touch slop and exceeds
                // vertical movement, leaving vertical scrolls to the parent list.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    // Keeps the parent list from taking the gesture once a horizontal drag has
                    // started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // 展开时点在内容上只收起菜单
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        // Returning true once dragging begins redirects the rest of the gesture to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnable) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left gives a positive dx, which increases scrollX and reveals
                // the menu.
                float dx = mLastX - event.getX();
                mLastX = event.getX();
                // Clamped to 0..mMenuWidth; with menu 160, scrollX 150 and dx 30 the target is
                // 160, not 180.
                int target = (int) Math.max(0, Math.min(mMenuWidth, getScrollX() + dx));
                scrollTo(target, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Snaps by the halfway point: with menu 160, scrollX 90 expands and 80 closes.
                if (getScrollX() > mMenuWidth / 2) smoothExpand();
                else smoothClose();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // Each frame of a running scroller applies its current x and requests another frame until
        // it finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared reference so a detached row is not closed or held later.
        if (sOpened == this) sOpened = null;
        super.onDetachedFromWindow();
    }
}
