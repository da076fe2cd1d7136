/*
 * Collects a lesson-swap request. The user picks a source lesson and a target lesson from
 * MineScheduleActivity for results, types a reason, may attach photos and set a switch, and submit
 * hands all of it to the presenter. The "type" extra from the launching intent decides what the
 * schedule picker is sent and how the returned source subject is adjusted. Picking a new source
 * clears any chosen target, and picking a target is refused until a source exists. Photos are
 * chosen through the presenter's Matisse call; the returned paths go back to the presenter, which
 * feeds the UploadPhotoAdapter passed to setAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleSwapAppointContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleSwapAppointPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;

import java.util.List;

public class ScheduleSwapAppointActivity extends WEActivity<ScheduleSwapAppointPresenter> implements ScheduleSwapAppointContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_time)
    TextView mScheduleTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_subject_time)
    TextView mScheduleSubjectTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.current_schedule)
    RelativeLayout mCurrentSchedule;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_to_time)
    TextView mScheduleToTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_subject_to_time)
    TextView mScheduleSubjectToTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.to_schedule)
    RelativeLayout mToSchedule;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.swap_schedule_reason)
    EditText mSwapScheduleReason;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.swap_schedule_recycler)
    RecyclerView mSwapScheduleRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.schedule_toge)
    SwitchButton mScheduleToge;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.submit)
    TextView mSubmit;
    private int mClassId;
    private LoadingDialog mDialog;
    /**
     * Request codes that onActivityResult uses to tell the source pick, the target pick and the
     * photo pick apart.
     */
    private final int CURRENT_SCHEDULE = 10001;
    private final int TO_SCHEDULE = 10002;
    private final int PHOTO_CODE = 10004;
    /**
     * Null until a source lesson is picked; together with currentSubject it is needed before a
     * target can be chosen.
     */
    private Week currentTime;
    /**
     * Null until a target is picked, and set back to null each time the source changes.
     */
    private Week toTime;
    private ScheduleSubject toSubject;
    private ScheduleSubject currentSubject;
    /**
     * -1 when the extra is missing; only 1005 and 1007 change behaviour below, and any other value
     * falls through both switches.
     */
    private int type;
    private String mTeacherName;
    private int mTeacherId;
    private String mClassName;
    private List<String> mSelectPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_schedule_swap_appoint;
    }


    @Override
    public void initData() {
        // Starts at -1 when absent; under type 1005 it is replaced by the class id of the chosen
        // source subject.
        mClassId = getIntent().getIntExtra("class_id", -1);
        type = getIntent().getIntExtra("type", -1);
        //教师调课
        mTeacherId = getIntent().getIntExtra("teacher_id", -1);
        mTeacherName = getIntent().getStringExtra("teacher_name");
        //管理员调课
        mClassName = getIntent().getStringExtra("class_name");
        // The photo grid itself is wired when the presenter calls setAdapter.
        mPresenter.initImages();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    /**
     * Left empty, so jumpActivity, showNetError and hideNetError calls from the presenter have no
     * visible effect on this screen.
     */
    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.current_schedule, com.vallador.zw_pt.doubleflyer.R.id.submit, com.vallador.zw_pt.doubleflyer.R.id.to_schedule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.current_schedule:
                //点击需要调整的课程时间
                Intent scheduleIntent = new Intent(this, MineScheduleActivity.class);
                // For any type other than 1005 or 1007 the picker is started with no extras at
                // all.
                switch (type){
                    case 1007://管理员调课列表
                        scheduleIntent.putExtra("class_id",mClassId);
                        scheduleIntent.putExtra("class_name",mClassName);
                        scheduleIntent.putExtra("type",1004);
                        break;
                    case 1005: //某个教师调课时选择课程表
                        scheduleIntent.putExtra("teacher_id",mTeacherId);
                        scheduleIntent.putExtra("teacher_name",mTeacherName);
                        scheduleIntent.putExtra("type",1006);
                        break;
                }
                // The picked lesson returns under CURRENT_SCHEDULE.
                startActivityForResult(scheduleIntent, CURRENT_SCHEDULE);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.submit:
                //提交申请
                mPresenter.submit(mClassId, mSwapScheduleReason.getText().toString(), currentTime, currentSubject, toTime, toSubject, mScheduleToge.isChecked());
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.to_schedule:
                //点击调整到那一天的课程
                if (currentTime == null) {
                    ToastUtil.showToast(this, "请选择需要调整的课");
                    return;
                }
                Intent intent = new Intent(this, MineScheduleActivity.class);
                //跳转到调课的课程表
                intent.putExtra("type", 1002);
                intent.putExtra("appoint", true);
                intent.putExtra("class_name", currentSubject.getClass_name());
                // Year, month and date are joined with hyphens through %s, so the format adds no
                // zero padding; values Y, M and D give "Y-M-D".
                intent.putExtra("date", String.format("%s-%s-%s", currentTime.getYears(), currentTime.getMonth(), currentTime.getDate()));
                intent.putExtra("class_id", mClassId);
                intent.putExtra("timetable_id", currentSubject.getPeriod_id());
                intent.putExtra("teacher_id", currentSubject.getTeacher_id());
                startActivityForResult(intent, TO_SCHEDULE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave every earlier selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CURRENT_SCHEDULE:
                    // Both schedule pickers return a Week under "time" and a ScheduleSubject under
                    // "subject".
                    Bundle extras = data.getExtras();
                    currentTime = extras.getParcelable("time");
                    currentSubject = extras.getParcelable("subject");
                    // Type 1005 takes the class id from the subject and stamps the teacher id onto
                    // it; type 1007 stamps the class name. The target picker later reads
                    // class_name and teacher_id from currentSubject.
                    switch (type){
                        case 1005:
                            mClassId = currentSubject.getClass_id();
                            currentSubject.setTeacher_id(mTeacherId);
                            break;
                        case 1007:
                            currentSubject.setClass_name(mClassName);
                            break;
                    }
                    // Shows the date with 年, 月 and 日 after year, month and day, followed by the
                    // weekday and the period's time name.
                    mScheduleTime.setText(String.format("%s年%s月%s日 %s %s", currentTime.getYears(), currentTime.getMonth(), currentTime.getDate(), currentTime.getDayOfWeek(), currentSubject.getTimeName()));
                    mScheduleSubjectTime.setText(String.format("%s %s %s", currentSubject.getSubject_time(), currentSubject.getClass_name(), currentSubject.getSubject_name()));
                    //切换课程时间重置目标课程信息
                    toTime = null;
                    toSubject = null;
                    // The target labels are blanked to match the cleared fields, so no target
                    // chosen for the old source remains on screen.
                    mScheduleToTime.setText("");
                    mScheduleSubjectToTime.setText("");
                    break;
                case TO_SCHEDULE:
                    extras = data.getExtras();
                    toTime = extras.getParcelable("time");
                    toSubject = extras.getParcelable("subject");
                    mScheduleToTime.setText(String.format("%s年%s月%s日 %s %s", toTime.getYears(), toTime.getMonth(), toTime.getDate(), toTime.getDayOfWeek(), toSubject.getTimeName()));
                    // The class name shown is the source subject's, not the target's.
                    mScheduleSubjectToTime.setText(String.format("%s %s %s", toSubject.getSubject_time(), currentSubject.getClass_name(), toSubject.getSubject_name()));
                    break;
                case PHOTO_CODE:
                    // Matisse returns the chosen file paths and whether the original-size option
                    // was on; both go to the presenter.
                    mSelectPaths = Matisse.obtainPathResult(data);
                    boolean isOriginal = Matisse.obtainOriginalState(data);
                    mPresenter.setNewData(mSelectPaths, isOriginal);
                    break;
            }
        }

    }

    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        // Photos are laid out four to a row.
        mSwapScheduleRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mSwapScheduleRecycler.setAdapter(mAdapter);
        // Only taps on the upload_header child open the picker; other child views are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case com.vallador.zw_pt.doubleflyer.R.id.upload_header:
                    //调用图库
                    mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                    break;
            }
        });
    }

}
