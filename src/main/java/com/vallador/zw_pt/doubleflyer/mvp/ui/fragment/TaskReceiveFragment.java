/*
 * Lists all tasks in pages with pull to refresh and opens a detail screen for a tapped task.
 * initData and requestRefresh both ask the presenter for the full list. The presenter replies
 * through setAdapter, and onLoadMoreRequested asks it for further pages. The position of the last
 * tapped row is kept in pos. When a TaskRevertBus event arrives, pos goes back to the presenter
 * through updateDate so that row can be changed.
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
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.entry.bus.TaskRevertBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskReceivePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskReceiveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskReceiveFragment extends WEFragment<TaskReceivePresenter> implements TaskReceiveContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_base)
    RecyclerView mRvTask;
    @BindView(R.id.smart_layout)
    SpringView mSmartLayout;
    /**
     * Index of the last tapped row. It stays 0 until a tap, so an event arriving before any tap
     * refers to row 0.
     */
    private int pos;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initData() {
        mPresenter.taskAll();
    }

    @Override
    public void showLoading(String content) {
        // The loading dialog is built once, on first show, and then reused.
        if (mDialog == null)
            mDialog = new LoadingDialog(getActivity());
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Hiding before any show is harmless, because no dialog exists yet.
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
    public void finished() {
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void requestRefresh() {
        // Each refresh installs a new CloudHeader on the spring layout before the full list is
        // requested again.
        mSmartLayout.setHeader(new CloudHeader());
        mPresenter.taskAll();
    }

    @Override
    public void setAdapter(TaskReceiveAdapter adapter, boolean isBottom) {
        // A new layout manager is set each time the presenter hands over an adapter.
        mRvTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registering against this list lets the adapter call onLoadMoreRequested at the end of
        // the list.
        adapter.setOnLoadMoreListener(this, mRvTask);
        // If the first page is already the last one, the footer shows its end state and no further
        // load is triggered.
        if (isBottom)
            adapter.loadMoreEnd();
        adapter.setEmptyView(R.layout.empty_view);
        mRvTask.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                pos = position;
                // The tapped item is passed as a Parcelable under "all_task" to the detail screen.
                TaskAll.DataListBean item = (TaskAll.DataListBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("all_task", item);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    /**
     * Called on the main thread for each TaskRevertBus. Only pos is forwarded, so the row last
     * opened is the one updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(TaskRevertBus taskRevertBus) {
        mPresenter.updateDate(pos);
    }
}
