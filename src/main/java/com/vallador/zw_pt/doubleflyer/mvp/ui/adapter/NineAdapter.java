/*
 * Loads image thumbnails into grid cells with Glide, center-cropped through one RequestOptions
 * shared by all instances. The second constructor takes a width that makes each cell a square of
 * that many pixels; with the first constructor width stays 0 and the inflated layout size is kept.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NineAdapter extends BaseQuickAdapter<ImageInfo, BaseHolder> {

    private static RequestOptions requestOptions = new RequestOptions()
            .centerCrop();

    private int width = 0;

    public NineAdapter(int layoutId, List<ImageInfo> data) {
        super(layoutId, data);
    }

    public NineAdapter(int layoutId, List<ImageInfo> data, int width) {
        super(layoutId, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseHolder holder, ImageInfo item) {
        ImageView imageView = holder.getView(R.id.nine_image);
        // A width of 0 leaves the layout untouched; otherwise the same value goes to width and
        // height, and the params are written back through setLayoutParams so the view is measured
        // again.
        if (width != 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            imageView.setLayoutParams(layoutParams);
        }
        Glide.with(mContext).load(item.getThumbnailUrl()).apply(requestOptions).into(imageView);
    }
}
