/*
 * Lists the leave requests of one class that are waiting for approval, loaded by
 * StudentLeaveApprovePresenter. onCreate takes the class id from the "class_id" extra. initData,
 * requestRefresh and every HandleBus event all call getList with that id, and the presenter hands
 * back the adapter through setAdapter. Tapping a row opens StudentLeaveDetailActivity with that
 * row's id, and the back button closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.StudentLeaveApprovePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentLeaveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentLeaveApproveActivity extends WEActivity<StudentLeaveApprovePresenter> implements IStudentLeaveApproveContract.IView {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.wait_vacate_recycler)
    RecyclerView waitVacateRecycler;
    @BindView(R.id.constraintLayout)
    RelativeLayout constraintLayout;
    private LoadingDialog mDialog;
    /**
     * Holds the "class_id" extra, which is 0 when the caller does not supply it.
     */
    private Integer mClassId;
    private int mId;
    private boolean add = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate so the id is set before any setup the base class performs
        // inside that call.
        mClassId = getIntent().getIntExtra("class_id",0);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Loads the whole pending list in one request. This screen has no paging or load-more
        // listener.
        mPresenter.getList(mClassId);
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null){
            // The loading dialog is created on first use and reused afterwards.
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null){
            mDialog.dismiss();
        }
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
        mPresenter.getList(mClassId);
    }

    @Override
    protected int initView() {
        return R.layout.activity_student_leave_approve;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Unlike StudentLeaveActivity, there is no page index to reset here, so a HandleBus event
     * simply reloads the full list for the class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void add(HandleBus data){
        mPresenter.getList(mClassId);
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
    public void setAdapter(StudentLeaveAdapter mAdapter) {
        waitVacateRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Uses the three-argument divider overload, unlike the list screen, which passes an extra
        // true.
        waitVacateRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this,15,15));
        waitVacateRecycler.setAdapter(mAdapter);
        // The empty view is placed in the RecyclerView's parent and appears when the presenter's
        // adapter has no rows.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) waitVacateRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is passed as "leave_id", the same key the student leave list uses
                // when it opens the detail screen.
                StudentLeave.RowsBean item = mAdapter.getItem(position);
                Intent intent = new Intent(StudentLeaveApproveActivity.this,StudentLeaveDetailActivity.class);
                intent.putExtra("leave_id",item.getId());
                jumpActivity(intent);
            }
        });
    }

    /**
     * Only the back id is bound for clicks, so this handler needs no view argument and always
     * closes the screen.
     */
    @OnClick(com.zhihu.matisse.R.id.back)
    public void onViewClicked() {
        finished();
    }
}
