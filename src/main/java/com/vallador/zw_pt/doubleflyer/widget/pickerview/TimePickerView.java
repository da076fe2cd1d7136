/*
 * Provides a date and time wheel picker. The Builder collects which of the six fields, year
 * through second, to show, plus the initial date, the allowed range, labels and styling. The
 * constructor builds the shell with initViews and hands wheelContainer to a WheelTime that owns
 * the wheels. It then applies the settings and finally positions the wheels on the initial date.
 * returnData turns WheelTime's text back into a Date with WheelTime.dateFormat and passes it, with
 * clickView, to the listener.
 */
package com.vallador.zw_pt.doubleflyer.widget.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.vallador.zw_pt.doubleflyer.widget.pickerview.view.BasePickerView;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器
 */
public class TimePickerView extends BasePickerView {

    private final WheelTime wheelTime;
    /**
     * May be null, in which case returnData does nothing.
     */
    private final OnTimeSelectListener timeSelectListener;

    private TimePickerView(Builder builder) {
        super(builder.context);
        this.timeSelectListener = builder.timeSelectListener;
        initViews(builder.layoutRes, builder.customListener, builder.titleText, builder.submitText, builder.cancelText,
                builder.titleBgColor, builder.bgColor, builder.isDialog, builder.outSideCancelable);
        // WheelTime builds its wheels inside wheelContainer, using the type flags for which fields
        // to show.
        wheelTime = new WheelTime(wheelContainer, builder.type, Gravity.CENTER, builder.contentSize);
        // Exactly six labels are read, and both the default array and setLabel provide six.
        wheelTime.setLabels(builder.labels[0], builder.labels[1], builder.labels[2], builder.labels[3],
                builder.labels[4], builder.labels[5]);
        // Both bounds stay null unless setRangDate was called, and are passed on as they are.
        wheelTime.setRangDate(builder.startDate, builder.endDate);
        wheelTime.setCyclic(builder.cyclic);
        wheelTime.isCenterLabel(builder.isCenterLabel);
        wheelTime.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        // Zero counts as unset, so these keep WheelTime's own colors.
        if (builder.dividerColor != 0) wheelTime.setDividerColor(builder.dividerColor);
        if (builder.textColorCenter != 0) wheelTime.setTextColorCenter(builder.textColorCenter);
        if (builder.textColorOut != 0) wheelTime.setTextColorOut(builder.textColorOut);
        // Positions the wheels last, after range and styling; a null builder date means the
        // current time.
        setDate(builder.date);
    }

    /**
     * 设置选中的时间，null 为当前时间
     */
    public void setDate(Calendar date) {
        // The Calendar is only read. MONTH is passed zero-based, as Calendar keeps it, and SECOND
        // is passed even when the seconds wheel is hidden.
        Calendar c = date == null ? Calendar.getInstance() : date;
        wheelTime.setPicker(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (timeSelectListener != null) {
            try {
                // Depends on getTime producing text in the pattern that dateFormat parses.
                Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                timeSelectListener.onTimeSelect(date, clickView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnTimeSelectListener {
        /**
         * Receives the parsed date and the view held in clickView.
         */
        void onTimeSelect(Date date, View v);
    }

    /**
     * Adds nothing to the base listener, and setLayoutRes accepts the base type, so either kind
     * can be passed.
     */
    public interface CustomListener extends com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.CustomListener {
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private int layoutRes;
        private com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.CustomListener customListener;
        /**
         * By default year, month and day are shown and hour, minute and second are hidden.
         */
        private boolean[] type = {true, true, true, false, false, false};
        /**
         * Null means the picker opens on the current time.
         */
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String titleText;
        private String submitText;
        private String cancelText;
        /**
         * Default unit labels for year, month, day, hour, minute and second, in that order.
         */
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = 0xFFFFFFFF;
        private int dividerColor;
        private int textColorCenter;
        private int textColorOut;
        /**
         * Text size passed to WheelTime for its wheels.
         */
        private int contentSize = 17;
        private float lineSpacingMultiplier = 1.6F;
        private boolean cyclic;
        private boolean isCenterLabel = true;
        private boolean isDialog;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /**
         * 依次为 年、月、日、时、分、秒 是否显示
         */
        public Builder setType(boolean[] type) {
            // The array is stored as given, not copied, so changing it before build() changes
            // which fields are shown.
            this.type = type;
            return this;
        }

        /**
         * 自定义标题栏布局，按钮在 listener 中处理；滚轮加在布局下方
         */
        public Builder setLayoutRes(int res, com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        /**
         * Stored as the same Calendar object and read by setDate when build() runs.
         */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * Both bounds are stored as given and handed to WheelTime.setRangDate in the constructor.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            // Replaces all six labels at once.
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public TimePickerView build() {
            // Each call builds a separate picker from the current builder values.
            return new TimePickerView(this);
        }
    }
}
