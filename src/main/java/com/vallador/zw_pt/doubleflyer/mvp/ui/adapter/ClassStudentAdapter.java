/*
 * Shows the same student items as plain name labels, with no check box or selection state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ClassStudentAdapter extends BaseQuickAdapter<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean, BaseHolder> {
    public ClassStudentAdapter(int layoutResId, List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseHolder helper, ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean item) {
        // Only the name is bound; any other student fields are not shown in this view.
        helper.setText(R.id.text_flow,item.getName());
    }
}
