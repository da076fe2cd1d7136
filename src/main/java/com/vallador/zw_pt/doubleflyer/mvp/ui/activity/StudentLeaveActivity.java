/*
 * Shows a student's leave requests as a paged list plus a count of requests waiting to be handled,
 * with the loading and querying delegated to StudentLeavePresenter. onCreate reads the class id,
 * student id and student name from the intent. initData then asks the presenter for the unhandled
 * count, and the presenter calls back setAdapter and setUnhandledCount. Scrolling to the end asks
 * the presenter for the next page. A HandleBus event resets the presenter's page index and
 * reloads. Tapping a row opens StudentLeaveDetailActivity, and tapping the pending-count row opens
 * StudentLeaveApproveActivity for the same class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.StudentLeavePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentLeaveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own load-more listener, so the adapter calls onLoadMoreRequested when the list is
 * scrolled to its end.
 */
public class StudentLeaveActivity extends WEActivity<StudentLeavePresenter> implements IStudentLeaveContract.IView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.vacate_list)
    RecyclerView vacateList;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.wait_handle_vacate)
    LinearLayout waitHandleVacate;
    @BindView(com.zhihu.matisse.R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wait_handle_vacate_num)
    TextView waitHandleVacateNum;
    private LoadingDialog mDialog;

    /**
     * Boxed from the int extra "id", so it is never null here. It is 0 when the extra is missing.
     */
    private Integer mClassId;

    /**
     * Student id from "stu_id", or -1 when that extra is missing.
     */
    private int mId;
    /**
     * Null when the intent carries no "stu_name" extra.
     */
    private String stuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The extras are read before super.onCreate, so these fields are set before any setup the
        // base class runs inside that call.
        mClassId = getIntent().getIntExtra("id",0);
        mId = getIntent().getIntExtra("stu_id",-1);
        stuName = getIntent().getStringExtra("stu_name");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        // The blank header and a listener that finishes the refresh at once (delay 0) let the pull
        // gesture end immediately; this listener issues no query of its own.
        smartLayout.setRefreshHeader(new BlankHeader(this));
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        // Starts the first load, passing all three intent values.
        mPresenter.getUnhandledCount(mClassId, mId,stuName);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created lazily on first use and then reused for later calls.
        if (mDialog == null){
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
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
        mPresenter.getUnhandledCount(mClassId, mId,stuName);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null){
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
    public void setAdapter(StudentLeaveAdapter mAdapter, boolean load) {
        // The load flag set to true calls loadMoreEnd, which marks the list as fully loaded so no
        // further pages are requested.
        vacateList.setLayoutManager(new LinearLayoutManager(this));
        vacateList.addItemDecoration(CommonUtils.setDivideDecoration(this,15,15, true));
        mAdapter.setOnLoadMoreListener(this, vacateList);
        if (load){
            mAdapter.loadMoreEnd();
        }
        vacateList.setAdapter(mAdapter);
        // The empty view is attached with the RecyclerView's parent as its container and is shown
        // when the adapter has no rows.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) vacateList.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row's id under "leave_id".
                StudentLeave.RowsBean item = mAdapter.getItem(position);
                Intent intent = new Intent(StudentLeaveActivity.this,StudentLeaveDetailActivity.class);
                intent.putExtra("leave_id",item.getId());
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void setUnhandledCount(int count) {
        // A zero count shows a fixed label. Any other count is formatted into the
        // wait_handle_vacate string resource and parsed as HTML, so markup in that resource is
        // styled. For example, a count of 3 is substituted into the resource's placeholder.
        if (count == 0){
            waitHandleVacateNum.setText("需要我审批的");
        } else {
            waitHandleVacateNum.setText(Html.fromHtml(ResourceUtils.getString(this,R.string.wait_handle_vacate,count)));
        }

    }

    @Override
    protected int initView() {
        return R.layout.activity_student_leave;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.wait_handle_vacate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.wait_handle_vacate:
                Intent intent = new Intent(this,StudentLeaveApproveActivity.class);
                // Sent as "class_id", the key StudentLeaveApproveActivity reads. Its default there
                // is also 0.
                intent.putExtra("class_id",mClassId);
                jumpActivity(intent);
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // The next page is requested by student id and name only. The class id is not passed.
        mPresenter.loadMore(mId,stuName);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void add(HandleBus data){
        // Resetting the index first makes the reload begin at the first page rather than continue
        // from the last loaded one.
        mPresenter.resetIndex();
        mPresenter.getUnhandledCount(mClassId, mId,stuName);
    }
}
