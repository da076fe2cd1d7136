// Stand-in for vlayout's GridLayoutHelper: a section laid out in equal columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private int mSpanCount;
    private int mColumnGap;
    private int mRowGap;
    private boolean mIsAutoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this(spanCount, -1, 0, 0);
    }

    public GridLayoutHelper(int spanCount, int itemCount) {
        this(spanCount, itemCount, 0, 0);
    }

    public GridLayoutHelper(int spanCount, int itemCount, int columnGap, int rowGap) {
        mSpanCount = Math.max(1, spanCount);
        mColumnGap = columnGap;
        mRowGap = rowGap;
        setItemCount(itemCount);
    }

    public void setSpanCount(int spanCount) {
        // A span count below 1 is raised to 1 here, while vlayout's own setSpanCount throws
        // IllegalArgumentException for it.
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }

    @Override
    public int getRowGap() {
        return mRowGap;
    }

    @Override
    public int getColumnGap() {
        return mColumnGap;
    }

    public void setAutoExpand(boolean isAutoExpand) {
        mIsAutoExpand = isAutoExpand;
    }

    public boolean isAutoExpand() {
        return mIsAutoExpand;
    }
}
