/*
 * Binds each salary list entry's title, using its name or else a year-and-month label.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SalaryList;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SalaryListAdapter extends BaseQuickAdapter<SalaryList.RowsBean, BaseHolder> {

    public SalaryListAdapter(int layoutResId, List<SalaryList.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, SalaryList.RowsBean item) {

        // A null name falls back to year and month in the "%s年%s月" pattern; any non-null name,
        // even an empty one, is shown as it is.
        if (item.getName() == null) {
            helper.setText(R.id.title, String.format("%s年%s月", item.getYear(), item.getMonth()));
        } else {
            helper.setText(R.id.title, String.format("%s", item.getName()));
        }
    }
}
