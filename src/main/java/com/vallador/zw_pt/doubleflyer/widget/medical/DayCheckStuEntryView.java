/*
 * Provides one reusable entry block: a chooser row whose title the caller sets with initValue,
 * plus a text row and a second chooser row that both start hidden. The caller picks a mode by the
 * setter it calls. setSymptomInfo and setHandleInfo retitle the two extra rows and show them for
 * particular option values, while setTimeInfo and setParentInfo only record the choice. Every mode
 * goes through select(), so the extra rows' contents are reset the same way.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.vallador.alex.drop.OptionPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 因病缺课录入的选择行（发病时间、主要症状、追踪联系人、处理方式）。
 * 症状“发热”“其他”与处理方式“其他”另有输入行，症状“呕吐”“腹泻”（次数）与处理方式“离校”（离校时间）另有第二选择行
 */
public class DayCheckStuEntryView extends DayCheckRowLayout {

    private final ClickHolder mChoose = new ClickHolder();
    private final ClickHolder mChoose2 = new ClickHolder();
    private final TextView mValue;
    private final EditText mInput;
    private final TextView mSecond;
    private OptionPicker mOption;

    public DayCheckStuEntryView(Context context) {
        super(context);
        // Starts with an empty title; initValue fills it in.
        mValue = chooseRow("", "请选择", mChoose);
        mInput = inputRow("", "请输入", false);
        mSecond = chooseRow("", "请选择", mChoose2);
        showRow(mInput, false);
        showRow(mSecond, false);
    }

    public void initValue(String title) {
        setRowTitle(mValue, title);
    }

    public void setChoose(Function0<Unit> choose) {
        mChoose.callback = choose;
    }

    public void setChoose2(Function0<Unit> choose2) {
        mChoose2.callback = choose2;
    }

    private void select(OptionPicker optionPicker) {
        // 换了选项时清掉上一项的补充内容
        if (mOption != null && !String.valueOf(mOption.getValue()).equals(optionPicker.getValue())) {
            mInput.setText("");
            mSecond.setText("");
        }
        mOption = optionPicker;
        mValue.setText(optionPicker.getTitle());
    }

    public void setTimeInfo(OptionPicker optionPicker) {
        select(optionPicker);
    }

    public void setParentInfo(OptionPicker optionPicker) {
        select(optionPicker);
    }

    public void initSymptomInfo(OptionPicker optionPicker) {
        setSymptomInfo(optionPicker);
    }

    public void setSymptomInfo(OptionPicker optionPicker) {
        select(optionPicker);
        String code = optionPicker.getValue();
        // Example: code "3" hides the text row and shows the second row titled "次数". Code "1"
        // shows the text row titled "体温" with its own hint.
        boolean input = "1".equals(code) || "7".equals(code);
        boolean second = "3".equals(code) || "4".equals(code);
        // Titles and hint are set even while the row stays hidden, so they are already right if a
        // later code shows it.
        setRowTitle(mInput, "1".equals(code) ? "体温" : "其他症状");
        mInput.setHint("1".equals(code) ? "请输入体温" : "请输入");
        setRowTitle(mSecond, "次数");
        showRow(mInput, input);
        showRow(mSecond, second);
    }

    public void setHandleInfo(OptionPicker optionPicker) {
        select(optionPicker);
        String code = optionPicker.getValue();
        setRowTitle(mInput, "其他方式");
        setRowTitle(mSecond, "离校时间");
        // Code "4" shows the text row and code "1" the second chooser row; any other code hides
        // both.
        showRow(mInput, "4".equals(code));
        showRow(mSecond, "1".equals(code));
    }

    public void setOtherInfo(String info) {
        mInput.setText(info);
    }

    public void setSymptomNum(String num) {
        // Writes the same row as setLeaveSchoolTime; what the value means depends on which mode
        // setter ran last.
        mSecond.setText(num);
    }

    public void setLeaveSchoolTime(String time) {
        mSecond.setText(time);
    }

    /**
     * 所选项的值，未选时为空串
     */
    public String getType() {
        return mOption == null || mOption.getValue() == null ? "" : mOption.getValue();
    }

    public String getInputValue() {
        // Reads the box even while it is hidden; after a change of option, select() has already
        // emptied it.
        return text(mInput);
    }

    public String getChooseValue() {
        return text(mSecond);
    }
}
