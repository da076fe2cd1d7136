/*
 * Binds a teacher's past work records to list rows with a voice button, a feedback button and a
 * three-column picture grid. The presenter supplies the portrait, read through getTeacherIcon, and
 * the class name for each record's class id. The pictures become ImageInfo objects for a fresh
 * grid adapter on each bind. Tapping a cell captures the on-screen bounds of all cells and opens
 * ImagePreviewActivity at the tapped index.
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
import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.base.BaseHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkHistoryAdapter extends BaseQuickAdapter<WorkHistory.RecordsBean, BaseHolder> {

    /**
     * Read on every bind for the icon and class name; only the three-argument constructor sets it.
     */
    private WorkHistoryPresenter mPresenter;

    public WorkHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<WorkHistory.RecordsBean> data, WorkHistoryPresenter presenter) {
        super(layoutResId, data);
        mPresenter = presenter;
    }

    /**
     * Leaves mPresenter unset, and convert reads it for every row.
     */
    public WorkHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<WorkHistory.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, WorkHistory.RecordsBean item) {
        // The play_voice and work_look_feedback buttons register clicks for the host to handle.
        // The class label comes from the presenter by class id, not from the record itself.
        helper.setPortraitURI(R.id.work_history_portrait, mPresenter.getTeacherIcon())
                .setText(R.id.work_history_time, "布置于" + CommonUtils.conversionTimeFive(item.getPub_time()))
                .setText(R.id.work_history_content, item.getContent())
                .setGone(R.id.play_voice, !TextUtils.isEmpty(item.getVoice()))
                .setText(R.id.work_history_class, mPresenter.getClassName(item.getClass_id()))
                .addOnClickListener(R.id.play_voice)
                .addOnClickListener(R.id.work_look_feedback)
                .setText(R.id.voice_time, item.getVoice_seconds() + "''");
        RecyclerView gridView = helper.getView(R.id.work_history_nine_recycler);
        gridView.setNestedScrollingEnabled(false);
        List<ImageInfo> infos = new ArrayList<>();
        for (WorkHistory.RecordsBean.PicturesBean picturesBean : item.getPictures()) {
            ImageInfo imageInfo = new ImageInfo();
            // Unlike the other grids, every entry takes the record's own type, not a value based
            // on how many pictures there are.
            imageInfo.setItemType(item.getType());
            imageInfo.setThumbnailUrl(picturesBean.getThumb());
            imageInfo.setBigImageUrl(picturesBean.getUrl());
            infos.add(imageInfo);
        }
        gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        NineImageAdapter nineGridAdapter = new NineImageAdapter(infos);
        // A new adapter per bind keeps a recycled row from showing another record's images.
        gridView.setAdapter(nineGridAdapter);
        nineGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every cell's bounds are filled before launch so the preview can start from
                // whichever image it shows. Cells without a found view fall back to full screen at
                // the origin.
                for (int i = 0; i < infos.size(); i++) {
                    ImageInfo imageInfo = infos.get(i);
                    View itemView = adapter.getViewByPosition(gridView, i,
                            R.id.album_details_image);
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
                // IMAGE_INFO carries the list and CURRENT_ITEM the tapped index. The cast below
                // needs mContext to be an Activity.
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) infos);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(0, 0);
            }
        });
    }
}
