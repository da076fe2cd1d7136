/*
 * Lists the people a custom approval flow is copied to, showing each person's name in the name
 * text view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowApproveDetail;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class CopyToAdapter extends BaseQuickAdapter<CustomFlowApproveDetail.PeopleBean, BaseHolder> {

    public CopyToAdapter(@LayoutRes int layoutResId, @Nullable List<CustomFlowApproveDetail.PeopleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, CustomFlowApproveDetail.PeopleBean item) {
        // Only the name is bound; no other field of the person bean appears in this row.
        helper.setText(R.id.name, item.getName());
    }
}
