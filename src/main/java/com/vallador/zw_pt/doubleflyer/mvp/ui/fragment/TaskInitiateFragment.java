/*
 * Shows a paged list of tasks loaded by the presenter and opens a detail screen for a tapped task.
 * initData starts the first load. The presenter answers through setAdapter with a ready adapter
 * and a flag saying whether the last page is already reached, and it is asked for the next page
 * through onLoadMoreRequested when the list nears its end. The index of the last tapped row is
 * kept in pos. When a TaskRevertBus event arrives, pos is handed back to the presenter, so the
 * update targets the row most recently opened.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.entry.bus.TaskRevertBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskInitiatePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskInitiateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskInitiateFragment extends WEFragment<TaskInitiatePresenter> implements TaskInitiateContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_base)
    RecyclerView mRvTask;
    @BindView(R.id.smart_layout)
    SpringView mSmartLayout;
    private LoadingDialog mDialog;
    /**
     * Index of the last tapped row. It stays 0 until a row is tapped, so an event that arrives
     * before any tap refers to row 0.
     */
    private int pos;

    @Override
    protected int initView() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initData() {
        mPresenter.taskManageAll();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created once, on first use, and reused for every later call.
        if (mDialog == null)
            mDialog = new LoadingDialog(getActivity());
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Guards against hide being called before any show has created the dialog.
        if (null != mDialog)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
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
    public void setAdapter(TaskInitiateAdapter adapter, boolean isBottom) {
        // A new layout manager is installed each time the presenter supplies an adapter.
        mRvTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Attaching the load-more listener to this list makes the adapter call onLoadMoreRequested
        // when the end of the list is reached.
        adapter.setOnLoadMoreListener(this, mRvTask);
        // When the first page already holds everything, the footer is put into its end state so no
        // further page is requested.
        if (isBottom)
            adapter.loadMoreEnd();
        adapter.setEmptyView(R.layout.empty_view);
        mRvTask.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                pos = position;
                // The tapped item is passed whole as a Parcelable under "manage_task" for the
                // detail screen to read.
                TaskManageAll.DataListBean item = (TaskManageAll.DataListBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), TaskDetailHandleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("manage_task", item);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void finished() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    /**
     * Runs on the main thread for every TaskRevertBus posted while the fragment is registered. The
     * event's contents are ignored and only pos is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePeople(TaskRevertBus taskRevertBus) {
        mPresenter.updatePeople(pos);
    }
}
