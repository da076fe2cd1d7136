/*
 * Shows repair photos as a grid or list of thumbnails, each loaded by Glide from the entry's
 * thumbnail URL into a center-cropped ImageView.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class RepairImageAdapter extends BaseQuickAdapter<ImageInfo, BaseHolder> {
    /**
     * Static, so a single options object is shared by every instance and bind instead of being
     * rebuilt for each row.
     */
    private static RequestOptions requestOptions = new RequestOptions().centerCrop();

    public RepairImageAdapter(int layoutResId, List<ImageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ImageInfo item) {
        final ImageView iv_image = helper.getView(R.id.repair_image);
        Glide.with(mContext).load(item.getThumbnailUrl()).apply(requestOptions).into(iv_image);
    }
}
