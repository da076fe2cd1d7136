/*
 * Shows a chooser row for the tracking result and two free-text rows, diagnosis and hospital,
 * which appear together only while the chosen option's value is "1". The caller wires the chooser
 * click with setChoose and feeds the picked option back through setMoreInfo. It may prefill the
 * text rows with setMoreInfoTip and setMoreHospital, and reads everything back through the
 * getters.
 */
package com.vallador.zw_pt.doubleflyer.widget.medical;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.vallador.alex.drop.OptionPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 因病缺课录入的追踪结果行：选“已就诊”后填写诊断结果和就诊医院
 */
public class DayCheckStuEntryDiagnosisView extends DayCheckRowLayout {

    private final ClickHolder mChoose = new ClickHolder();
    private final TextView mState;
    private final EditText mDiagnose;
    private final EditText mHospital;
    private OptionPicker mOption;

    public DayCheckStuEntryDiagnosisView(Context context) {
        super(context);
        mState = chooseRow("追踪结果", "请选择", mChoose);
        mDiagnose = inputRow("诊断结果", "请输入", false);
        mHospital = inputRow("就诊医院", "请输入", false);
        showRow(mDiagnose, false);
        showRow(mHospital, false);
    }

    public void setChoose(Function0<Unit> choose) {
        mChoose.callback = choose;
    }

    public void setMoreInfo(OptionPicker optionPicker) {
        mOption = optionPicker;
        mState.setText(optionPicker.getTitle());
        boolean visited = "1".equals(optionPicker.getValue());
        // Hiding keeps the typed text, so getStateTip and getHospital still return it while the
        // rows are hidden.
        showRow(mDiagnose, visited);
        showRow(mHospital, visited);
    }

    public void setMoreInfoTip(OptionPicker optionPicker) {
        // Puts the option's title into the diagnosis box, where the user can still edit it.
        mDiagnose.setText(optionPicker.getTitle());
    }

    public void setMoreHospital(String hospital) {
        mHospital.setText(hospital);
    }

    public String getState() {
        // Empty string when nothing has been chosen or the option carries no value.
        return mOption == null || mOption.getValue() == null ? "" : mOption.getValue();
    }

    public String getStateTip() {
        return text(mDiagnose);
    }

    public String getHospital() {
        return text(mHospital);
    }
}
