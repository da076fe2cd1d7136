/*
 * Lays out up to nine image views in a grid whose shape depends on the image count. setAdapter
 * rebuilds the children from the adapter's image list, computes columns and rows, wires each
 * child's click back to the adapter and asks the adapter to load each image. onMeasure then sizes
 * square cells from the available width, and onLayout places them row by row. Columns, rows and
 * cell size are shared state, so onLayout relies on onMeasure having run after the latest
 * setAdapter.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;

import java.util.List;

/**
 * 九宫格图片：一张时显示大图，四张时两列，其余三列，最多九张
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private final int mSpacing;
    /**
     * Kept so the click listeners read the adapter and its image list at click time.
     */
    private NineImageAdapter mAdapter;
    private int mColumns;
    private int mRows;
    private int mCellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineImageAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> infos = adapter == null ? null : adapter.getImageInfo();
        if (infos == null || infos.isEmpty()) {
            // With no images, onMeasure gives the grid zero height because mColumns is 0.
            mColumns = mRows = 0;
            requestLayout();
            return;
        }
        int count = Math.min(MAX_SIZE, infos.size());
        // Column rule: 1 image gives 1 column, 4 images give 2 columns (a 2 by 2 block), and any
        // other count gives 3 columns.
        mColumns = count == 1 ? 1 : (count == 4 ? 2 : 3);
        // Ceiling division, e.g. 5 images in 3 columns give (5 + 2) / 3 = 2 rows, and 4 images in
        // 2 columns give 2 rows.
        mRows = (count + mColumns - 1) / mColumns;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            // index is captured per iteration, so each view reports its own position.
            imageView.setOnClickListener(v -> mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mAdapter.getImageInfo()));
            addView(imageView, generateDefaultLayoutParams());
            adapter.onDisplayImage(getContext(), imageView, infos.get(i));
        }
        requestLayout();
    }

    public NineImageAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // When the parent sets no width limit, the screen width is used so the cells still get
            // a real size.
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (mColumns > 0) {
            // 单张图取三分之二宽，多张时按三列的格子大小排列
            mCellSize = mColumns == 1 ? available * 2 / 3 : (available - mSpacing * 2) / 3;
            // Example: with 300 px available and 12 px spacing, cells are (300 - 24) / 3 = 92 px,
            // and 5 images in 2 rows need 92 * 2 + 12 = 196 px plus vertical padding. The 4-image
            // layout uses the same 92 px cells, so its 2 by 2 block is narrower than the view.
            height = mCellSize * mRows + mSpacing * (mRows - 1) + getPaddingTop() + getPaddingBottom();
            // Every child is measured to exactly the square cell size.
            int spec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Row and column come from the child index, e.g. child 4 in a 3-column grid sits at
            // row 1, column 1.
            int row = i / mColumns;
            int column = i % mColumns;
            int left = getPaddingLeft() + column * (mCellSize + mSpacing);
            int top = getPaddingTop() + row * (mCellSize + mSpacing);
            child.layout(left, top, left + mCellSize, top + mCellSize);
        }
    }
}
