/*
 * Reserves space below each item except the last, and above the first when top is set, then onDraw
 * fills exactly those gaps with the paint colour. The bars are inset by the list's own padding and
 * the two side paddings. Both methods decide by adapter position, so the reserved gaps and the
 * drawn bars stay in step.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的分割线：高 height 像素，左右留白 leftPadding/rightPadding，颜色 color；
 * top 为 true 时第一项上方也画一条
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness in pixels, used both for the reserved space and for the drawn height.
     */
    private final int mHeight;
    private final int mLeftPadding;
    private final int mRightPadding;
    private final boolean mTop;
    private final Paint mPaint = new Paint();

    public DividerDecoration(int height, int leftPadding, int rightPadding, int color) {
        this(height, leftPadding, rightPadding, color, false);
    }

    public DividerDecoration(int height, int leftPadding, int rightPadding, int color, boolean top) {
        mHeight = height;
        mLeftPadding = leftPadding;
        mRightPadding = rightPadding;
        mTop = top;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 3 items and height 2, positions 0 and 1 get 2 pixels below and position 2 none;
        // only position 0 gets space above, and only when mTop is set.
        outRect.set(0, mTop && position == 0 ? mHeight : 0, 0, position < count - 1 ? mHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The horizontal extent shared by every bar in this pass.
        int left = parent.getPaddingLeft() + mLeftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightPadding;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mTop && position == 0) {
                // The bar ends at the child's top margin edge and extends mHeight upward into the
                // reserved space.
                int bottom = child.getTop() - params.topMargin;
                c.drawRect(left, bottom - mHeight, right, bottom, mPaint);
            }
            // position is -1 for a view with no adapter position, so such a view gets no bar.
            if (position >= 0 && position < count - 1) {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }
}
