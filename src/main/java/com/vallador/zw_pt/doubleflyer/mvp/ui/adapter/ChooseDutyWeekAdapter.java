/*
 * Shows each selectable week as a row with its Chinese week label and a check box that mirrors the
 * item's select flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutySelectWeek;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ChooseDutyWeekAdapter extends BaseQuickAdapter<DutySelectWeek, BaseHolder> {
    public ChooseDutyWeekAdapter(int layoutResId, List<DutySelectWeek> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, DutySelectWeek item) {
        // Passing false to setGone hides the arrow, because week rows lead nowhere further.
        helper.setText(R.id.eva_class_name, item.getWeekCN()).setGone(R.id.ic_arrow, false).setChecked(R.id.ck_class, item.isSelect());
    }
}
