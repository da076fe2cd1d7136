/*
 * Shows a teacher's attendance as one list that mixes month headers with day rows. The constructor
 * maps the two view types to their layouts, and convert switches on the holder's view type and
 * casts the item to match. Every item reporting MONTH_TYPE must therefore be a
 * TeacherAttendanceMonthHead, and every DAY_TYPE item a TeacherAttendanceMonthRecord, or the cast
 * throws ClassCastException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthHead;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceMonthRecord;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 说明:考勤适配器
 */

public class TeacherAttendanceMonthRecorderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {


    public TeacherAttendanceMonthRecorderAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(MONTH_TYPE, R.layout.item_teacher_attendance_month_record_head_month);
        addItemType(DAY_TYPE, R.layout.item_teacher_attendance_month_record_day);

    }

    public static final int MONTH_TYPE = 101;
    public static final int DAY_TYPE = 102;

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {

            case MONTH_TYPE:
                TeacherAttendanceMonthHead monthHead = (TeacherAttendanceMonthHead) item;
                // The header is the date followed by 月考勤 (month attendance), so a date value of 9
                // renders as "9月考勤".
                helper.setText(R.id.tv_month, String.format("%s月考勤", monthHead.getDate()));
                break;

            case DAY_TYPE:
                TeacherAttendanceMonthRecord monthRecord = (TeacherAttendanceMonthRecord) item;
                helper.setText(R.id.tv_day, monthRecord.getDate());
                // The weekday arrives as an int and TimeUtils turns it into display text.
                helper.setText(R.id.tv_weekday, TimeUtils.getWeekDayByIntWeek(monthRecord.getWeekday()));
                break;
        }

    }
}
