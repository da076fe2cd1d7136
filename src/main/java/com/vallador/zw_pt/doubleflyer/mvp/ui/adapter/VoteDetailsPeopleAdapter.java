/*
 * Binds each vote participant to a row showing the name and a portrait loaded from the entry's URL
 * through BaseHolder.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetailsPeople;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class VoteDetailsPeopleAdapter extends BaseQuickAdapter<VoteDetailsPeople, BaseHolder> {


    public VoteDetailsPeopleAdapter(int layoutResId, List<VoteDetailsPeople> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, VoteDetailsPeople item) {
        helper.setText(R.id.vote_details_people_name, item.getName());
        // setPortraitURI belongs to BaseHolder and takes the URL string as given.
        helper.setPortraitURI(R.id.vote_details_people_portrait, item.getUrl());
    }
}
