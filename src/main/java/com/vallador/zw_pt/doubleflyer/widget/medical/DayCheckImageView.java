/*
 * Grid ViewGroup of photo cells, four per row, followed by an add cell while fewer than nine
 * photos are held. mPhotos is the single source of state: every change rebuilds all children
 * through refresh, so child i always shows photo i and the add cell comes last. The add cell
 * reports how many more photos may be chosen, a delete button removes its photo, and tapping a
 * photo builds an ImagePreviewActivity intent with each photo's on-screen bounds and passes it to
 * a callback. onMeasure and onLayout place square cells of equal size with fixed spacing.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 因病缺课的图片：四列排列，最后一格为添加（最多 9 张），每张可删除，点击看大图
 */
public class DayCheckImageView extends ViewGroup {

    /**
     * Upper limit on held photos; both setters stop adding at this count.
     */
    private static final int MAX = 9;
    private static final int COLUMNS = 4;

    /**
     * Returned directly by getPhotos, so callers see and can change the live list.
     */
    private final List<DynamicPhoto> mPhotos = new ArrayList<>();
    private final int mSpacing;
    private Function1<Integer, Unit> mOpenImages;
    private Function1<Intent, Unit> mJump;
    private int mCellSize;

    public DayCheckImageView(Context context) {
        this(context, null);
    }

    public DayCheckImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap in pixels between cells, horizontally and vertically.
        mSpacing = dp(8);
        int padding = dp(15);
        setPadding(padding, padding, padding, padding);
        // Building in the constructor shows the add cell even before any data is set.
        refresh();
    }

    private int dp(float value) {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 8dp at density 2.75 gives
        // 22.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 点击添加时回调，参数为还能选的张数
     */
    public void setOpenImages(Function1<Integer, Unit> openImages) {
        mOpenImages = openImages;
    }

    /**
     * 点击图片时回调，参数为打开大图预览的 Intent
     */
    public void setJump(Function1<Intent, Unit> jump) {
        mJump = jump;
    }

    /**
     * Appends to existing photos rather than replacing them; extras beyond MAX are dropped.
     */
    public void setNewLocalData(List<String> paths, boolean original) {
        if (paths == null) return;
        for (String path : paths) {
            // With 7 held and 4 paths given, only the first 2 are added.
            if (mPhotos.size() >= MAX) break;
            DynamicPhoto photo = new DynamicPhoto();
            photo.setPath(path);
            photo.setNet(false);
            photo.setOriginal(original);
            mPhotos.add(photo);
        }
        refresh();
    }

    /**
     * URL entries are flagged as network photos; the original flag is left at DynamicPhoto's
     * default.
     */
    public void setNewUrlData(List<String> urls) {
        if (urls == null) return;
        for (String url : urls) {
            if (mPhotos.size() >= MAX) break;
            DynamicPhoto photo = new DynamicPhoto();
            photo.setPath(url);
            photo.setNet(true);
            mPhotos.add(photo);
        }
        refresh();
    }

    public List<DynamicPhoto> getPhotos() {
        return mPhotos;
    }

    private void refresh() {
        // Rebuilding from scratch keeps child indexes aligned with mPhotos after any change.
        removeAllViews();
        for (int i = 0; i < mPhotos.size(); i++) {
            addView(photoCell(i));
        }
        if (mPhotos.size() < MAX) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setGravity(Gravity.CENTER);
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            add.setTextColor(0xFFB2B6BD);
            add.setBackgroundColor(0xFFF6F7FA);
            add.setOnClickListener(v -> {
                // Passes the remaining capacity; with 3 photos held the callback receives 6.
                if (mOpenImages != null) mOpenImages.invoke(MAX - mPhotos.size());
            });
            addView(add);
        }
        requestLayout();
    }

    /**
     * The captured index is valid because any removal triggers refresh, which rebuilds cells with
     * fresh indexes.
     */
    private View photoCell(final int index) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFF6F7FA);
        // The same path string is handed to Glide for both local files and URLs.
        Glide.with(getContext()).load(mPhotos.get(index).getPath()).into(image);
        image.setOnClickListener(v -> preview(index));
        cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        delete.setBackgroundColor(0x99000000);
        delete.setOnClickListener(v -> {
            mPhotos.remove(index);
            refresh();
        });
        // 20dp square delete button in the cell's top-end corner.
        cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
        return cell;
    }

    /**
     * Collects every photo's path and window position so the preview can show all photos starting
     * at index.
     */
    private void preview(int index) {
        ArrayList<ImageInfo> infos = new ArrayList<>();
        for (int i = 0; i < mPhotos.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(mPhotos.get(i).getPath());
            info.setThumbnailUrl(mPhotos.get(i).getPath());
            // Child i is photo i's cell because refresh adds photo cells first and the add cell
            // last.
            View child = getChildAt(i);
            int[] points = new int[2];
            // Window coordinates of each cell, passed so the preview knows where each thumbnail
            // sits.
            child.getLocationInWindow(points);
            info.imageViewWidth = child.getWidth();
            info.imageViewHeight = child.getHeight();
            info.imageViewX = points[0];
            info.imageViewY = points[1];
            infos.add(info);
        }
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) infos);
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);
        // The intent is delivered only through the callback; nothing starts when none is set.
        if (mJump != null) {
            mJump.invoke(intent);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width constraint the screen width is used so the cell size can still be
        // computed.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Cell side from width minus padding and three gaps; width 1080 with 45px padding each
        // side and 24px spacing gives (1080 - 90 - 72) / 4 = 229.
        mCellSize = (width - getPaddingLeft() - getPaddingRight() - mSpacing * (COLUMNS - 1)) / COLUMNS;
        // A negative size from a very narrow width is clamped to 0.
        int spec = MeasureSpec.makeMeasureSpec(Math.max(0, mCellSize), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Ceiling division; 5 children give 2 rows, and 0 children give 0.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        // Rows of cells plus one gap between each pair of rows plus vertical padding.
        int height = getPaddingTop() + getPaddingBottom() + rows * mCellSize + Math.max(0, rows - 1) * mSpacing;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Column is i % 4 and row is i / 4, so child 5 sits in column 1 of row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (mCellSize + mSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (mCellSize + mSpacing);
            getChildAt(i).layout(left, top, left + mCellSize, top + mCellSize);
        }
    }
}
