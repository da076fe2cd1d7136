/*
 * Binds each GroupManage to a row showing the group's name and its count as text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GroupManage;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class GroupManageAdapter extends BaseQuickAdapter<GroupManage, BaseHolder> {

    public GroupManageAdapter(int layoutResId, List<GroupManage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, GroupManage item) {
        helper
                .setText(R.id.name_group,item.getName())
                .setText(R.id.num_group,item.getCount()+"");

    }
}
