/*
 * Shows picked photos in a three-column grid and turns taps into either a request for more photos
 * or a full-screen preview. The list starts with one trailing "add photo" tile. addData inserts
 * local paths just before the last item, the addNetData overloads put network paths at the front,
 * and getData reads back only the photo items. Tapping the tile reports how many more photos fit
 * through the listener given to setListener, so setListener must be called before the user can tap
 * it. A child-view click reported by the adapter removes that item.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.interf.IntegerInterface;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadRecycleViewAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadRecycleView extends RecyclerView {
    private UploadRecycleViewAdapter mAdapter;
    /**
     * Starting item list handed to the adapter; all later reads and edits go through
     * mAdapter.getData() instead.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private IntegerInterface listener;
    /**
     * Upper limit on photos, used only to work out the remaining count when the add tile is
     * tapped.
     */
    private int maxSelectNum = 9;

    public UploadRecycleView(Context context) {
        this(context, null);
    }

    public UploadRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        // 102: the trailing "add photo" item
        UploadPhotoBottom uploadPhotoBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, UploadRecycleViewAdapter.MULTI_ITEM_BOTTOM);
        // Added first, so photos that addData inserts at size() - 1 always land before this tile.
        all.add(uploadPhotoBottom);
        mAdapter = new UploadRecycleViewAdapter(all);
        setLayoutManager(new GridLayoutManager(getContext(), 3));
        setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity item = mAdapter.getItem(position);
                if (item.getItemType() == UploadRecycleViewAdapter.MULTI_ITEM_BOTTOM) {
                    // The data size includes the add tile, hence the + 1: with maxSelectNum 9 and
                    // four photos plus the tile (size 5), 9 + 1 - 5 = 5 more may be picked.
                    int maxNum = maxSelectNum + 1 - mAdapter.getData().size();
                    listener.callback(maxNum);
                } else {
                    // One preview entry per photo item, in list order; the add tile and any other
                    // non-photo item are skipped.
                    List<ImageInfo> infos = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        MultiItemEntity multi = mAdapter.getData().get(i);
                        if (multi instanceof DynamicPhoto) {
                            ImageInfo info = new ImageInfo();
                            // Null when that item's cell is not currently laid out, for example
                            // when it is scrolled off screen.
                            View imageView = adapter.getViewByPosition(UploadRecycleView.this, i, R.id.upload_photo);
                            DynamicPhoto photo = (DynamicPhoto) multi;
                            info.setBigImageUrl(photo.getPath());
                            info.setThumbnailUrl(photo.getPath());
                            // A laid-out cell gives its real size and window position; otherwise
                            // the entry falls back to the full screen size at the origin.
                            if (imageView != null) {
                                info.imageViewWidth = imageView.getWidth();
                                info.imageViewHeight = imageView.getHeight();
                            /* 获取图片在view中的Location*/
                                int[] points = new int[2];
                                imageView.getLocationInWindow(points);
                                info.imageViewX = points[0];
                                info.imageViewY = points[1];
                            } else {
                                info.imageViewWidth = CommonUtils.getScreenWidth(view.getContext());
                                info.imageViewHeight = CommonUtils.getScreenHeight(view.getContext());
                                info.imageViewX = 0;
                                info.imageViewY = 0;
                            }
                            infos.add(info);
                        }
                    }
                    Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) infos);
                    // The clicked adapter position is the starting index into infos, which holds
                    // only photo items, so the two line up while every item before the clicked one
                    // is a photo.
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    ((Activity) getContext()).startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(0, 0);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the item whose child view was clicked.
                mAdapter.remove(position);
            }
        });
    }

    public void setListener(IntegerInterface listener) {
        this.listener = listener;
    }

    /**
     * Wraps each path as a body item flagged with isOriginal and inserts the batch, in order, just
     * before the last item, then redraws the whole list. With no schedulers the Flowable runs
     * synchronously, so the insert has finished before dispose() is called.
     */
    public void addData(List<String> data, boolean isOriginal) {
        Flowable.fromIterable(data)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(UploadRecycleViewAdapter.MULTI_ITEM_BODY);
                    photo.setPath(s);
                    photo.setOriginal(isOriginal);
                    return photo;
                })
                .toList()
                .subscribe(photos -> {
                    mAdapter.getData().addAll(mAdapter.getData().size() - 1, photos);
                    mAdapter.notifyDataSetChanged();
                }).dispose();
    }

    /**
     * Prepends network photos, flagged as net, ahead of any existing photos and the add tile.
     */
    public void addNetData(List<String> data) {
        Flowable.fromIterable(data)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(UploadRecycleViewAdapter.MULTI_ITEM_BODY);
                    photo.setPath(s);
                    photo.setNet(true);
                    return photo;
                })
                .toList()
                .subscribe(photos -> {
                    mAdapter.getData().addAll(0, photos);
                    mAdapter.notifyDataSetChanged();
                }).dispose();
    }

    /**
     * When isUserEdit is false, the photos are also flagged for delete and the whole list, add
     * tile included, is cleared first, so only these photos remain. When it is true they are
     * prepended exactly like the one-argument overload.
     */
    public void addNetData(List<String> data, boolean isUserEdit) {
        Flowable.fromIterable(data)
                .map(s -> {
                    DynamicPhoto photo = new DynamicPhoto();
                    photo.setItemType(UploadRecycleViewAdapter.MULTI_ITEM_BODY);
                    photo.setPath(s);
                    photo.setNet(true);
                    if (!isUserEdit) {
                        photo.setDelete(true);
                    }
                    return photo;
                })
                .toList()
                .subscribe(photos -> {
                    if (!isUserEdit) {
                        mAdapter.getData().clear();
                    }

                    mAdapter.getData().addAll(0, photos);
                    mAdapter.notifyDataSetChanged();
                }).dispose();
    }

    /**
     * Returns a new list of only the body items in display order. Changing it does not change the
     * grid.
     */
    public List<DynamicPhoto> getData() {
        List<DynamicPhoto> result = new ArrayList<>();
        List<MultiItemEntity> data = mAdapter.getData();
        for (MultiItemEntity entity : data) {
            int type = entity.getItemType();
            if (type == UploadRecycleViewAdapter.MULTI_ITEM_BODY) {
                result.add((DynamicPhoto) entity);
            }
        }
        return result;
    }
}
