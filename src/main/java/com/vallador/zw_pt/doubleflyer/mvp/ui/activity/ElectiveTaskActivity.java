/*
 * Lists elective tasks and opens one when tapped. initData and refresh both ask the presenter for
 * the tasks, and the adapter arrives through setAdapter. There, a row click hands that
 * ElectiveTask and the admin flag to ElectiveCoursesActivity under the keys it reads, "elective"
 * and "admin".
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveTask;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveTaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ElectiveTaskPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveTaskAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class ElectiveTaskActivity extends WEActivity<ElectiveTaskPresenter> implements ElectiveTaskContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.elective_task_recycler)
    RecyclerView mElectiveTaskRecycler;

    private LoadingDialog mDialog;
    /**
     * Read from the intent only so it can be passed on to ElectiveCoursesActivity.
     */
    private boolean admin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so it is set before the base setup runs; it is false when the
        // extra is missing.
        admin = getIntent().getBooleanExtra("admin",false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getTask();
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_elective_task;
    }

    @Override
    public void showLoading(String content) {
        if (mDialog==null){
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

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    protected void requestRefresh() {
        // A refresh makes the same call as initData.
        mPresenter.getTask();
    }

    @Override
    public void setAdapter(ElectiveTaskAdapter adapter) {
        mElectiveTaskRecycler.setLayoutManager(new LinearLayoutManager(this));
        mElectiveTaskRecycler.setAdapter(adapter);
        // This setEmptyView overload takes the RecyclerView's parent, so unlike on the other
        // screens no bindToRecyclerView call is needed.
        adapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) mElectiveTaskRecycler.getParent());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every row is an ElectiveTask; the whole object is passed on as
                // a Parcelable extra.
                ElectiveTask item = (ElectiveTask) adapter.getItem(position);
                Intent intent = new Intent(ElectiveTaskActivity.this, ElectiveCoursesActivity.class);
                intent.putExtra("elective",item);
                intent.putExtra("admin",admin);
                jumpActivity(intent);
            }
        });
    }
}
