/*
 * Shows the students on leave for one lesson and opens a student's leave details on tap. initData
 * reads the lesson from the "subject" extra and passes the presenter the parameters for its query.
 * Then it loads the list; the presenter delivers an adapter through setAdapter. requestRefresh
 * reloads with the same parameters, and the dialog and error methods carry out the presenter's
 * view calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.LeaveDataListBean;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCourseLeaveStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ElectiveCourseLeaveStuPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseLeaveStuAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.Date;

/**
 * <p>Description:选课课程请假学生列表<p>
 */
public class ElectiveCourseLeaveStuActivity extends WEActivity<ElectiveCourseLeaveStuPresenter>
        implements ElectiveCourseLeaveStuContract.View {

    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing before
     * then.
     */
    private LoadingDialog mDialog;

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.leave_stu_recycler)
    RecyclerView leaveStuRecycler;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_elective_course_leave_stu;
    }

    @Override
    public void initData() {
        // The intent must carry a ScheduleSubject under "subject"; without it, the next line fails
        // on null.
        ScheduleSubject subject = (ScheduleSubject) getIntent().getSerializableExtra("subject");
        Date date = new Date();
        // sTime is used as epoch milliseconds to build the date passed to the presenter.
        date.setTime(subject.getsTime());
        // For an elective lesson the subject id is used, otherwise the class id, so the presenter
        // queries by the matching kind of id. initParams must run before getElectiveLeaveStu.
        mPresenter.initParams(subject.isElective(),subject.isElective()?subject.getSubject_id():subject.getClass_id(),subject.getPeriod_id(), CommonUtils.getCurrentTime(date));
        mPresenter.getElectiveLeaveStu();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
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
    protected void requestRefresh() {
        // Reuses the parameters stored by initData, so a refresh queries the same lesson and date.
        mPresenter.getElectiveLeaveStu();
    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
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
    public void setAdapter(ElectiveCourseLeaveStuAdapter mAdapter) {
        leaveStuRecycler.setLayoutManager(new LinearLayoutManager(this));
        leaveStuRecycler.setAdapter(mAdapter);
        // The empty view is placed into the recycler's parent group.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) leaveStuRecycler.getParent());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LeaveDataListBean item = mAdapter.getItem(position);
            Intent intent = new Intent(ElectiveCourseLeaveStuActivity.this, StudentLeaveDetailActivity.class);
            // Only the leave record's id is passed; StudentLeaveDetailActivity uses it to load the
            // details.
            intent.putExtra("leave_id", item.getId());
            jumpActivity(intent);
        });
    }
}
