/*
 * Keeps a year-to-second timestamp in values and shows each field in its own WheelView, limited to
 * the range between start and end. Each wheel selection stores its field as lows plus the row
 * position, then calls refresh for the wheels after it. refresh recomputes every field's allowed
 * range, clamps the value and rebuilds the later wheels' lists. setPicker and setRangDate first
 * clamp the whole timestamp into the range, then rebuild all six wheels, and getTime formats
 * values in the same layout as dateFormat.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallador.zw_pt.doubleflyer.widget.pickerview.lib.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年、月、日、时、分、秒六个滚轮的联动，范围由 setRangDate 限定
 */
public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final View view;
    private final WheelView[] wheels = new WheelView[6];
    /**
     * Current fields with a 1-based month; lows holds the value shown at row 0 of each wheel.
     */
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private int[] start = {DEFAULT_START_YEAR, 1, 1, 0, 0, 0};
    private int[] end = {DEFAULT_END_YEAR, 12, 31, 23, 59, 59};
    private ScrollListener scrollListener;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        ViewGroup container;
        // A LinearLayout host takes the wheels directly; any other host is cast to ViewGroup and
        // gets a horizontal row appended.
        if (view instanceof LinearLayout) {
            container = (ViewGroup) view;
            ((LinearLayout) view).setOrientation(LinearLayout.HORIZONTAL);
        } else {
            LinearLayout row = new LinearLayout(view.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            ((ViewGroup) view).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            container = row;
        }
        for (int i = 0; i < 6; i++) {
            final int index = i;
            WheelView wheel = new WheelView(view.getContext());
            wheel.setTextSize(textSize);
            // Wheel i shows only when type[i] is true, and a null or short array hides the rest.
            // Hidden fields still take part in clamping and getTime.
            wheel.setVisibility(type != null && type.length > i && type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(position -> {
                // Converts the row back to a field value, e.g. with lows[2] = 15, row 3 means day
                // 18.
                values[index] = lows[index] + position;
                refresh(index + 1);
                if (scrollListener != null) {
                    scrollListener.itemSelect();
                }
            });
            container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        Calendar now = Calendar.getInstance();
        setPicker(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    public View getView() {
        return view;
    }

    /**
     * month 从 0 开始（与 Calendar.MONTH 相同）
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        values[0] = year;
        values[1] = month + 1;
        values[2] = day;
        values[3] = h;
        values[4] = m;
        values[5] = s;
        clampToRange();
        refresh(0);
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            start = fields(startDate);
        }
        if (endDate != null) {
            // A null bound leaves the current one in place.
            end = fields(endDate);
        }
        clampToRange();
        refresh(0);
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /**
     * 早于起始时间取起始时间，晚于结束时间取结束时间
     */
    private void clampToRange() {
        if (compare(values, start) < 0) {
            // The whole timestamp snaps to the bound, not field by field: a date before the start
            // becomes exactly the start, time included.
            System.arraycopy(start, 0, values, 0, 6);
        } else if (compare(values, end) > 0) {
            System.arraycopy(end, 0, values, 0, 6);
        }
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            // Compares field by field from year down to second.
            if (a[i] != b[i]) return a[i] < b[i] ? -1 : 1;
        }
        return 0;
    }

    /**
     * 从第 from 个滚轮起重新计算范围并校正当前值
     */
    private void refresh(int from) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo;
            int hi;
            switch (i) {
                case 0:
                    lo = start[0];
                    hi = end[0];
                    break;
                case 1:
                    lo = 1;
                    hi = 12;
                    break;
                case 2:
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(values[0], values[1] - 1, 1);
                    lo = 1;
                    // Day count of the selected month, e.g. year 2024 month 2 gives 29.
                    hi = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    lo = 0;
                    hi = 23;
                    break;
                default:
                    lo = 0;
                    hi = 59;
                    break;
            }
            // A field is limited by a bound only while every higher field equals it, e.g. with
            // start 2020-03-15, March 2020 offers days from 15 but April 2020 from 1.
            if (atStart && i > 0) lo = Math.max(lo, start[i]);
            if (atEnd && i > 0) hi = Math.min(hi, end[i]);
            // Keeps at least one row when the bounds cross.
            if (hi < lo) hi = lo;
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
            // Fields before from are still clamped, but their wheels keep their lists.
            if (i >= from) {
                List<String> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) {
                    items.add(i == 0 ? String.valueOf(v) : String.format(Locale.getDefault(), "%02d", v));
                }
                lows[i] = lo;
                // setAdapter and setCurrentItem do not call the selection listener, so rebuilding
                // does not re-enter refresh.
                wheels[i].setAdapter(items);
                wheels[i].setCurrentItem(values[i] - lo);
            }
        }
    }

    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] labels = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < 6; i++) {
            wheels[i].setLabel(labels[i]);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) wheel.setCyclic(cyclic);
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) wheel.setDividerColor(color);
    }

    public void setDividerType(WheelView.DividerType type) {
        for (WheelView wheel : wheels) wheel.setDividerType(type);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) wheel.setLineSpacingMultiplier(multiplier);
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) wheel.setTextColorCenter(color);
    }

    public void setTextColorOut(int color) {
        for (WheelView wheel : wheels) wheel.setTextColorOut(color);
    }

    public void isCenterLabel(boolean centerLabel) {
        for (WheelView wheel : wheels) wheel.isCenterLabel(centerLabel);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * 当前选中的时间，格式同 dateFormat
     */
    public String getTime() {
        // Month here is 1-based, unlike setPicker's argument.
        return String.format(Locale.getDefault(), "%d-%02d-%02d %02d:%02d:%02d",
                values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    public interface ScrollListener {
        void itemSelect();
    }
}
