/*
 * Lists the video files of a resource with cover, name and play count, highlighting the entry
 * marked checked, presumably the one now playing. The checked state picks the text colors and the
 * card background, so rebinding after changing isChecked() moves the highlight.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 资源助手列表
 */
public class ResourceAssistantPlayVideoDetailAdapter extends BaseQuickAdapter<ResourceAssistantDetail.FilesBean, BaseHolder> {

    private int itemWidth;

    public ResourceAssistantPlayVideoDetailAdapter(int layoutResId, List<ResourceAssistantDetail.FilesBean> data, int itemWidth) {
        super(layoutResId, data);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(BaseHolder helper, ResourceAssistantDetail.FilesBean item) {
        // Checked rows get the 457ffc text color and the 2b1448b6 card background, and unchecked
        // rows get 495263 text on a ffffff background.
        helper.setImageURI(R.id.cover, item.getCover())
            .setText(R.id.tv_name, item.getName())
            .setText(R.id.tv_play_num, String.format("%s次播放", item.getHits()))
            .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isChecked() ? R.color.text_ff457ffc : R.color.text_ff495263))
            .setTextColor(R.id.tv_play_num, ContextCompat.getColor(mContext, !item.isChecked() ? R.color.text_ff495263 : R.color.text_ff457ffc));
        ((CardView)helper.getView(R.id.cd_detail)).setCardBackgroundColor(ContextCompat.getColor(mContext, item.isChecked() ? R.color.background_2b1448b6 : R.color.background_ffffff));
    }
}
