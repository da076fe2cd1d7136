/*
 * Binds students to rows showing a portrait, a name, a checkbox and a comma-joined list of their
 * course names. The constructor's choose flag stays fixed for the adapter's life and toggles the
 * checkbox's visibility, while the checked state comes from each item.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses;
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class StudentCoursesAdapter extends BaseQuickAdapter<Student.GroupListBean.StudentListBean, BaseHolder> {

    private boolean choose;

    public StudentCoursesAdapter(int layoutResId, @Nullable List<Student.GroupListBean.StudentListBean> data, boolean choose) {
        super(layoutResId, data);
        this.choose = choose;
    }

    @Override
    protected void convert(BaseHolder helper, Student.GroupListBean.StudentListBean item) {
        helper.setChildPortraitURI(R.id.progress_portrait, item.getIcon())
                .setChecked(R.id.check, item.isChecked())
                .setGone(R.id.check, choose)
                .setText(R.id.progress_name, item.getName())
                .setText(R.id.tv_check_course, getCourses(item.getCourses()));
    }

    /**
     * Joins course names with commas and then drops the trailing comma, so Art and Math give
     * Art,Math, and an empty list gives an empty string. courses must not be null, because the
     * loop reads it directly.
     */
    private String getCourses(List<ElectiveStuCourses.CoursesBean> courses) {
        StringBuffer coursesNames = new StringBuffer();
        for (ElectiveStuCourses.CoursesBean coursesBean : courses) {
            coursesNames.append(coursesBean.getName() + ",");
        }
        if(coursesNames.length() > 0){
            return coursesNames.substring(0, coursesNames.length() - 1);
        }
        return coursesNames.toString();
    }
}
