/*
 * Binds third-level leaf rows with a label and checkbox and no arrow, for the nested lists built
 * by DepartRoleSecondAdapter, which also handles their clicks.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenThird;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DepartRoleThirdAdapter extends BaseQuickAdapter<ChildrenThird, BaseHolder> {

    private static final String TYPE_ROLE = "role";
    private static final String TYPE_DEPART = "dept";

    public DepartRoleThirdAdapter(int layoutResId, List<ChildrenThird> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ChildrenThird item) {

        // Passing false keeps the arrow out of view, since leaf rows have nothing to expand.
        helper.setInVisible(R.id.depart_arrow,false)
                .setText(R.id.depart_name,item.getLabel())
                .setChecked(R.id.depart_check,item.isChecked());
    }

}
