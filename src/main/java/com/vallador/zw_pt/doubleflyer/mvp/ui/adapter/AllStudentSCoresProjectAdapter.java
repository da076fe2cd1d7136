/*
 * Lists scoring project configs by name. The row layout passed in must contain the
 * all_class_pop_name view that this adapter fills.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AllStudentSCoresProjectAdapter extends BaseQuickAdapter<AllStudentScores.Config, BaseHolder> {
    public AllStudentSCoresProjectAdapter(int layoutResId, List<AllStudentScores.Config> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, AllStudentScores.Config item) {
        helper.setText(R.id.all_class_pop_name, item.getName());
    }
}
