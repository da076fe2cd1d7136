/*
 * Lists a class's exams, each with its name, an icon chosen from the exam type name, and its date
 * range.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ClassExamAdapter extends BaseQuickAdapter<ClassExamList.ExamList, BaseHolder> {
    public ClassExamAdapter(int layoutResId, List<ClassExamList.ExamList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ClassExamList.ExamList item) {
        int IconId;
        // Midterm ("期中") and final ("期末") exams get their own icons; monthly tests ("月考") and any
        // unrecognised type name fall back to the monthly test icon.
        switch (item.getType_name()) {
            case "期中":
                IconId = R.drawable.zw_midterm_icon;
                break;
            case "期末":
                IconId = R.drawable.zw_final_exam_icon;
                break;
            case "月考":
            default:
                IconId = R.drawable.zw_month_test_icon;
                break;
        }
        // The date range is shown as start and end joined by " - ".
        helper.setText(R.id.exam_list_title, item.getName())
                .setImageResource(R.id.exam_list_image, IconId)
                .setText(R.id.exam_list_time, item.getStart_date() + " - " + item.getEnd_date());
    }
}
