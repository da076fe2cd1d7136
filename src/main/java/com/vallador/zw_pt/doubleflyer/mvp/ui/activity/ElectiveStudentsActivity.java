/*
 * Lists the students enrolled in one course of an elective task. onCreate reads the ids, status,
 * title, grades and the admin and mine flags from the intent. initData sets the title, shows the
 * change button only at status 3 for a user who may manage the course, and asks the presenter for
 * the students. Tapping a child view in a row asks the presenter for a delete dialog, the change
 * button opens ProcessEvaluationActivity for this course, and ElectiveBus events reload the list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveCourseStu;
import com.vallador.zw_pt.doubleflyer.entry.bus.ElectiveBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveStudentsContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ElectiveStudentsPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseStuAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectiveStudentsActivity extends WEActivity<ElectiveStudentsPresenter> implements ElectiveStudentsContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_course_change)
    TextView mTvCourseChange;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_elective_course_stu)
    RecyclerView mRvElectiveCourseStu;

    private int taskId;
    private int courseId;
    private LoadingDialog mDialog;
    private String title;
    private int status;
    private String mGrades;
    private boolean admin;
    /**
     * True when the previous screen found the presenter's teacher id in this course's teacher ids.
     */
    private boolean mine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Missing extras fall back to -1 for ids, 2 for status (which keeps the status-3 button
        // and mode off) and false for both flags. All are read before super.onCreate so the base
        // setup sees them.
        taskId = getIntent().getIntExtra("task_id", -1);
        courseId = getIntent().getIntExtra("course_id", -1);
        status = getIntent().getIntExtra("status", 2);
        title = getIntent().getStringExtra("title");
        mGrades = getIntent().getStringExtra("grades");
        admin = getIntent().getBooleanExtra("admin",false);
        mine = getIntent().getBooleanExtra("mine",false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mTitle.setText(title);
        // Needs status exactly 3 plus either flag: admin with status 3 shows the button, while
        // mine with status 2 does not. Otherwise the view keeps its visibility from the layout.
        if (status == 3 && (admin || mine)) {
            mTvCourseChange.setVisibility(View.VISIBLE);
        }
        // The third argument is the same manage right used for the button, and the fourth tells
        // the presenter whether status is 3.
        mPresenter.getCourseStu(taskId, courseId, admin || mine, status == 3);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_elective_students;
    }

    @Override
    protected boolean useEventBus() {
        return true;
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void setAdapter(ElectiveCourseStuAdapter stuAdapter) {
        mRvElectiveCourseStu.setLayoutManager(new LinearLayoutManager(this));
        // Binding must come before setEmptyView(int), which needs the bound RecyclerView.
        stuAdapter.bindToRecyclerView(mRvElectiveCourseStu);
        stuAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mRvElectiveCourseStu.setAdapter(stuAdapter);

        // Only child-view clicks lead to deletion, not whole-row clicks; the student id, task id,
        // course id and row position all go to the presenter.
        stuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ElectiveCourseStu item = stuAdapter.getItem(position);
                mPresenter.showDeleteDialog(getSupportFragmentManager(), item.getId(), taskId, courseId, position);
            }
        });
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.tv_course_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_course_change:
                Intent intent = new Intent(this, ProcessEvaluationActivity.class);
                // CODE_PRIMARY is the course-level type, so the course id and grades are sent along with
                // the task id.
                intent.putExtra("type",ProcessEvaluationActivity.CODE_PRIMARY);
                intent.putExtra("task_id",taskId);
                intent.putExtra("course_id",courseId);
                intent.putExtra("grades",mGrades);
                intent.putExtra("admin",admin);
                jumpActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(ElectiveBus bus) {
        mPresenter.getCourseStu(taskId, courseId, admin || mine, status == 3);
    }
}
