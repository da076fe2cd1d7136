/*
 * Binds each organization entry of a ThingsEntryOrgList into a row of the layout passed to the
 * constructor, showing only the entry's name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 组织架构列表
 */
public class ThingsEntryOrgListAdapter extends BaseQuickAdapter<ThingsEntryOrgList.DataListBean, BaseHolder> {

    public ThingsEntryOrgListAdapter(int layoutResId, List<ThingsEntryOrgList.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ThingsEntryOrgList.DataListBean item) {
        // The layout given to the constructor has to contain title_things_org_entry, the one view
        // this row fills.
        helper.setText(R.id.title_things_org_entry, item.getName());
    }
}
