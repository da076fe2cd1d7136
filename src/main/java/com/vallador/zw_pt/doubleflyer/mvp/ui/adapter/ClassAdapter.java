/*
 * Shows each subject as a row whose name label and check box mirror the item's name and checked
 * flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ClassAdapter extends BaseQuickAdapter<Subject, BaseHolder> {
    public ClassAdapter(int layoutResId, List<Subject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Subject item) {
        // The check box is set from the item on every bind, so recycled rows never keep an earlier
        // row's state.
        helper.setText(R.id.tv_subject, item.getName()).setChecked(R.id.cb_subject, item.isChecked());
    }
}
