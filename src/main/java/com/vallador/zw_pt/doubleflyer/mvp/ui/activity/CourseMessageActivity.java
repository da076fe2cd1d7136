/*
 * Shows one course slot taken from the intent extra "course" and lets the user save a remark for
 * it. initData fills in the subject, the class, a weekday-plus-time label and any existing remark
 * from that course. The save button passes the slot's time, period id and remark text to the
 * presenter, which reports back through the loading callbacks and handleResult. handleResult only
 * sets the activity result and does not close the screen; the back button does that.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseMessageContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CourseMessagePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

import java.util.Calendar;

public class CourseMessageActivity extends WEActivity<CourseMessagePresenter> implements CourseMessageContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.save)
    TextView mSave;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.subject_name)
    TextView mSubjectName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.class_name)
    TextView mClassName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.course_time)
    TextView mCourseTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.week_name)
    TextView mWeekName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.remark)
    EditText mRemark;
    private LoadingDialog mDialog;
    private ScheduleSubject mCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate so the course is in place before any setup the base
        // class runs. initData reads it without a null check, so a launch without the "course"
        // extra fails there.
        mCourse = getIntent().getParcelableExtra("course");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_course_message;
    }

    @Override
    public void initData() {
        mSubjectName.setText(mCourse.getSubject_name());
        mClassName.setText(mCourse.getClass_name());
        // A null or empty remark leaves the edit box as the layout defines it, so the user starts
        // typing from scratch.
        if (!TextUtils.isEmpty(mCourse.getRemark())) {
            mRemark.setText(mCourse.getRemark());
        }
        // The weekday comes from the start timestamp in the device's default time zone. For
        // example, an sTime that falls on a Wednesday shows "周三 " followed by the time name.
        // DAY_OF_WEEK is always one of the seven cases, so default is not reached.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mCourse.getsTime());
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                mCourseTime.setText("周天 " +mCourse.getTimeName());
                break;
            case Calendar.MONDAY:
                mCourseTime.setText("周一 " +mCourse.getTimeName());
                break;
            case Calendar.TUESDAY:
                mCourseTime.setText("周二 " +mCourse.getTimeName());
                break;
            case Calendar.WEDNESDAY:
                mCourseTime.setText("周三 " +mCourse.getTimeName());
                break;
            case Calendar.THURSDAY:
                mCourseTime.setText("周四 " +mCourse.getTimeName());
                break;
            case Calendar.FRIDAY:
                mCourseTime.setText("周五 " +mCourse.getTimeName());
                break;
            case Calendar.SATURDAY:
                mCourseTime.setText("周六 " +mCourse.getTimeName());
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused by later calls.
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (mDialog != null)
            mDialog.dismiss();
    }


    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen without saving the remark.
            case R.id.back:
                finished();
                break;

            case com.vallador.zw_pt.doubleflyer.R.id.save:
                // Sends the slot start time as formatted by CommonUtils.getCurrentTime, the period
                // id and the current remark text. An empty box is sent as an empty string, not
                // skipped.
                mPresenter.addCourseRemark(CommonUtils.getCurrentTime(mCourse.getsTime()),mCourse.getPeriod_id(),mRemark.getText().toString());
                break;
        }
    }

    @Override
    public void handleResult(Intent data) {
        // Hands the presenter's data to the caller as RESULT_OK. It does not finish the activity
        // itself.
        setResult(RESULT_OK,data);
    }

}
