/*
 * Shows a student block with two chooser rows, name and sex, and a numeric age box. Row clicks go
 * to replaceable callbacks; the caller then fills the rows with setMoreInfo or setSexInfo and
 * reads them back through the getters. The student id is held here but never displayed.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.vallador.alex.drop.OptionPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 因病缺课录入的学生行：姓名（点击选择学生）、性别（点击选择）、年龄（输入）
 */
public class DayCheckStuInfoView extends DayCheckRowLayout {

    private final ClickHolder mChooseStu = new ClickHolder();
    private final ClickHolder mChooseSex = new ClickHolder();
    private final TextView mName;
    private final TextView mSex;
    private final EditText mAge;
    /**
     * Stays 0 until setMoreInfo supplies an id.
     */
    private int mStuId;

    public DayCheckStuInfoView(Context context) {
        super(context);
        mName = chooseRow("学生姓名", "请选择学生", mChooseStu);
        mSex = chooseRow("性别", "请选择", mChooseSex);
        mAge = inputRow("年龄", "请输入", true);
    }

    public void setChooseStu(Function0<Unit> chooseStu) {
        mChooseStu.callback = chooseStu;
    }

    public void setChooseSex(Function0<Unit> chooseSex) {
        mChooseSex.callback = chooseSex;
    }

    public void setMoreInfo(int stuId, String name, String age, String gender) {
        mStuId = stuId;
        mName.setText(name == null ? "" : name);
        mName.setTextColor(COLOR_TITLE);
        // A null age, or the literal text "null", leaves whatever the box already held.
        if (age != null && !"null".equals(age)) {
            mAge.setText(age);
        }
        // A null gender likewise keeps the current text.
        if (gender != null) {
            mSex.setText(gender);
        }
    }

    public void setSexInfo(OptionPicker optionPicker) {
        // Shows the option's value, not its title, so getSex returns that value.
        mSex.setText(optionPicker.getValue());
    }

    /**
     * 标出未填的项，0 为学生姓名
     */
    public void setError(int position) {
        // Position 0 marks the name row and any other position the sex row. Only the hint color
        // changes, so the mark shows only while that row is still empty.
        if (position == 0) {
            mName.setHintTextColor(0xFFFF3B30);
        } else {
            mSex.setHintTextColor(0xFFFF3B30);
        }
    }

    public int getStuId() {
        return mStuId;
    }

    public String getSex() {
        return text(mSex);
    }

    public String getBirthday() {
        // Returns the age box text exactly as typed.
        return text(mAge);
    }
}
