/*
 * Binds elective task rows, turning the numeric status into a badge image and filling title,
 * intro, course limit, and the main and preliminary start and end times. The preliminary time rows
 * are shown or hidden depending on whether those times are present.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveTask;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ElectiveTaskAdapter extends BaseQuickAdapter<ElectiveTask, BaseHolder> {
    public ElectiveTaskAdapter(int layoutResId, List<ElectiveTask> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ElectiveTask item) {
        int status = item.getStatus();
        // The end badge is the default, so status 0, 5 or any other value outside 1 to 4 also
        // shows it.
        int id = R.drawable.elective_course_end;
        // Statuses 1 and 2 pick the main-round badges and 3 and 4 pick the preliminary-round ones.
        switch (status) {
            case 1:
                id = R.drawable.elective_course_ing;
                break;
            case 2:
                id = R.drawable.elective_course_no;
                break;
            case 3:
                id = R.drawable.elective_pre_course_ing;
                break;
            case 4:
                id = R.drawable.elective_pre_course_no;
                break;
        }

        // Each preliminary row passes whether its own time string is non-empty, so a task with
        // only a preliminary start time handles the end row differently from the start row; the
        // course limit is written with the unit character 门 appended, so a limit of 3 reads "3门".
        helper.setGone(R.id.ll_pre_end, !TextUtils.isEmpty(item.getPre_end_time()))
                .setGone(R.id.ll_pre_start, !TextUtils.isEmpty(item.getPre_start_time()))
                .setText(R.id.elective_task_title, item.getName())
                .setImageResource(R.id.elective_task_status, id)
                .setText(R.id.elective_task_start, item.getStart_time())
                .setText(R.id.elective_task_end, item.getEnd_time())
                .setText(R.id.elective_pre_task_start, item.getPre_start_time())
                .setText(R.id.elective_pre_task_end, item.getPre_end_time())
                .setText(R.id.elective_task_maximum, item.getMaximum().toString() + "门")
                .setText(R.id.elective_task_intro, item.getIntro());


    }
}
