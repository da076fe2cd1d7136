/*
 * Binds each vote the user took part in to a list row, using the same row layout as started votes
 * but with the edit and delete views removed. The text CommonUtils.calculateTime returns for the
 * end time decides both the time label and whether the row is drawn as ended.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineJoin;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class VoteJoinAdapter extends BaseQuickAdapter<VoteMineJoin.DataListBean, BaseHolder> {
    public VoteJoinAdapter(int layoutResId, List<VoteMineJoin.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, VoteMineJoin.DataListBean item) {
        String endTime = CommonUtils.calculateTime(item.getEnd_time());
        // The unread dot shows only when the user has not voted and the vote is not marked "已结束".
        // For example, an open vote not yet voted on shows the dot, while one already voted on or
        // ended hides it. Ended rows grey the title and name with b2b6bd; open rows use 495263 and
        // 457ffd.
        helper.setInVisible(R.id.mine_vote_point, !item.isIs_voted() && !"已结束".equals(endTime))
                .setText(R.id.tv_vote_title, item.getName())
                .setText(R.id.tv_vote_name, item.getPublisher_name())
                .setTextColor(R.id.tv_vote_title,
                        "已结束".equals(endTime) ?
                                ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd) :
                                ResourceUtils.getColor(mContext, R.color.text_color_495263))
                .setTextColor(R.id.tv_vote_name,
                        "已结束".equals(endTime) ?
                                ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd) :
                                ResourceUtils.getColor(mContext, R.color.text_color_457ffd))
                .setGone(R.id.tv_vote_editor, false)
                .setGone(R.id.tv_vote_delete, false)
                .setText(R.id.tv_vote_initiate_time, "发起于 " + item.getPublish_time())
                .setText(R.id.tv_vote_time, endTime);
    }
}
