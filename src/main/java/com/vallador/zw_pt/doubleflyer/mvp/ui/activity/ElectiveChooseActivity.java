/*
 * Shows one elective-course selection task to a student, lists its courses, and keeps a banner
 * that counts down to the task's start or end. onCreate reads the task, the student id and the
 * admin flag from the launching intent before the base class sets up, so later callbacks can rely
 * on them. The view-contract methods (setAdapter, setSubTitle, showTime, clearSearch and others)
 * are the entry points for the presenter. This activity passes item clicks, search text and scroll
 * state back to the presenter. Periodic refresh is started in onResume, stopped in onStop and
 * paused while the list scrolls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourse;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveStuCourses;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveChooseContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ElectiveChoosePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ElectiveTipDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 *  选课
 */
public class ElectiveChooseActivity extends WEActivity<ElectiveChoosePresenter> implements ElectiveChooseContract.View {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_name)
    TextView mTaskName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_time)
    TextView mTaskTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_intro)
    ExpandableTextView mTaskIntro;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.elective_course_recycler)
    RecyclerView mElectiveCourseRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_num)
    TextView mTaskNum;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_can_choose_num)
    TextView mTvCanChooseNum;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.elective_task_time)
    TextView mElectiveTaskTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.elective_task_countdown)
    CountdownView mElectiveTaskCountdown;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.search)
    EditText mSearch;

    /**
     * Time source whose getCurTime is the reference point for countdown lengths; it is filled by
     * the members injector.
     */
    @Inject
    SyncTime mSync;
    LoadingDialog mDialog;
    /**
     * Taken from the intent extra "admin" and false when that extra is absent; exposed through
     * isAdmin.
     */
    private boolean admin;

    int taskId;
    /**
     * -1 when the intent carries no "stu_id"; it is passed unchanged to every presenter call that
     * needs a student.
     */
    private int stuId;
    private ElectiveStuCourses.TaskBean elective;
    /**
     * Status last applied to the time banner. It starts at -1, so the first refreshStatus applies
     * whatever the presenter returns, as long as that value is not -1.
     */
    private int lastStatus = -1;
    int maximum;
    /**
     * Parsed task start, or null when the start string does not match yyyy-MM-dd HH:mm:ss;
     * returned as-is by getStart.
     */
    Date startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent must carry a parcelable "data" task, since its id and maximum are read right
        // away.
        elective = getIntent().getParcelableExtra("data");
        stuId = getIntent().getIntExtra("stu_id", -1);
        admin = getIntent().getBooleanExtra("admin", false);
        taskId = elective.getId();
        maximum = elective.getMaximum();
        // SimpleDateFormat parses in the device's default time zone, so startTime is a local-time
        // instant.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            startTime = dateFormat.parse(elective.getStart_time());
        } catch (ParseException e) {
            startTime = null;
        }
        // Fields are filled before super.onCreate so they are already set when any setup code in
        // the base class runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_elective_choose;
    }

    @Override
    public void initData() {
        mTaskName.setText(elective.getName());
        mTaskIntro.setContent(elective.getIntro());
        mTaskTime.setText(String.format("选课时间：%s至%s", CommonUtils.conversionTimeSix(elective.getStart_time()), CommonUtils.conversionTimeSix(elective.getEnd_time())));
        // Loads the course list; requestRefresh repeats the same call with the same ids.
        mPresenter.getCourseList(taskId, stuId);
        String remark = elective.getRemark();
        // The tip dialog appears only for a non-empty remark, and again each time initData runs.
        if (!TextUtils.isEmpty(remark)) {
            ElectiveTipDialog dialog = new ElectiveTipDialog(remark);
            dialog.show(getSupportFragmentManager(), "ElectiveTipDialog");
        }
    }

    public void refreshStatus() {
        // The presenter gets the previous status so it can work out the new one. Redrawing is
        // skipped when nothing changed, which keeps a running countdown from being restarted on
        // repeated calls.
        int currentStatus = mPresenter.getTimeStatus(lastStatus, elective.getStart_time(), elective.getEnd_time());
        if (lastStatus == currentStatus) {
            return;
        }
        lastStatus = currentStatus;
        // Cases 1 and 3 show a fixed time with the countdown hidden. Cases 2 and 4 run a live
        // countdown to the start or the end. Case 5 greys the label. Any other value leaves the
        // banner untouched but is still recorded in lastStatus.
        switch (currentStatus) {
            case 1:
                mElectiveTaskTime.setText("选课开始时间  " + CommonUtils.conversionTimeSix(elective.getStart_time()));
                mElectiveTaskCountdown.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mElectiveTaskTime.setText("距离选课开始还有  ");
                mElectiveTaskCountdown.setVisibility(View.VISIBLE);
                // The countdown length is the gap in milliseconds between the task start and the
                // synced current time, rather than the device clock.
                long startTime = CommonUtils.betweenTimeMillis(elective.getStart_time(), mSync.getCurTime());
                mElectiveTaskCountdown.start(startTime);
                break;
            case 3:
                mElectiveTaskTime.setText("选课结束时间  " + CommonUtils.conversionTimeSix(elective.getEnd_time()));
                mElectiveTaskCountdown.setVisibility(View.INVISIBLE);
                break;
            case 4:
                mElectiveTaskTime.setText("距离选课结束还有  ");
                mElectiveTaskCountdown.setVisibility(View.VISIBLE);
                long endTime = CommonUtils.betweenTimeMillis(elective.getEnd_time(), mSync.getCurTime());
                mElectiveTaskCountdown.start(endTime);
                break;
            case 5:
                mElectiveTaskTime.setText("选课已结束");
                // This is the only place the label color changes, and it is never reset, so after
                // case 5 the label stays grey for the rest of the activity's life.
                mElectiveTaskTime.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_b2b6bd));
                mElectiveTaskCountdown.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void showLoading(String msg) {
        // The loading dialog is created lazily on first use and then reused for every later
        // message.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(msg);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        // Delegates to the base class's flag overload; hideNetError passes false to the same
        // method.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getCourseList(taskId, stuId);
    }

    @Override
    public int getMaximum() {
        return maximum;
    }

    @Override
    public void setAdapter(ElectiveCourseAdapter mAdapter) {
        // Example: with 12 courses and a maximum of 3, the header reads that there are 12 in total
        // and at most 3 can be chosen.
        mTaskNum.setText(String.format("共%d门，最多可选%d门",
                mPresenter.getCoursesNum(), elective.getMaximum()));
        mElectiveCourseRecycler.setLayoutManager(new LinearLayoutManager(this));
        mElectiveCourseRecycler.setAdapter(mAdapter);
        // setEmptyView by layout id inflates against the bound RecyclerView, so bindToRecyclerView
        // has to come first.
        mAdapter.bindToRecyclerView(mElectiveCourseRecycler);
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ElectiveStuCourse.RecordsBean course = (ElectiveStuCourse.RecordsBean) adapter.getItem(position);
            // A course that is already selected or pre-selected opens the delete dialog, and the
            // pre-selected flag tells the presenter which kind to remove. Any other course is
            // chosen using its adapter position and its own index.
            if (course.isIs_selected() || course.isIs_pre_selected()) {
                mPresenter.showDeleteDialog(getSupportFragmentManager(), stuId, taskId,
                        course.getId(), course.isIs_pre_selected());
            } else {
                mPresenter.choose(stuId, taskId, course.getId(), position, course.getIndex());
            }
        });

        // Every edit re-runs the presenter's search with the full current text, including
        // clearSearch setting the text to empty.
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.search(s.toString());
            }
        });

        mElectiveCourseRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int dx) {
                super.onScrollStateChanged(recyclerView, dx);
                if (mPresenter != null) {
                    // The second argument is the scroll state, and 0 is RecyclerView's idle state.
                    // Refresh therefore resumes when the list settles and pauses while it is being
                    // dragged or flung.
                    if (dx == 0)
                        mPresenter.startRefresh();
                    else
                        mPresenter.stopRefresh();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void setSubTitle(SpannableString s, int style) {
        // Posted to the UI thread, so the call may come from any thread.
        runOnUiThread(() -> {
            // Style 9873 picks one text color, and every other value picks the grey one.
            if (style == 9873) {
                mTvCanChooseNum.setTextColor(ResourceUtils.getColor(this,
                        com.vallador.zw_pt.doubleflyer.R.color.text_color_a8d369));
            } else {
                mTvCanChooseNum.setTextColor(ResourceUtils.getColor(this,
                        com.vallador.zw_pt.doubleflyer.R.color.text_color_b2b6bd));
            }
            mTvCanChooseNum.setText(s);
        });
    }

    @Override
    public boolean isAdmin() {
        return admin;
    }

    @Override
    public Date getStart() {
        // Null when the task's start string could not be parsed in onCreate.
        return startTime;
    }

    @Override
    public void clearSearch() {
        mSearch.setText("");
    }

    @Override
    public void showTime() {
        refreshStatus();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only the back view is handled; it closes the screen through finished.
        if (view.getId() == R.id.back) {
            finished();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping refresh here pairs with starting it in onResume, so no refresh runs while the
        // screen is hidden.
        mPresenter.stopRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.startRefresh();
    }
}
