/*
 * Shows two chooser rows, a return state and a return time; the time row is visible only while the
 * chosen state's value is "1". Each row's click goes to its own replaceable callback. The caller
 * then pushes the picked option or time back with setMoreInfo and setMoreTime, and reads the
 * results with getState and getTime.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical;

import android.content.Context;
import android.widget.TextView;

import com.vallador.alex.drop.OptionPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 因病缺课录入的返校情况行：选“已返校”后出现返校时间选择
 */
public class DayCheckStuEntryChooseView extends DayCheckRowLayout {

    private final ClickHolder mChoose = new ClickHolder();
    private final ClickHolder mSecondChoose = new ClickHolder();
    private final TextView mState;
    private final TextView mTime;
    private OptionPicker mOption;

    public DayCheckStuEntryChooseView(Context context) {
        super(context);
        mState = chooseRow("返校情况", "请选择", mChoose);
        mTime = chooseRow("返校时间", "请选择", mSecondChoose);
        // Stays hidden until setMoreInfo receives an option whose value is "1".
        showRow(mTime, false);
    }

    public void setChoose(Function0<Unit> choose) {
        mChoose.callback = choose;
    }

    public void setSecondChoose(Function0<Unit> secondChoose) {
        mSecondChoose.callback = secondChoose;
    }

    public void setMoreInfo(OptionPicker optionPicker) {
        mOption = optionPicker;
        mState.setText(optionPicker.getTitle());
        // Any other value hides the time row but keeps its text, so getTime still returns a time
        // set earlier.
        showRow(mTime, "1".equals(optionPicker.getValue()));
    }

    public void setMoreTime(String time) {
        mTime.setText(time);
    }

    public String getState() {
        // Empty string when nothing has been chosen or the option carries no value.
        return mOption == null || mOption.getValue() == null ? "" : mOption.getValue();
    }

    public String getTime() {
        return text(mTime);
    }
}
