/*
 * Builds option and time pickers with one shared look: Chinese confirm and cancel labels, the same
 * two text colours, size 18 text and dismissal by tapping outside. Each public time picker method
 * only chooses which wheels are shown, an initial date and an optional range, then passes them to
 * the private time method, which applies the common styling and builds the view.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.content.Context;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.OptionsPickerView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;

import java.util.Calendar;

/**
 * 统一样式的选项、时间选择器
 */
public class PickerUtil {

    /**
     * Each flag array switches the year, month, day, hour, minute and second wheels on or off in
     * that order; this one shows year, month and day.
     */
    private static final boolean[] YMD = {true, true, true, false, false, false};
    /**
     * Year and month wheels only.
     */
    private static final boolean[] YM = {true, true, false, false, false, false};
    /**
     * Year through minute; seconds are hidden.
     */
    private static final boolean[] YMDHM = {true, true, true, true, true, false};
    /**
     * Hour, minute and second only, with no date wheels.
     */
    private static final boolean[] HMS = {false, false, false, true, true, true};

    public static OptionsPickerView optionPicker(Context context, OptionsPickerView.Builder builder) {
        return builder.setSubmitText("确定")
                .setCancelText("取消")
                .setTextColorCenter(ResourceUtils.getColor(context, R.color.text_color_495263))
                .setTextColorOut(ResourceUtils.getColor(context, R.color.text_color_b2b6bd))
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * Shared builder for every time picker here, so a styling change made in this method reaches
     * all of them.
     */
    private static TimePickerView time(Context context, TimePickerView.Builder builder, boolean[] type,
                                       Calendar date, Calendar start, Calendar end) {
        // A null date starts the picker on the current moment, while start and end are passed on
        // as given, including null.
        return builder.setType(type)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTextColorCenter(ResourceUtils.getColor(context, R.color.text_color_495263))
                .setTextColorOut(ResourceUtils.getColor(context, R.color.text_color_b2b6bd))
                .setContentSize(18)
                .setDate(date == null ? Calendar.getInstance() : date)
                .setRangDate(start, end)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * 年月日，默认今天
     */
    public static TimePickerView timePicker(Context context, TimePickerView.Builder builder) {
        return time(context, builder, YMD, null, null, null);
    }

    /**
     * 年月日，默认选中 date (yyyy-MM-dd)，为空时今天
     */
    public static TimePickerView timePicker(Context context, String date, TimePickerView.Builder builder) {
        Calendar calendar = null;
        if (!TextUtils.isEmpty(date)) {
            calendar = Calendar.getInstance();
            // CommonUtils.getCurrentTimeNoHms turns the string into milliseconds; an empty or null
            // string leaves calendar null, so the picker opens on today.
            calendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(date));
        }
        return time(context, builder, YMD, calendar, null, null);
    }

    /**
     * 年月日时分，限定在 start 到 end 之间（null 为不限）
     */
    public static TimePickerView timePicker(Context context, Calendar start, Calendar end, Calendar date, TimePickerView.Builder builder) {
        // Note the argument order: start and end come before the initial date, and the builder
        // comes last.
        return time(context, builder, YMDHM, date, start, end);
    }

    public static TimePickerView timePickerYMDHM(Context context, TimePickerView.Builder builder) {
        return time(context, builder, YMDHM, null, null, null);
    }

    public static TimePickerView yearMonthTimePicker(Context context, Calendar date, TimePickerView.Builder builder) {
        return time(context, builder, YM, date, null, null);
    }

    /**
     * Same wheels as the plain date picker, but opening on a date chosen by the caller.
     */
    public static TimePickerView homeWorkPicker(Context context, Calendar date, TimePickerView.Builder builder) {
        return time(context, builder, YMD, date, null, null);
    }

    /**
     * 时分秒
     */
    public static TimePickerView secondTimePicker(Context context, TimePickerView.Builder builder) {
        // No date is passed, so the hidden date fields default to now.
        return time(context, builder, HMS, null, null, null);
    }
}
