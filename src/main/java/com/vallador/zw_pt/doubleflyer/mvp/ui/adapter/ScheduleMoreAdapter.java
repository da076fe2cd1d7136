/*
 * Shows a mixed list of course entries and personal schedule entries, picking the layout from each
 * item's type. Course rows get a background and teacher-text colour by subject name, and schedule
 * rows show a title, an alarm icon and their start and end times.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ScheduleMoreAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {
    public ScheduleMoreAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1011 marks course rows (ScheduleSubject) and 1012 marks schedule rows
        // (Schedule.TeacherScheduleList); convert casts by these same numbers, so an entity's item
        // type must match its class.
        addItemType(1011, R.layout.item_schedule_more_course);
        addItemType(1012, R.layout.item_schedule_more_schedule);
    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case 1011:
                ScheduleSubject subject = (ScheduleSubject) item;
                helper.setText(R.id.course_name, subject.getSubject_name())
                        .setText(R.id.course_teacher, subject.getTeacher_name());

                // Subject names are matched exactly. English, maths and Chinese each cover a bare
                // name plus school-level variants and share one style per group, while chemistry
                // and physics have their own styles.
                switch (subject.getSubject_name()) {
                    case "英语":
                    case "中学英语":
                    case "小学英语":
                    case "初中英语":
                        helper.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_fdb0bf)
                                .setTextColor(R.id.course_teacher, Color.parseColor("#ccfedfe5"));
                        break;
                    case "数学":
                    case "中学数学":
                    case "小学数学":
                    case "初中数学":
                        helper.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_a2bffe)
                                .setTextColor(R.id.course_teacher, Color.parseColor("#ccdbe7ff"));
                        break;
                    case "语文":
                    case "中学语文":
                    case "小学语文":
                    case "初中语文":
                        helper.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_fedaa6)
                                .setTextColor(R.id.course_teacher, Color.parseColor("#ccfff0db"));
                        break;
                    case "化学":
                        helper.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_84dcd9)
                                .setTextColor(R.id.course_teacher, Color.parseColor("#cccff1f0"));
                        break;
                    case "物理":
                        helper.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_09bab4)
                                .setTextColor(R.id.course_teacher, Color.parseColor("#cccff1f0"));
                        break;
                    // Any subject name not listed above, such as a new subject, falls back to this
                    // style.
                    default:
                        helper.setBackgroundRes(R.id.schedule_subject_bg, R.drawable.schedule_c5bfe3)
                                .setTextColor(R.id.course_teacher, Color.parseColor("#e8e6f4"));
                        break;
                }
                break;
            case 1012:
                Schedule.TeacherScheduleList schedule = (Schedule.TeacherScheduleList) item;
                // The clock icon is shown only when isAlarm is true, and the start and end times
                // pass through CommonUtils.conversionTimeFive before getting their "起: " and "止: "
                // prefixes.
                helper.setText(R.id.schedule_title, schedule.getTitle())
                        .setGone(R.id.schedule_clock, schedule.isAlarm())
                        .setText(R.id.schedule_remark, "起: " + CommonUtils.conversionTimeFive(schedule.getStart_time()))
                        .setText(R.id.schedule_end_time, "止: " + CommonUtils.conversionTimeFive(schedule.getEnd_time()));
                break;
        }

    }
}
