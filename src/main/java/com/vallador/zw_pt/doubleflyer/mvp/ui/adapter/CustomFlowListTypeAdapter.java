/*
 * Binds each procedure entry's name to a row and registers child clicks on both the item view and
 * the delete view, so the host's item-child click listener gets both taps and tells them apart by
 * view id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FlowList;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CustomFlowListTypeAdapter extends BaseQuickAdapter<FlowList.ProcedureListBean, BaseHolder> {
    public CustomFlowListTypeAdapter(int layoutResId, List<FlowList.ProcedureListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, FlowList.ProcedureListBean item) {
        helper.setText(R.id.name, item.getName())
                .addOnClickListener(R.id.item)
                .addOnClickListener(R.id.delete)
        ;
    }
}
