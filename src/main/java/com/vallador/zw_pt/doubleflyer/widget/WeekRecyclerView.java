/*
 * Shows the Monday-to-Friday days of the week that holds a given timestamp as a five-column grid.
 * setWeekAdapter builds the five Week entries from a Calendar, each with its formatted time, date,
 * year, month and weekday label. It then installs a ScheduleWeekAdapter, which getWeekAdapter
 * returns for the caller's use.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleWeekAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeekRecyclerView extends RecyclerView {
    private Context mContext;

    private ScheduleWeekAdapter weekAdapter;
    private Calendar cale;
    /**
     * Labels for Monday to Friday, matched by index to the five days the loop builds.
     */
    private String[] days = {"周一", "周二", "周三", "周四", "周五"};

    public WeekRecyclerView(Context context) {
        super(context);
        this.mContext = context;
    }

    public WeekRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setWeekAdapter(long time) throws ParseException {
        Date mNow = new Date(time);
        cale = Calendar.getInstance();
        cale.setTime(mNow);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so w is 0 to 6 and Monday gives 1.
        // For a Wednesday, w is 3 and the calendar moves back 2 days; for a Sunday, w is 0 and it
        // moves forward 1 day to the next Monday.
        int w = cale.get(Calendar.DAY_OF_WEEK) - 1;
        List<Week> list = new ArrayList<>();
        // move back to Monday of the given week
        cale.add(Calendar.DATE, -(w - 1));
        for (int i = 0; i < 5; i++) {
            Week week = new Week();
            week.setTime(CommonUtils.getCurrentTime(cale.getTime()));
            week.setDate(cale.get(Calendar.DATE) + "");
            week.setYears(cale.get(Calendar.YEAR) + "");
            // Calendar.MONTH starts at zero, so 1 is added to give the month as people count it.
            week.setMonth((cale.get(Calendar.MONTH) + 1) + "");
            week.setDayOfWeek(days[i]);
            cale.add(Calendar.DATE, 1);
            list.add(week);
        }


        weekAdapter = new ScheduleWeekAdapter(R.layout.item_schedule_week_layout, list);
        // Five columns put all five days in a single row.
        setLayoutManager(new GridLayoutManager(mContext, 5));
        setAdapter(weekAdapter);
    }

    public ScheduleWeekAdapter getWeekAdapter() {
        return weekAdapter;
    }
}
