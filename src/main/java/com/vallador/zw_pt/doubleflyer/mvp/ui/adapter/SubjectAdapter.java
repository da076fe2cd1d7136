/*
 * Shows each Subject as a row with its name and a checked state taken from isChecked() at bind
 * time. A changed flag appears only once the row is bound again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<Subject, BaseHolder> {
    public SubjectAdapter(int layoutResId, List<Subject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Subject item) {
        helper.setText(R.id.tv_subject,item.getName())
                .setChecked(R.id.checked,item.isChecked());
    }
}
