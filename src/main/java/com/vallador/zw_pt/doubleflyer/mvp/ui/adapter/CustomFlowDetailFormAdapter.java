/*
 * Shows the fields of a custom flow form in detail. Text rows (type 101) carry a name and its
 * content; image rows (type 102) carry a name and a four-column grid of photos. Every image row
 * gets an UploadPhotoAdapter over the shared all list, which setmImageAdapterData fills. A tap on
 * a photo opens ImagePreviewActivity with the photos' URLs and on-screen positions. getItemCount
 * can leave out the last data item once size is set.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomFlowDetailFormAdapter extends BaseMultiItemQuickAdapter<FormNew.FieldsBean, BaseHolder> {
    public static final int MULTI_ITEM_TEXT = 101;
    public static final int MULTI_ITEM_Image = 102;

    /**
     * A value of -1 means every item is shown; any other value is the data size at which the last
     * item is dropped.
     */
    private int size = -1;
    /**
     * Image items shared by every photo grid this adapter builds; lists added later go in front.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    /**
     * Holds the photo adapter of the image row that was bound most recently.
     */
    UploadPhotoAdapter mImageAdapter;
    private boolean reply = false;

    public CustomFlowDetailFormAdapter(List data, boolean isReplyData) {
        super(data);
        addItemType(MULTI_ITEM_TEXT, R.layout.item_custom_flow_detail_form);
        addItemType(MULTI_ITEM_Image, R.layout.item_custom_flow_detail_form_image);
        reply = isReplyData;
    }

    @Override
    public int getItemCount() {
        if (size == -1)
            return super.getItemCount();
        // Example: with size 5, five items give a count of 4 and six items give 6.
        return mData.size() == size ? mData.size() - 1 : mData.size();
    }

    @Override
    protected void convert(BaseHolder helper, FormNew.FieldsBean item) {
        switch (helper.getItemViewType()) {
            case MULTI_ITEM_TEXT:
                helper.setText(R.id.tv_key, item.getName()).setText(R.id.tv_value, item.getContent());
                break;
            case MULTI_ITEM_Image:
                helper.setText(R.id.tv_key, item.getName());
                RecyclerView image_rcy = helper.getView(R.id.tv_form_image_rcy);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                image_rcy.setLayoutManager(gridLayoutManager);
                // A new photo adapter is built on each bind, always over the same all list, and it
                // receives the inverse of the reply flag.
                mImageAdapter = new UploadPhotoAdapter(all, !reply);
                image_rcy.setAdapter(mImageAdapter);
                mImageAdapter.bindToRecyclerView(image_rcy);
                mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                    //添加按钮的位置,不响应
                    if (mImageAdapter.getItemViewType(position) == UploadPhotoAdapter.MULTI_ITEM_BOTTOM) {
                        return;
                    }
                    List<ImageInfo> list = new ArrayList<>();
                    //因为原来带一个加号，所以做一下判断
                    for (int i = 0; i < mImageAdapter.getData().size(); i++) {
                        MultiItemEntity multiItem = mImageAdapter.getData().get(i);
                        if (multiItem instanceof DynamicPhoto) {
                            ImageInfo info = new ImageInfo();
                            View imageView = adapter.getViewByPosition(image_rcy, i, R.id.upload_photo);
                            DynamicPhoto dynamicPhoto = (DynamicPhoto) multiItem;
                            info.setBigImageUrl(dynamicPhoto.getPath());
                            // Falls back to the full path when there is no thumbnail URL.
                            info.setThumbnailUrl(dynamicPhoto.getThumbnail_url() == null ? dynamicPhoto.getPath() : dynamicPhoto.getThumbnail_url());
                            // A visible cell records its size and window position for the preview;
                            // an off-screen cell, whose view is null, falls back to the full
                            // screen at 0,0.
                            if (imageView != null) {
                                info.imageViewWidth = imageView.getWidth();
                                info.imageViewHeight = imageView.getHeight();
                                int[] points = new int[2];
                                imageView.getLocationInWindow(points);
                                info.imageViewX = points[0];
                                info.imageViewY = points[1];
                            } else {
                                info.imageViewWidth = CommonUtils.getScreenWidth(mContext);
                                info.imageViewHeight = CommonUtils.getScreenHeight(mContext);
                                info.imageViewX = 0;
                                info.imageViewY = 0;
                            }
                            list.add(info);
                        }
                    }
                    Intent intentN = new Intent(mContext, ImagePreviewActivity.class);
                    Bundle bundleN = new Bundle();
                    bundleN.putSerializable("IMAGE_INFO", (Serializable) list);
                    bundleN.putInt("CURRENT_ITEM", position);
                    intentN.putExtras(bundleN);
                    UiUtils.startActivity(intentN);
                });
                break;
        }
    }

    public void setmImageAdapterData(List<? extends MultiItemEntity> list) {
        // Inserts at index 0, so each call puts its items before those already held. If no image
        // row is bound yet, the grid picks the items up when it is built.
        all.addAll(0, list);
        if (mImageAdapter != null) mImageAdapter.notifyDataSetChanged();
    }
}
