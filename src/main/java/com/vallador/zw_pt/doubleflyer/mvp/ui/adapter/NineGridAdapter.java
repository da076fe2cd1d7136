/*
 * Multi-type adapter for image grids: each ImageInfo's item type selects the single-image or the
 * multi-image layout, and both layouts receive the thumbnail URL in the same image view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NineGridAdapter extends BaseMultiItemQuickAdapter<ImageInfo,BaseHolder> {

    public static final int SINGLE_IMAGE = 0;
    public static final int MORE_IMAGES = 1;

    /**
     * Types are registered in the constructor so the base class can map each item's type to its
     * layout before any row is created.
     */
    public NineGridAdapter(List<ImageInfo> data) {
        super(data);
        addItemType(MORE_IMAGES, R.layout.item_dynamic_more_image_layout);
        addItemType(SINGLE_IMAGE, R.layout.item_dynamic_single_image_layout);
    }

    @Override
    protected void convert(BaseHolder helper, ImageInfo item) {
        helper.setImageURI(R.id.album_details_image,item.getThumbnailUrl());
    }
}
