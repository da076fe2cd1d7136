/*
 * Shows up to nine photo tiles. Each tile loads its DynamicPhoto's path with a center crop and
 * shows a delete button that reports taps to the adapter's child-click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class UploadRecycleViewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {

    public static final int MULTI_ITEM_BODY = 101;

    public static final int MULTI_ITEM_BOTTOM = 102;

    private int max = 9;

    public UploadRecycleViewAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(MULTI_ITEM_BODY, R.layout.item_upload_photo_layout);
        addItemType(MULTI_ITEM_BOTTOM, R.layout.item_upload_recycle_bottom);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at max, e.g. 12 entries show as 9 rows, and entries past index 8 are
        // never bound.
        return mData.size() >= max ? max : mData.size();
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        // Bottom rows are inflated from item_upload_recycle_bottom but get no binding here.
        switch (helper.getItemViewType()) {
            case MULTI_ITEM_BODY:
                ImageView imageView = helper.getView(R.id.upload_photo);
                DynamicPhoto dynamicPhoto = (DynamicPhoto) item;
                helper.addOnClickListener(R.id.upload_photo_delete);
                Glide.with(mContext)
                        .load(dynamicPhoto.getPath())
                        .apply(new RequestOptions().centerCrop())
                        .into(imageView);

                // Passes !isDelete() to setGone, so a true delete flag gives the opposite
                // visibility argument.
                helper.setGone(R.id.upload_photo_delete, !dynamicPhoto.isDelete());
                break;
        }
    }

}
