/*
 * Supplies NineGridView with its image list, creates the cell image views, loads each picture with
 * Glide and opens ImagePreviewActivity when a cell is tapped. Before opening the preview it writes
 * each image's on-screen position and size into its ImageInfo. It then passes a copy of the list
 * and the tapped index in the intent extras.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片的数据与显示；点击某张图打开大图预览
 */
public class NineImageAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineImageAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        // A null list is replaced by an empty one, so getImageInfo never returns null.
        this.imageInfo = imageInfo == null ? new ArrayList<>() : imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xFFF6F7FA);
        return imageView;
    }

    protected void onDisplayImage(Context context, ImageView imageView, ImageInfo info) {
        // Prefers the thumbnail and falls back to the full image when no thumbnail is set.
        String url = info.getThumbnailUrl() != null ? info.getThumbnailUrl() : info.getBigImageUrl();
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 记下每个格子在屏幕上的位置，再打开预览
     */
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageInfo info = imageInfo.get(i);
            // Images beyond the grid's child count have no cell, since the grid shows at most
            // nine, so they fall back to a full-screen rectangle at the origin.
            ImageView imageView = i < nineGridView.getChildCount() ? (ImageView) nineGridView.getChildAt(i) : null;
            if (imageView != null) {
                int[] points = new int[2];
                // Writes the cell's window position and current size straight onto the shared
                // ImageInfo object, which the preview receives through the copied list.
                imageView.getLocationInWindow(points);
                info.imageViewWidth = imageView.getWidth();
                info.imageViewHeight = imageView.getHeight();
                info.imageViewX = points[0];
                info.imageViewY = points[1];
            } else {
                info.imageViewWidth = context.getResources().getDisplayMetrics().widthPixels;
                info.imageViewHeight = context.getResources().getDisplayMetrics().heightPixels;
                info.imageViewX = 0;
                info.imageViewY = 0;
            }
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // A new ArrayList is passed so the extra is always an ArrayList, which is Serializable,
        // whatever list type was given.
        bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) new ArrayList<>(imageInfo));
        bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, index);
        intent.putExtras(bundle);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Zero enter and exit animations turn off the default activity transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
