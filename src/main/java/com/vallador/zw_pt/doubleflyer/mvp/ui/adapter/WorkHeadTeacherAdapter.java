/*
 * Binds a teacher's assigned work records to list rows: teacher portrait and name, content,
 * assignment time, voice length and a play button, plus a three-column picture grid. The pictures
 * become ImageInfo objects for a fresh grid adapter on each bind. Tapping a cell measures all
 * cells and opens ImagePreviewActivity at the tapped position. The host context must be an
 * Activity, because the tap handler casts it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.base.BaseHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkHeadTeacherAdapter extends BaseQuickAdapter<WorkHeadTeacher.RecordsBean, BaseHolder> {

    public WorkHeadTeacherAdapter(@LayoutRes int layoutResId, @Nullable List<WorkHeadTeacher.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, WorkHeadTeacher.RecordsBean item) {
        // The time gets a fixed prefix, and the voice length gets a double-apostrophe suffix, so
        // 12 seconds shows as 12''. Only the play button's click is registered, for the host to
        // handle.
        helper.setPortraitURI(R.id.work_subject_portrait, item.getTeacher_thumbnail())
                .setText(R.id.work_subject_name, item.getTeacher_name())
                .setText(R.id.work_subject_detail, item.getContent())
                .setText(R.id.work_subject_time, "布置于" + CommonUtils.conversionTimeThird(item.getPub_time()))
                .setText(R.id.voice_time, item.getVoice_seconds() + "''")
                .addOnClickListener(R.id.play_voice)
                .setGone(R.id.play_voice, !TextUtils.isEmpty(item.getVoice()));
        RecyclerView gridView = helper.getView(R.id.work_subject_images);
        List<ImageInfo> infos = new ArrayList<>();
        // Pictures must be non-null; an empty list gives an empty grid.
        for (WorkHeadTeacher.RecordsBean.PicturesBean picturesBean : item.getPictures()) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(picturesBean.getThumb());
            imageInfo.setBigImageUrl(picturesBean.getUrl());
            // A record with one picture gives type 0, and one with several gives type 1 on every
            // entry.
            imageInfo.setItemType(item.getPictures().size() > 1 ? 1 : 0);
            infos.add(imageInfo);
        }
        gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        NineGridAdapter nineGridAdapter = new NineGridAdapter(infos);
        // The listener captures infos and gridView, so it measures this row's grid and sends this
        // row's images.
        nineGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < infos.size(); i++) {
                    ImageInfo imageInfo = infos.get(i);
                    View itemView = adapter.getViewByPosition(gridView, i, R.id.album_details_image);
                    // If a cell's view is not found, its start bounds become the whole screen at
                    // the origin.
                    if (itemView != null) {
                        imageInfo.imageViewWidth = itemView.getWidth();
                        imageInfo.imageViewHeight = itemView.getHeight();
                        int[] location = new int[2];
                        itemView.getLocationInWindow(location);
                        imageInfo.imageViewX = location[0];
                        imageInfo.imageViewY = location[1];
                    } else {
                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(mContext);
                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(mContext);
                        imageInfo.imageViewX = 0;
                        imageInfo.imageViewY = 0;
                    }
                }
                // ImagePreviewActivity gets the full list and the tapped position under IMAGE_INFO
                // and CURRENT_ITEM. The zero transition disables the window animation.
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) infos);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(0, 0);
            }
        });
        gridView.setAdapter(nineGridAdapter);
    }
}
