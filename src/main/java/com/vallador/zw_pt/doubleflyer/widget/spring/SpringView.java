/*
 * Wraps one content child and can add a header laid out above its top edge and a footer below its
 * bottom edge. When the content cannot scroll further in the drag direction, this container takes
 * over the gesture. It then scrolls itself by half the finger movement, which reveals the header
 * or footer. On release, an OverScroller animates the scroll back to zero. DragHander callbacks
 * tell the header and footer when a drag starts, how far they are pulled and when the spring-back
 * ends. mDownY, mLastY and mDragging are shared between interception and touch handling.
 */
package com.vallador.zw_pt.doubleflyer.widget.spring;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * 带弹性的下拉/上拉容器：内容到顶（或到底）后继续拖动会露出头部（或尾部），松手回弹
 */
public class SpringView extends ViewGroup {

    /**
     * 头部、尾部的视图与拖动时的回调
     */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        void onPreDrag(View rootView);

        void onDropAnim(View rootView, int dy);

        void onFinishAnim();
    }

    /**
     * Finger movement is divided by this, so 100 px of drag scrolls 50 px.
     */
    private static final float DAMPING = 2.0F;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    /**
     * The first added child that is neither header nor footer; views added later never replace it.
     */
    private View mContentView;
    private View mHeaderView;
    private View mFooterView;
    private DragHander mHeader;
    private DragHander mFooter;
    /**
     * Where the gesture began; used for the slop test during interception.
     */
    private float mDownY;
    /**
     * The last Y seen; used for per-event deltas once dragging has started.
     */
    private float mLastY;
    private boolean mDragging;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The header and footer arrive here through addView too; they are excluded because
        // setHeader and setFooter assign their fields before calling addView.
        if (mContentView == null && child != mHeaderView && child != mFooterView) {
            mContentView = child;
        }
    }

    public void setHeader(DragHander header) {
        // Replaces any previous header view; passing null only removes it.
        if (mHeaderView != null) removeView(mHeaderView);
        mHeader = header;
        mHeaderView = header == null ? null : header.getView(LayoutInflater.from(getContext()), this);
        if (mHeaderView != null) addView(mHeaderView);
    }

    public void setFooter(DragHander footer) {
        if (mFooterView != null) removeView(mFooterView);
        mFooter = footer;
        mFooterView = footer == null ? null : footer.getView(LayoutInflater.from(getContext()), this);
        if (mFooterView != null) addView(mFooterView);
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == mContentView) {
                // The content is measured with the parent's specs and alone sets this container's
                // size. The header and footer get an unbounded height so they take their natural
                // height.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mContentView != null) {
            mContentView.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        }
        if (mHeaderView != null) {
            // The header lies in negative space above the top, e.g. a 120 px header spans -120 to
            // 0, so it shows only while scrollY is negative.
            mHeaderView.layout(0, -mHeaderView.getMeasuredHeight(), width, 0);
        }
        if (mFooterView != null) {
            // The footer lies just below the bottom edge and shows only while scrollY is positive.
            mFooterView.layout(0, height, width, height + mFooterView.getMeasuredHeight());
        }
    }

    private boolean canPullDown() {
        // True only when a header exists and the content cannot scroll up any further.
        return mHeaderView != null && mContentView != null && !mContentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mFooterView != null && mContentView != null && !mContentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // State is reset for each gesture, and a running spring-back is stopped so that a
                // new touch catches the view where it is.
                mDownY = mLastY = ev.getY();
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Interception starts once movement passes the touch slop and either the content
                // is at the matching edge or the container is still displaced, e.g. a finger lands
                // while the header is showing.
                if (Math.abs(dy) > mTouchSlop && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()) || getScrollY() != 0)) {
                    mDragging = true;
                    // Deltas then count from here rather than from mDownY, which avoids a jump by
                    // the slop distance.
                    mLastY = ev.getY();
                    // The direction from the down point decides which handler gets onPreDrag.
                    DragHander hander = dy > 0 ? mHeader : mFooter;
                    if (hander != null) hander.onPreDrag(dy > 0 ? mHeaderView : mFooterView);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child consumed the down, so later moves arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The scroll moves opposite the finger: a 40 px drag down gives dy 20 and lowers
                // scrollY by 20, which reveals the header.
                float dy = (event.getY() - mLastY) / DAMPING;
                mLastY = event.getY();
                int target = (int) (getScrollY() - dy);
                // Clamps to zero on a side with no view, so the content never moves past an edge
                // that has nothing to show.
                if (target < 0 && mHeaderView == null) target = 0;
                if (target > 0 && mFooterView == null) target = 0;
                scrollTo(0, target);
                // Passes the revealed distance as a positive number.
                if (target < 0 && mHeader != null) mHeader.onDropAnim(mHeaderView, -target);
                if (target > 0 && mFooter != null) mFooter.onDropAnim(mFooterView, target);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Animates from the current offset back to 0 over 300 ms; computeScroll drives the
                // frames.
                mScroller.startScroll(0, getScrollY(), 0, -getScrollY(), 300);
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's position and asks for another until it is done. Then
        // both handlers are told, whichever side was shown.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            if (mScroller.isFinished()) {
                if (mHeader != null) mHeader.onFinishAnim();
                if (mFooter != null) mFooter.onFinishAnim();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
