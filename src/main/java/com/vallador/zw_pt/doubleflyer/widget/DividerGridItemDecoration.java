/*
 * Leaves gaps of one fixed width between grid cells and below each cell, and paints those gaps in
 * one colour. Offsets are split so each cell in a row gives up the same total width, keeping the
 * columns equal. onDraw then fills the space between each child and its decorated bounds.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格的分割线：格子之间留 dividerWidth（dp）宽的线，颜色 color
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mWidth;
    private final Paint mPaint = new Paint();

    public DividerGridItemDecoration(Context context, int dividerWidth, int color) {
        // dp are converted to pixels with rounding: 1 dp at density 2.75 gives 3.25, truncated to
        // 3 pixels.
        mWidth = (int) (dividerWidth * context.getResources().getDisplayMetrics().density + 0.5F);
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        // Other layout managers keep the single-span defaults, so each item counts as full width
        // and gets only a bottom gap.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            spanIndex = params.getSpanIndex();
            spanSize = params.getSpanSize();
        }
        if (spanSize >= spanCount) {
            // 整行的项（如分组标题）不留竖线
            outRect.set(0, 0, 0, mWidth);
            return;
        }
        // Left plus right per cell is always mWidth * (spanCount - 1) / spanCount, and facing
        // offsets of neighbours add up to mWidth. With 3 spans and width 6: index 0 gets 0 and 4,
        // index 1 gets 2 and 2, and index 2 gets 4 and 0.
        int left = spanIndex * mWidth / spanCount;
        int right = mWidth - (spanIndex + spanSize) * mWidth / spanCount;
        outRect.set(left, 0, right, mWidth);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect bounds = new Rect();
            // The bounds cover the child plus its decoration offsets and margins.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Three bars: one below the child across the full decorated width, then one on each
            // side from the decorated top down to the child's bottom, so the corners are not
            // painted twice.
            c.drawRect(bounds.left, child.getBottom(), bounds.right, bounds.bottom, mPaint);
            c.drawRect(bounds.left, bounds.top, child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, child.getBottom(), mPaint);
        }
    }
}
