/*
 * Binds one image thumbnail per row into vi_vote_title, taking the URL from each image entry of
 * the vote's data; rows have no other content or click handling.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class VoteTitleAdapter extends BaseQuickAdapter<VoteDetails.VoteDataBean.ImageUrlList, BaseHolder> {
    public VoteTitleAdapter(int layoutResId, List<VoteDetails.VoteDataBean.ImageUrlList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, VoteDetails.VoteDataBean.ImageUrlList item) {
        helper.setImageURI(R.id.vi_vote_title, item.getThumbnail_url());
    }
}
