/*
 * Binds a list of subject categories, writing each category's name into the subject-name text view
 * of the row layout given to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AllSubjectAdapter extends BaseQuickAdapter<SubjectCategory, BaseHolder> {

    public AllSubjectAdapter(int layoutResId, List<SubjectCategory> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, SubjectCategory bean) {
        helper.setText(R.id.tv_subject_name,bean.getName());
    }
}
