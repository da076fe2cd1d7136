/*
 * Lists a group's students, each with a name and a check box that mirrors the student's checked
 * flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ClassNoticeStudentAdapter extends BaseQuickAdapter<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean,BaseHolder> {
    public ClassNoticeStudentAdapter(int layoutResId, List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean item) {
        // The checked flag is set on every bind, so a recycled row never keeps another student's
        // selection.
        helper.setText(R.id.class_student_name,item.getName())
                .setChecked(R.id.class_student_check,item.isChecked());
    }
}
