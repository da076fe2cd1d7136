/*
 * Shows picked or uploaded photos and videos as thumbnail tiles plus an add tile, in a multi-type
 * list. getItemCount leaves out the last entry of mData when show is false, or when mData holds
 * exactly size entries; show also controls the delete buttons. A delete tap reports the photo's
 * path to an optional RemoveItem callback, then removes the entry and redraws. Add tiles forward
 * taps to the adapter's child-click listener and hide once mData reaches 10 entries.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.zw.baselibrary.base.BaseHolder;

import java.io.File;
import java.util.List;

public class UploadPhotoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {

    public static final int MULTI_ITEM_BODY = 101;

    public static final int MULTI_ITEM_BOTTOM = 102;
    public static final int MULTI_ITEM_BOTTOM_FULL = 103;
    public static final int MULTI_ITEM_BOTTOM_FULL_HEALTHY = 104;


    /**
     * -1 means no limit, and getItemCount then defers to the base adapter's count.
     */
    private int size = -1;

    /**
     * When false, delete buttons get setGone(..., false) and the last entry of mData is not
     * counted.
     */
    private boolean show = true;

    private RemoveItem remove;

    public UploadPhotoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(MULTI_ITEM_BODY, R.layout.item_upload_photo_layout);
        addItemType(MULTI_ITEM_BOTTOM, R.layout.upload_photo_header_layout);
        addItemType(MULTI_ITEM_BOTTOM_FULL, R.layout.upload_photo_header_full_layout);
        addItemType(MULTI_ITEM_BOTTOM_FULL_HEALTHY, R.layout.upload_photo_header_full_healthy_layout);
    }

    public UploadPhotoAdapter(List<MultiItemEntity> data, int size) {
        super(data);
        addItemType(MULTI_ITEM_BODY, R.layout.item_upload_photo_layout);
        addItemType(MULTI_ITEM_BOTTOM, R.layout.upload_photo_header_layout);
        addItemType(MULTI_ITEM_BOTTOM_FULL, R.layout.upload_photo_header_full_layout);
        addItemType(MULTI_ITEM_BOTTOM_FULL_HEALTHY, R.layout.upload_photo_header_full_healthy_layout);
        this.size = size;
    }

    public UploadPhotoAdapter(List<MultiItemEntity> data, int size, boolean show) {
        super(data);
        addItemType(MULTI_ITEM_BODY, R.layout.item_upload_photo_layout);
        addItemType(MULTI_ITEM_BOTTOM, R.layout.upload_photo_header_layout);
        addItemType(MULTI_ITEM_BOTTOM_FULL, R.layout.upload_photo_header_full_layout);
        addItemType(MULTI_ITEM_BOTTOM_FULL_HEALTHY, R.layout.upload_photo_header_full_healthy_layout);
        this.show = show;
        this.size = size;
    }

    public UploadPhotoAdapter(List<MultiItemEntity> data, boolean show) {
        super(data);
        addItemType(MULTI_ITEM_BODY, R.layout.item_upload_photo_layout);
        addItemType(MULTI_ITEM_BOTTOM, R.layout.upload_photo_header_layout);
        addItemType(MULTI_ITEM_BOTTOM_FULL, R.layout.upload_photo_header_full_layout);
        addItemType(MULTI_ITEM_BOTTOM_FULL_HEALTHY, R.layout.upload_photo_header_full_healthy_layout);
        this.show = show;
    }

    @Override
    public int getItemCount() {
        // Examples: show true, size 10 and 10 entries give 9 rows, while 7 entries give 7. show
        // false with 7 entries gives 6. In each case the dropped row is the end of mData.
        if (show) {
            if (size == -1) {
                return super.getItemCount();
            } else {
                return mData.size() == size ? mData.size() - 1 : mData.size();
            }
        } else {
            return mData.size() - 1;
        }
    }

    public void setRemove(RemoveItem remove) {
        this.remove = remove;
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case MULTI_ITEM_BODY:
                ImageView imageView = helper.getView(R.id.upload_photo);
                DynamicPhoto dynamicPhoto = (DynamicPhoto) item;
                // The listener is set anew on every bind and reads the layout position when
                // tapped, using it directly as an index into mData. The callback runs before
                // removal, so it still sees the photo's path.
                helper.getView(R.id.upload_photo_delete).setOnClickListener(view -> {
                    if (remove != null) {
                        MultiItemEntity multiItemEntity = mData.get(helper.getLayoutPosition());
                        if (multiItemEntity instanceof DynamicPhoto) {
                            DynamicPhoto photo = (DynamicPhoto) multiItemEntity;
                            remove.remove(photo.getPath());
                        }
                    }
                    mData.remove(helper.getLayoutPosition());
                    notifyDataSetChanged();
                });

                helper.setGone(R.id.upload_photo_delete, show)
                        .setGone(R.id.video_label, dynamicPhoto.isVideo());

                // Network photos load the thumbnail URL when it is non-null and the path
                // otherwise; local photos load the path as a File. Both use a center crop.
                if (dynamicPhoto.isNet()) {
                    String url;
                    if(dynamicPhoto.getThumbnail_url() == null){
                        url = dynamicPhoto.getPath();
                    }else {
                        url = dynamicPhoto.getThumbnail_url();
                    }
                    Glide.with(mContext)
                            .load(url)
                            .apply(new RequestOptions().centerCrop())
                            .into(imageView);
                } else {
                    Glide.with(mContext)
                            .load(new File(dynamicPhoto.getPath()))
                            .apply(new RequestOptions().centerCrop())
                            .into(imageView);
                }

                break;
            case MULTI_ITEM_BOTTOM:
                UploadPhotoBottom imagePathBottom = (UploadPhotoBottom) item;
                // Hides the add tile once mData holds 10 or more entries of any type.
                helper.itemView.setVisibility(mData.size() >= 10 ? View.GONE : View.VISIBLE);
                helper.setImageResource(R.id.upload_header, imagePathBottom.id)
                        .addOnClickListener(R.id.upload_header);
                break;
            case MULTI_ITEM_BOTTOM_FULL:
            case MULTI_ITEM_BOTTOM_FULL_HEALTHY:
                UploadPhotoBottom imagePathBottom2 = (UploadPhotoBottom) item;
                helper.itemView.setVisibility(mData.size() >= 10 ? View.GONE : View.VISIBLE);
                helper.addOnClickListener(R.id.upload_header);
                break;
        }
    }

    /**
     * Changes both settings and redraws at once, so the row count and delete buttons follow
     * immediately.
     */
    public void setShow(boolean show, int size) {
        this.show = show;
        this.size = size;
        notifyDataSetChanged();
    }

    /**
     * Receives the path of a deleted photo; it is package-private, so only classes in this package
     * can implement it.
     */
    interface RemoveItem {
        void remove(String path);
    }
}
