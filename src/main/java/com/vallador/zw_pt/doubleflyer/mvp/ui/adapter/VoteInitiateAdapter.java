/*
 * Binds each vote the user started to a list row; the text returned by CommonUtils.calculateTime
 * for the end time both fills the time label and picks the colours. A delete tap on a row goes to
 * the adapter's child-click listener, so the screen that owns this adapter handles the removal.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class VoteInitiateAdapter extends BaseQuickAdapter<VoteMineInitiate.DataListBean, BaseHolder> {
    public VoteInitiateAdapter(int layoutResId, List<VoteMineInitiate.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, VoteMineInitiate.DataListBean item) {
        // Computed once and used three times: as the time label text, and twice to choose colours
        // by comparing it with the ended marker "已结束".
        String titleTime = CommonUtils.calculateTime(item.getEnd_time());
        // The unread dot is always made invisible here. Ended votes grey both the title and the
        // publisher name with b2b6bd; open votes use 495263 for the title and 457ffd for the name.
        // The start time is shown with the "发起于 " prefix.
        helper.setInVisible(R.id.mine_vote_point, false)
                .setText(R.id.tv_vote_title, item.getName())
                .setTextColor(R.id.tv_vote_title,
                        "已结束".equals(titleTime) ?
                                ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd) :
                                ResourceUtils.getColor(mContext, R.color.text_color_495263))
                .setTextColor(R.id.tv_vote_name,
                        "已结束".equals(titleTime) ?
                                ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd) :
                                ResourceUtils.getColor(mContext, R.color.text_color_457ffd))
                .setText(R.id.tv_vote_name, item.getPublisher_name())
                .addOnClickListener(R.id.tv_vote_delete)
                .setText(R.id.tv_vote_initiate_time, "发起于 " + item.getPublish_time())
                .setText(R.id.tv_vote_time, titleTime);
    }
}
