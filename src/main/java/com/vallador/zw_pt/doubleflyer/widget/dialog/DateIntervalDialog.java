/*
 * Bottom dialog for picking a date range. initData builds a WheelTime over dateContainer that
 * shows only year, month and day, starts it at the current moment, sets begin to now and end to
 * one day later, and shows both. The begin and end rows work as a toggle: whichever is selected
 * receives the wheel's value on each scroll. On sure the two values are compared by day, and the
 * dialog either shows a toast or passes the range to DateListener and dismisses.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.DateIntervalView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.lib.WheelView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.view.WheelTime;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil;

import java.text.ParseException;
import java.util.Calendar;

public class DateIntervalDialog extends BaseDialog {
    @BindView(R.id.begin_date)
    TextView beginDate;
    @BindView(R.id.begin_date_tip)
    TextView beginDateTip;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.end_date_tip)
    TextView endDateTip;
    @BindView(R.id.date_container)
    DateIntervalView dateContainer;
    @BindView(R.id.end_date_root)
    LinearLayout endRoot;
    @BindView(R.id.begin_date_root)
    LinearLayout beginRoot;
    @BindView(R.id.sure)
    TextView sure;

    /**
     * Created in initData, so it exists only after the views are bound.
     */
    WheelTime wheelTime;
    /**
     * Strings made by CommonUtils.getCurrentTime; sure compares and reports these strings, not the
     * wheel's state.
     */
    private String beginTime;
    private String endTime;


    @Override
    protected void initData() {
        // The six flags turn on the year, month and day wheels and hide hour, minute and second.
        wheelTime = new WheelTime(dateContainer, new boolean[]{true, true, true, false, false, false}, Gravity.CENTER, 18);

        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero (January is 0) and is passed to setPicker unchanged.
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // Hour, minute and second are passed even though their wheels are hidden.
        int time = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        int second = instance.get(Calendar.SECOND);
        wheelTime.setPicker(year, month, day, time, minute, second);
        wheelTime.setLabels("年", "月", "日", "时", "分", "秒");
        wheelTime.setCyclic(false);
        wheelTime.setDividerColor(ContextCompat.getColor(requireContext(), R.color.background_c0c2c8));
        wheelTime.setDividerType(WheelView.DividerType.FILL);
        wheelTime.setLineSpacingMultiplier(1.6F);
        wheelTime.setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.text_2d2f35));
        wheelTime.isCenterLabel(false);
        wheelTime.setScrollListener(new WheelTime.ScrollListener() {
            @Override
            public void itemSelect() {
                try {
                    // The wheel's text is parsed back to milliseconds with WheelTime.dateFormat
                    // and then reformatted. If parsing fails, the error is only logged and both
                    // times keep their values.
                    String currentTime = CommonUtils.getCurrentTime(WheelTime.dateFormat.parse(wheelTime.getTime()).getTime());
                    // Only the selected row's time changes on each scroll, because the click
                    // handlers keep exactly one row selected.
                    if (beginRoot.isSelected()) {
                        beginTime = currentTime;
                        beginDate.setText(beginTime);
                    } else {
                        endTime = currentTime;
                        endDate.setText(endTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        // Both defaults come from the same Calendar. Example: opened on the 31st of a month, add
        // rolls the month over, so end becomes the 1st of the next month.
        beginTime = CommonUtils.getCurrentTime(instance.getTimeInMillis());
        beginDate.setText(beginTime);
        instance.add(Calendar.DAY_OF_MONTH, 1);
        endTime = CommonUtils.getCurrentTime(instance.getTimeInMillis());
        endDate.setText(endTime);
        // Begin starts selected, so the first scroll edits the begin date.
        beginRoot.setSelected(true);
        beginRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing. Tapping the other row
                // selects it and clears this one.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    endRoot.setSelected(false);
                }
            }
        });
        endRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!v.isSelected()) {
                    v.setSelected(true);
                    beginRoot.setSelected(false);
                }
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hours, minutes and seconds are dropped before comparing, so a begin and end on
                // the same day pass. Only an end day before the begin day is rejected; the toast
                // tells the user the end must come after the start, and the dialog stays open.
                if (CommonUtils.getCurrentTimeNoHms(beginTime) > CommonUtils.getCurrentTimeNoHms(endTime)){
                    ToastUtil.show(requireContext(),"结束时间必须大于开始时间");
                } else {
                    // With no listener the dialog still dismisses and the chosen range is lost.
                    if (mDateListener != null) {
                        mDateListener.dataInterval(beginTime, endTime);
                    }
                    dismiss();
                }
            }
        });

    }


    /**
     * Optional receiver of the range; it must be set before the user presses sure.
     */
    private DateListener mDateListener;

    public void setDateListener(DateListener dateListener) {
        mDateListener = dateListener;
    }

    public interface DateListener {
        void dataInterval(String begin, String end);

    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_date_interval;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
