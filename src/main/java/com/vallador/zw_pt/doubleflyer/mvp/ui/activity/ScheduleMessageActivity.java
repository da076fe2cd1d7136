/*
 * Creates or edits a schedule entry. initData reads the extras: editor chooses the heading, id
 * names the entry being edited, and title, remark, start and end prefill the form, with the times
 * pushed to both the labels and the presenter. The presenter owns the time pickers, the reminder
 * list and submission. It updates the form through setStartTime, setEndTime, setEndTimeNull,
 * setAdapter and setAlarmClockCheck, and returns through handleResult. The times passed to submit
 * are the label strings, written in mFormat's pattern.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleMessageContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleMessagePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlarmTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 新建/编辑日程: 参数 start、end(毫秒)、title、remark、editor(编辑)、id(日程 id)
 */
public class ScheduleMessageActivity extends WEActivity<ScheduleMessagePresenter> implements ScheduleMessageContract.View, View.OnClickListener {

    /**
     * The pattern has minute precision, so seconds and milliseconds in the passed start and end
     * values do not appear in the labels.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private EditText mTitle;
    private EditText mRemark;
    private TextView mStart;
    private TextView mEnd;
    private CheckBox mAlarm;
    private RecyclerView mRvAlarm;
    private LoadingDialog mDialog;
    /**
     * True when the screen is opened to edit an existing entry. It is passed to initClock and to
     * submit.
     */
    private boolean mEditor;
    /**
     * -1 when no id extra is given, as for a new entry.
     */
    private int mId;

    @Override
    protected int initView() {
        return R.layout.activity_schedule_message;
    }

    @Override
    public void initData() {
        mEditor = getIntent().getBooleanExtra("editor", false);
        mId = getIntent().getIntExtra("id", -1);
        ((TextView) findViewById(R.id.title)).setText(mEditor ? "编辑日程" : "新建日程");
        mTitle = findViewById(R.id.schedule_title);
        mRemark = findViewById(R.id.schedule_remark);
        mStart = findViewById(R.id.schedule_start);
        mEnd = findViewById(R.id.schedule_end);
        mAlarm = findViewById(R.id.schedule_alarm);
        mRvAlarm = findViewById(R.id.rv_alarm);
        mTitle.setText(getIntent().getStringExtra("title"));
        mRemark.setText(getIntent().getStringExtra("remark"));
        // Missing extras default to 0, and only positive values prefill the form. A new entry
        // therefore starts with empty time labels and no times in the presenter.
        long start = getIntent().getLongExtra("start", 0);
        long end = getIntent().getLongExtra("end", 0);
        if (start > 0) {
            setStartTime(new Date(start));
            // The label and the presenter get separate Date objects built from the same
            // millisecond value.
            mPresenter.setStartTime(new Date(start));
        }
        if (end > 0) {
            setEndTime(new Date(end));
            mPresenter.setEndTime(new Date(end));
        }
        // Only the visibility of the reminder list follows the checkbox. Its rows stay in the
        // adapter while the list is hidden.
        mAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> mRvAlarm.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // The activity's own onClick handles the clicks on these four views.
        for (int id : new int[]{R.id.back, R.id.submit, R.id.schedule_start, R.id.schedule_end}) {
            findViewById(id).setOnClickListener(this);
        }
        // Runs last, after the views are bound and any prefilled times have reached the presenter.
        mPresenter.initClock(mEditor, mId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.schedule_start:
                // The boolean tells the presenter which time is picked: false for start, true for
                // end.
                mPresenter.showTimeDialog(this, false);
                break;
            case R.id.schedule_end:
                // The end picker opens only once a start time is shown. Tapping end with an empty
                // start label does nothing.
                if (mStart.getText().length() > 0) {
                    mPresenter.showTimeDialog(this, true);
                }
                break;
            case R.id.submit:
                // The title is sent untrimmed and the remark trimmed. A time that was never set is
                // sent as an empty string.
                mPresenter.submit(mId, mEditor, mTitle.getText().toString(), mStart.getText().toString(),
                        mEnd.getText().toString(), mRemark.getText().toString().trim(), mAlarm.isChecked());
                break;
        }
    }

    @Override
    public void setAdapter(AlarmTimeAdapter adapter) {
        mRvAlarm.setLayoutManager(new LinearLayoutManager(this));
        // The footer comes from the presenter and is added before the adapter is attached to the
        // list.
        adapter.addFooterView(mPresenter.initFooter());
        mRvAlarm.setAdapter(adapter);
        // Visibility is reapplied here because the checkbox may already have been set before the
        // adapter arrived.
        mRvAlarm.setVisibility(mAlarm.isChecked() ? View.VISIBLE : View.GONE);
        adapter.setOnItemClickListener((adapter1, view, position) -> mPresenter.showAlarmTime(this, position));
        // 删除 removes that reminder time; a tap on the time itself changes it
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.delete) {
                adapter.remove(position);
            } else {
                mPresenter.showAlarmTime(this, position);
            }
        });
    }

    @Override
    public void setAlarmClockCheck() {
        // Checking the box fires the change listener set in initData, which also shows the
        // reminder list.
        mAlarm.setChecked(true);
    }

    @Override
    public void setStartTime(Date startTime) {
        mStart.setText(mFormat.format(startTime));
    }

    @Override
    public void setEndTime(Date endTime) {
        mEnd.setText(mFormat.format(endTime));
    }

    @Override
    public void setEndTimeNull() {
        // After this, submit sends an empty string for the end time until a new one is picked.
        mEnd.setText("");
    }

    @Override
    public void handleResult(Intent data) {
        // The presenter builds the result Intent. RESULT_OK is set before finishing so that the
        // caller receives the data.
        setResult(RESULT_OK, data);
        finished();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * This screen has no network-error state, so both callbacks are empty.
     */
    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
