/*
 * Draws a vertical wheel of text rows and turns drags, flings and taps into a pixel offset,
 * mScrollY. Row i sits centered when mScrollY equals i times itemHeight(). onTouchEvent moves the
 * offset directly while dragging and hands each release to the OverScroller through smoothTo or
 * fling. computeScroll copies the scroller position back each frame and calls settle when the
 * scroller stops; settle snaps to the nearest row, wraps the offset in cyclic mode and only then
 * reports a changed index to OnItemSelectedListener. setAdapter and setCurrentItem move the offset
 * without notifying.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.OnItemSelectedListener;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：上下滑动选择一项，松手后停在最近的一项上
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    /**
     * Sets the measured height in rows; onDraw also walks this many rows plus three around the
     * center, so rows cut off at both edges are still drawn.
     */
    private static final int VISIBLE_COUNT = 7;

    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;

    private List<?> mItems = new ArrayList<>();
    private String mLabel;
    private boolean mCenterLabel = true;
    private boolean mCyclic;
    private float mLineSpacingMultiplier = 1.6F;
    private DividerType mDividerType = DividerType.FILL;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;

    /**
     * Scroll offset in pixels; 0 centers item 0. In cyclic mode it may go negative or past the
     * end, and getCurrentItem and settle wrap it.
     */
    private float mScrollY;
    private float mLastY;
    private float mDownY;
    private boolean mDragging;
    /**
     * Last index reported to the listener or set directly. It is -1 until the first
     * setCurrentItem, and settle compares against it so the listener fires only on a change.
     */
    private int mSelected = -1;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
        mPaintDivider.setColor(0xFFD5D5D5);
        mPaintDivider.setStrokeWidth(1);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        applyColors();
    }

    public void setAdapter(List<?> items) {
        mItems = items == null ? new ArrayList<>() : items;
        mScroller.forceFinished(true);
        // Keeps the previous selection clamped to the new list, e.g. selection 30 on a 28-item
        // list becomes 27; an empty list gives 0.
        int index = mSelected < 0 ? 0 : Math.min(mSelected, Math.max(0, mItems.size() - 1));
        // Cleared here and then assigned again by setCurrentItem without calling the listener, so
        // swapping data never fires onItemSelected.
        mSelected = -1;
        setCurrentItem(index);
    }

    public List<?> getAdapter() {
        return mItems;
    }

    public int getItemsCount() {
        return mItems.size();
    }

    /**
     * Jumps without animation and records the index as already selected, so no listener call
     * follows; the index is not range-checked here.
     */
    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mScrollY = index * itemHeight();
        mSelected = index;
        invalidate();
    }

    public int getCurrentItem() {
        int n = mItems.size();
        if (n == 0) return 0;
        int index = Math.round(mScrollY / itemHeight());
        if (mCyclic) {
            // Non-negative modulo, e.g. index -1 with 12 items gives ((-1 % 12) + 12) % 12 = 11;
            // non-cyclic wheels clamp to 0..n-1 instead.
            index = ((index % n) + n) % n;
        } else {
            index = Math.max(0, Math.min(n - 1, index));
        }
        return index;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setTextSize(float sp) {
        // The height is read before the paints change so rescaleScroll can keep the same row
        // centered.
        float oldHeight = itemHeight();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        mPaintCenter.setTextSize(px);
        mPaintOuter.setTextSize(px);
        rescaleScroll(oldHeight);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        applyColors();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        applyColors();
    }

    public void setDividerColor(int color) {
        mPaintDivider.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Values at or below 1.0 are ignored.
        if (multiplier > 1.0F) {
            float oldHeight = itemHeight();
            mLineSpacingMultiplier = multiplier;
            rescaleScroll(oldHeight);
            requestLayout();
        }
    }

    private void rescaleScroll(float oldHeight) {
        if (oldHeight > 0) {
            // Converts the offset to row units and back, e.g. offset 120 at old height 40 (row 3)
            // becomes 150 at new height 50.
            mScrollY = mScrollY / oldHeight * itemHeight();
        }
        // A running animation targets pixels in the old row height, so it is stopped and settle
        // snaps in the new units.
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
            settle();
        }
        invalidate();
    }

    private void applyColors() {
        mPaintCenter.setColor(mTextColorCenter);
        mPaintOuter.setColor(mTextColorOut);
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        // Takes the larger of the font's ascent-to-descent span and the text size, then applies
        // the spacing, e.g. 50 px text times 1.6 gives 80 px rows.
        float textHeight = Math.max(fm.descent - fm.ascent, mPaintCenter.getTextSize());
        return textHeight * mLineSpacingMultiplier;
    }

    private String textAt(int index) {
        Object item = mItems.get(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        // Items implementing either picker-data interface show their picker text; anything else
        // goes through String.valueOf.
        if (item instanceof com.vallador.alex.drop.IPickerViewData) {
            return ((com.vallador.alex.drop.IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height; resolveSize lets an exact or at-most parent spec override
        // the width and height.
        int height = (int) (itemHeight() * VISIBLE_COUNT);
        int width = getSuggestedMinimumWidth();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mItems.size();
        float h = itemHeight();
        float centerY = getHeight() / 2F;
        float top = centerY - h / 2F;
        float bottom = centerY + h / 2F;
        float left = 0, right = getWidth();
        // WRAP narrows the divider lines to the centered item's text width plus one row height,
        // centered horizontally; FILL spans the whole view.
        if (mDividerType == DividerType.WRAP && n > 0) {
            float w = mPaintCenter.measureText(textAt(getCurrentItem())) + h;
            left = (getWidth() - w) / 2F;
            right = left + w;
        }
        canvas.drawLine(left, top, right, top, mPaintDivider);
        canvas.drawLine(left, bottom, right, bottom, mPaintDivider);
        if (n == 0) return;
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2F;
        // Rows run from four above the row at the offset to five below it, ten in all.
        int first = (int) Math.floor(mScrollY / h) - VISIBLE_COUNT / 2 - 1;
        int last = first + VISIBLE_COUNT + 2;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (mCyclic) {
                index = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            // Screen y of row i's center; the row lands on centerY when mScrollY equals i * h.
            float y = centerY + i * h - mScrollY;
            String text = textAt(index);
            if (mLabel != null && !mCenterLabel) {
                text = text + mLabel;
            }
            boolean inCenter = y > top && y < bottom;
            Paint paint = inCenter ? mPaintCenter : mPaintOuter;
            // Rows outside the dividers fade with distance but never below half, e.g. a row 3 rows
            // from center in a 7-row view gets 1 - 3/7 ≈ 0.57, alpha 145.
            float scale = 1F - Math.min(0.5F, Math.abs(y - centerY) / getHeight());
            paint.setAlpha(inCenter ? 255 : (int) (255 * scale));
            canvas.drawText(text, getWidth() / 2F, y + baseline, paint);
        }
        if (mLabel != null && mCenterLabel) {
            float x = getWidth() / 2F + mPaintCenter.measureText(textAt(getCurrentItem())) / 2F + 6;
            // The shared center paint goes left-aligned only for the label and is restored,
            // because row drawing relies on CENTER.
            mPaintCenter.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mLabel, x, centerY + baseline, mPaintCenter);
            mPaintCenter.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mDragging = false;
                // Stops scrolling parents from taking over the gesture.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - event.getY();
                mLastY = event.getY();
                // Dragging starts only once the finger has passed the touch slop from the down
                // point; a release before that counts as a tap.
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) mDragging = true;
                if (mDragging) {
                    mScrollY = clamp(mScrollY + dy);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                float vy = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (!mDragging) {
                    // 点击上下的项时直接滚到该项
                    int offset = Math.round((event.getY() - getHeight() / 2F) / itemHeight());
                    // A tap 2.2 rows below center gives offset 2 and scrolls two items forward.
                    smoothTo(Math.round(mScrollY / itemHeight()) + offset);
                } else if (Math.abs(vy) > mMinFling) {
                    // Cyclic flings get bounds of half the int range; non-cyclic flings stay
                    // between the first and last rows.
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) ((mItems.size() - 1) * itemHeight());
                    // Velocity is negated because the offset grows as the finger moves up.
                    mScroller.fling(0, (int) mScrollY, 0, (int) -vy, 0, 0, min, max);
                    postInvalidateOnAnimation();
                } else {
                    smoothTo(Math.round(mScrollY / itemHeight()));
                }
                break;
        }
        return true;
    }

    private float clamp(float y) {
        if (mCyclic || mItems.isEmpty()) return y;
        return Math.max(0, Math.min((mItems.size() - 1) * itemHeight(), y));
    }

    private void smoothTo(int index) {
        // Cyclic targets may lie outside 0..n-1; settle wraps the offset once the animation ends.
        if (!mCyclic) index = Math.max(0, Math.min(mItems.size() - 1, index));
        int target = (int) (index * itemHeight());
        mScroller.startScroll(0, (int) mScrollY, 0, target - (int) mScrollY, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Runs each frame while the scroller is active; a finished scroller hands off to settle,
        // which may start another short snap.
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    private void settle() {
        float h = itemHeight();
        float target = Math.round(mScrollY / h) * h;
        // A resting point more than one pixel off a row starts a 150 ms snap; settle runs again
        // when that snap finishes.
        if (Math.abs(target - mScrollY) > 1) {
            mScroller.startScroll(0, (int) mScrollY, 0, (int) (target - mScrollY), 150);
            postInvalidateOnAnimation();
            return;
        }
        mScrollY = target;
        int current = getCurrentItem();
        if (mCyclic && !mItems.isEmpty()) {
            // Wraps the cyclic offset back into 0..(n-1)*h so it stays bounded across many spins.
            mScrollY = current * h;
        }
        if (current != mSelected) {
            mSelected = current;
            if (mListener != null) {
                mListener.onItemSelected(current);
            }
        }
    }
}
