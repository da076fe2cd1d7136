// Stand-in for vlayout's LayoutHelper: how one section of a DelegateAdapter is laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    protected int mItemCount;
    protected int mMarginLeft;
    protected int mMarginTop;
    protected int mMarginRight;
    protected int mMarginBottom;

    public int getItemCount() {
        return mItemCount;
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    public void setMargin(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        mMarginLeft = leftMargin;
        mMarginTop = topMargin;
        mMarginRight = rightMargin;
        mMarginBottom = bottomMargin;
    }

    /** Columns this section divides the width into. */
    public int getSpanCount() {
        return 1;
    }

    /** Gap between rows of this section. */
    public int getRowGap() {
        return 0;
    }

    /** Gap between columns of this section. */
    public int getColumnGap() {
        return 0;
    }
}
