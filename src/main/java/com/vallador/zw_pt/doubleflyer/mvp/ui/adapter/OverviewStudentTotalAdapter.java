/*
 * Lists each student's name next to their total score, one row per OverviewStudentTotal.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverviewStudentTotal;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class OverviewStudentTotalAdapter extends BaseQuickAdapter<OverviewStudentTotal, BaseHolder> {

    public OverviewStudentTotalAdapter(int layoutResId, List<OverviewStudentTotal> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, OverviewStudentTotal item) {

        helper.setText(R.id.tv_student_name, item.getName())
                .setText(R.id.tv_student_total, item.getTotal()+"");
    }
}
