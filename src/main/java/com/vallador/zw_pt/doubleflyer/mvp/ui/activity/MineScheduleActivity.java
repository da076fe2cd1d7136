/*
 * Shows a Monday-to-Friday timetable in one of several modes chosen by the integer type extra. It
 * can also act as a picker that returns chosen lessons to an activity that started it for a
 * result. onCreate reads the extras, and initData binds the views and calls load, which picks the
 * presenter request for the mode; the presenter then calls back setAdapter and setWeek. mTime
 * holds a moment inside the shown week, and getWeekTime derives each weekday's date from it, both
 * for the header and for the dates attached to returned lessons. Week changes and the expand
 * toggle go back to the presenter with the current selection and the mOpen state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceMultiApply;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MineSchedulePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleSubjectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 课表: 我的课表(1003)、班级课表(1002/1004/1007)、教师课表(1005/1006)、选自己的课(1001)、
 * 选调课目标(1002 带 date、timetable_id, 标出冲突)。
 * 参数 type、class_id、class_name、teacher_id、teacher_name、admin、appoint、date、timetable_id、isMultiChoice。
 * 由其他页面等待结果打开时, 只能点选 isConflict 为 true 的课节(可选), 返回 time 与 subject;
 * 多选时返回 subjects (ScheduleReplaceMultiApply: 课节与其所在日期)。
 */
public class MineScheduleActivity extends WEActivity<MineSchedulePresenter> implements MineScheduleContract.View, View.OnClickListener {

    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604800000, added to or subtracted from
     * mTime to move one week.
     */
    private static final long WEEK = 7L * 24 * 60 * 60 * 1000;
    /**
     * There are five names, so getWeekTime works only for which from 0 to 4; the subject grid
     * likewise has five columns.
     */
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五"};

    private TextView mTitle;
    private TextView mWeek;
    private TextView mOpenText;
    private TextView mSure;
    private ImageView mIvMore;
    private RecyclerView mScheduleTime;
    private RecyclerView mScheduleContent;
    private View mError;
    private LoadingDialog mDialog;
    private ScheduleSubjectAdapter mSubjectAdapter;

    private int type;
    private int classId;
    private String className;
    private int teacherId;
    private String teacherName;
    private int admin;
    private boolean isMultiChoice;
    /**
     * Whether the timetable is expanded. The course_open button toggles it, and every presenter
     * request receives it.
     */
    private boolean mOpen;
    /**
     * A time in milliseconds inside the shown week. It stays 0 until setWeek runs, and getWeekTime
     * then uses the current time instead.
     */
    private long mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without a type extra, the mode is 1002 when class_id is present and 1003 otherwise; an
        // intent carrying only class_id opens as 1002 for that class.
        type = intent.getIntExtra("type", intent.hasExtra("class_id") ? 1002 : 1003);
        // -1 stands for an absent class id, and the same goes for teacher_id below.
        classId = intent.getIntExtra("class_id", -1);
        className = intent.getStringExtra("class_name");
        teacherId = intent.getIntExtra("teacher_id", -1);
        teacherName = intent.getStringExtra("teacher_name");
        admin = intent.getIntExtra("admin", 0);
        isMultiChoice = intent.getBooleanExtra("isMultiChoice", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_mine_schedule;
    }

    @Override
    public void initData() {
        mTitle = findViewById(R.id.title);
        mWeek = findViewById(R.id.course_week);
        mOpenText = findViewById(R.id.course_open);
        mSure = findViewById(R.id.right_title);
        mIvMore = findViewById(R.id.iv_more);
        mScheduleTime = findViewById(R.id.course_time);
        mScheduleContent = findViewById(R.id.course_content);
        mError = findViewById(R.id.no_data);
        // Each of these seven views is routed to onClick.
        for (int id : new int[]{R.id.back, R.id.title, R.id.right_title, R.id.iv_more, R.id.course_last_week, R.id.course_next_week, R.id.course_open}) {
            findViewById(id).setOnClickListener(this);
        }
        // The right-hand confirm button is shown only in multi-choice mode, where it sends every
        // selected lesson through returnChoice.
        mSure.setVisibility(isMultiChoice ? View.VISIBLE : View.GONE);
        // The more button appears only when the screen was not opened for a result and the mode is
        // 1003, 1005 or 1007.
        setScheduleEditVisibility(getCallingActivity() == null && (type == 1003 || type == 1005 || type == 1007));
        load();
    }

    /**
     * Sets the title and sends the timetable request that matches type; requestRefresh runs it
     * again unchanged.
     */
    private void load() {
        switch (type) {
            case 1001:
                setTitle("我的课表");
                mPresenter.getSchedule(mOpen, true, type);
                break;
            case 1005:
            case 1006:
                setTitle(String.format("%s的课表", teacherName == null ? "" : teacherName));
                // Both teacher modes share this call; 1006 passes true as the third argument and
                // 1005 passes false.
                mPresenter.getTeacherSchedule(teacherId, mOpen, type == 1006, type);
                break;
            case 1002:
                setTitle(className);
                // A date extra selects the longer request, which also sends the date, timetable_id
                // (0 when absent) and teacherId.
                if (getIntent().hasExtra("date")) {
                    mPresenter.getSchedule(classId, getIntent().getStringExtra("date"), getIntent().getIntExtra("timetable_id", 0),
                            mOpen, true, type, false, teacherId);
                } else {
                    mPresenter.getSchedule(classId, mOpen, false, type);
                }
                break;
            case 1004:
            case 1007:
                setTitle(className);
                // Mode 1004 passes true as the third argument and 1007 passes false.
                mPresenter.getSchedule(classId, mOpen, type == 1004, type);
                break;
            // Mode 1003 and any unlisted type land here. The user's own timetable loads when the
            // presenter reports courses; otherwise the class the presenter supplies is loaded as
            // 1002.
            default:
                if (mPresenter.hasCourse()) {
                    setTitle("我的课表");
                    mPresenter.getSchedule(mOpen, false, 1003);
                } else {
                    // Stored so that the iv_more pop-up, which receives classId, refers to this
                    // class.
                    classId = mPresenter.getClassId();
                    setTitle(mPresenter.getClassName());
                    mPresenter.getSchedule(classId, mOpen, false, 1002);
                }
                break;
        }
    }

    @Override
    protected void requestRefresh() {
        load();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.title:
                // The class list opens only in mode 1003 when the screen was not opened for a
                // result.
                if (type == 1003 && getCallingActivity() == null) {
                    mPresenter.showAllClass(v);
                }
                break;
            case R.id.iv_more:
                mPresenter.showPop(mIvMore, admin, type, teacherId, teacherName, classId, className);
                break;
            case R.id.right_title:
                returnChoice();
                break;
            case R.id.course_last_week:
                changeWeek(-WEEK);
                break;
            case R.id.course_next_week:
                changeWeek(WEEK);
                break;
            case R.id.course_open:
                mOpen = !mOpen;
                mOpenText.setText(mOpen ? "收起" : "展开");
                // Only the new state goes to the presenter's showData; no request is built here.
                mPresenter.showData(mOpen);
                break;
        }
    }

    /**
     * Does nothing until setAdapter has run. setWeek then moves mTime and rewrites the header, and
     * refreshData receives the new time, the multi-choice flag and the lessons selected so far.
     */
    private void changeWeek(long offset) {
        if (mSubjectAdapter == null) return;
        setWeek(mTime + offset);
        mPresenter.refreshData(mTime, isMultiChoice, selected());
    }

    /**
     * Collects the lessons marked selected in the subject adapter, or returns an empty list while
     * there is no adapter.
     */
    private ArrayList<ScheduleSubject> selected() {
        ArrayList<ScheduleSubject> choice = new ArrayList<>();
        if (mSubjectAdapter != null) {
            for (ScheduleSubject subject : mSubjectAdapter.getData()) {
                if (subject.isSelect()) {
                    choice.add(subject);
                }
            }
        }
        return choice;
    }

    /**
     * Builds the multi-choice result by pairing each selected lesson with the date of its column.
     * The code takes position i as column i % 5, so item 7 is column 2, the Wednesday of the shown
     * week. An empty selection shows a toast and leaves the screen open.
     */
    private void returnChoice() {
        ArrayList<ScheduleReplaceMultiApply> choice = new ArrayList<>();
        // The adapter null check sits in the loop condition, so a missing adapter yields an empty
        // list and the toast below.
        for (int i = 0; mSubjectAdapter != null && i < mSubjectAdapter.getData().size(); i++) {
            ScheduleSubject subject = mSubjectAdapter.getData().get(i);
            if (subject.isSelect()) {
                choice.add(new ScheduleReplaceMultiApply(getWeekTime(i % 5), subject));
            }
        }
        if (choice.size() == 0) {
            ToastUtil.showToast(this, "请选择课节");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("subjects", choice);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finished();
    }

    /**
     * Keeps the subject adapter for the selection code. Times go in a single list, and subjects go
     * in a five-column grid with one column per weekday.
     */
    @Override
    public void setAdapter(ScheduleTimeAdapter l1Adapter, ScheduleSubjectAdapter l2Adapter) {
        mSubjectAdapter = l2Adapter;
        mScheduleTime.setLayoutManager(new LinearLayoutManager(this));
        mScheduleTime.setAdapter(l1Adapter);
        mScheduleContent.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        mScheduleContent.setAdapter(l2Adapter);
        l2Adapter.setOnItemClickListener((adapter, view, position) -> {
            ScheduleSubject subject = l2Adapter.getItem(position);
            // Taps act only when the screen was opened for a result and the cell has a subject
            // name; empty cells, and plain viewing, ignore them.
            if (getCallingActivity() == null || subject == null || TextUtils.isEmpty(subject.getSubject_name())) return;
            // A cell whose isConflict is false shows a toast and cannot be picked.
            if (!subject.isConflict()) {
                ToastUtil.showToast(this, "该课节时间冲突");
                return;
            }
            // In multi-choice mode a tap flips the selection and redraws only that cell; otherwise
            // a single tap returns time and subject and closes the screen.
            if (isMultiChoice) {
                subject.setSelect(!subject.isSelect());
                l2Adapter.notifyItemChanged(position);
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Uses the same column rule as returnChoice: position % 5 is the weekday, with 0
                // for Monday.
                bundle.putParcelable("time", getWeekTime(position % 5));
                bundle.putParcelable("subject", subject);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finished();
            }
        });
    }

    @Override
    public void setWeek(long l) {
        // Must be set before the two getWeekTime calls below, which read mTime. Month and day come
        // out as two-digit strings from the MM and dd formats.
        mTime = l;
        Week monday = getWeekTime(0);
        Week friday = getWeekTime(4);
        mWeek.setText(String.format("%s月%s日-%s月%s日", monday.getMonth(), monday.getDate(), friday.getMonth(), friday.getDate()));
    }

    /**
     * 当前周的第 which 天(0 为周一)
     */
    @Override
    public Week getWeekTime(int which) {
        Calendar calendar = Calendar.getInstance();
        // Before setWeek has run, mTime is 0, so the current week is used.
        calendar.setTimeInMillis(mTime == 0 ? System.currentTimeMillis() : mTime);
        // Monday is made the first day of the week, so setting DAY_OF_WEEK to MONDAY moves a
        // Sunday back six days rather than forward one. Adding which then gives Tuesday for 1 and
        // Friday for 4.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.add(Calendar.DAY_OF_MONTH, which);
        Week week = new Week();
        week.setYears(new SimpleDateFormat("yyyy", Locale.CHINA).format(calendar.getTime()));
        week.setMonth(new SimpleDateFormat("MM", Locale.CHINA).format(calendar.getTime()));
        week.setDate(new SimpleDateFormat("dd", Locale.CHINA).format(calendar.getTime()));
        week.setDayOfWeek(WEEK_NAMES[which]);
        // The full yyyy-MM-dd string is the date carried in the returned Week results.
        week.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime()));
        return week;
    }

    @Override
    public void setScheduleEditVisibility(boolean b) {
        mIvMore.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(String className) {
        mTitle.setText(className);
    }

    @Override
    public void setClassId(int which) {
        classId = which;
    }

    @Override
    public boolean isAdmin() {
        // Counts as admin when the admin extra is non-zero or the appoint extra is true.
        return admin != 0 || getIntent().getBooleanExtra("appoint", false);
    }

    @Override
    public boolean isCourse() {
        return type == 1003;
    }

    @Override
    public boolean isOpen() {
        return mOpen;
    }

    @Override
    public void showError(boolean b) {
        // Toggles the no-data view.
        mError.setVisibility(b ? View.VISIBLE : View.GONE);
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

    @Override
    public void showNetError() {
        // Delegates to the boolean overload of showNetError; hideNetError below passes false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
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
