/*
 * Shows each ParentSend's name in a text cell; it takes only the list and the layout, and keeps no
 * state of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ParentFlowAdapter extends BaseQuickAdapter<ParentSend, BaseHolder> {

    public ParentFlowAdapter(int layoutResId, List<ParentSend> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ParentSend item) {
        helper.setText(R.id.text_flow, item.getName());
    }

}
