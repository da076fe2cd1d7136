/*
 * RecyclerView decoration that gives every item the same right and bottom offsets in pixels,
 * producing gaps between items in any layout manager.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局的间距：每项右侧留 horizontal，下方留 vertical（像素）
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;

    public SpacingItemDecoration(int horizontal, int vertical) {
        mHorizontal = horizontal;
        mVertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Applies to each item, including the last in a row or column, so the list also gets
        // trailing space on the right and bottom.
        outRect.set(0, 0, mHorizontal, mVertical);
    }
}
