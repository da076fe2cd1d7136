/*
 * Lists homework for reading over, with paging plus delete and edit actions on each row. The read
 * flag given to getInstance is passed to every presenter call: the first fetch, load-more and
 * reset. The presenter returns a filled adapter through setAdapter, which routes row taps to the
 * read-over screen and the edit icon to the assign screen. It can also show a dialog. A
 * HomeWorkBus event makes the presenter reset the list, and update forwards audio state to the
 * presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.bus.HomeWorkBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkTabPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkAssignActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkReadOverAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkTabFragment extends WEFragment<WorkTabPresenter> implements WorkTabContract.View,BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_read_over)
    RecyclerView mRvReadOver;
    Unbinder unbinder;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog mDialog;
    private boolean read;

    public static WorkTabFragment getInstance(boolean read) {
        WorkTabFragment fragment = new WorkTabFragment();
        // The flag is also kept in the arguments bundle, so a fragment rebuilt from saved state
        // keeps it.
        fragment.read = read;
        Bundle args = new Bundle();
        args.putBoolean("read", read);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prefers the bundle value. The field is only a fallback when there are no arguments or no
     * "read" key, for example after the system rebuilds the fragment and the field resets to
     * false.
     */
    private boolean isRead() {
        Bundle args = getArguments();
        return args != null ? args.getBoolean("read", read) : read;
    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {

    }

    @Override
    protected int initView() {
        return R.layout.work_tab_fragment;
    }

    @Override
    protected void initData() {
        mPresenter.getHomework(isRead());
    }

    @Override
    public void setAdapter(HomeworkReadOverAdapter readOverAdapter,boolean isComplete,boolean showDialog) {
        mRvReadOver.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Load-more is tied to mRvReadOver, so scrolling to the bottom calls onLoadMoreRequested.
        readOverAdapter.setOnLoadMoreListener(this,mRvReadOver);
        readOverAdapter.setEmptyView(R.layout.empty_view);
        if (isComplete){
            readOverAdapter.loadMoreEnd();
        }
        readOverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), HomeworkReadOverActivity.class);
                intent.putExtra("homework", readOverAdapter.getItem(position));
                jumpActivity(intent);
            }
        });
        readOverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeworkReadOver.DataListBean item = null;
                switch (view.getId()){
                    case R.id.iv_work_delete:
                        item = readOverAdapter.getItem(position);
                        // The presenter receives both the record id and the row position.
                        mPresenter.showDeleteDialog(getFragmentManager(),item.getId(),position);
                        break;
                    case R.id.iv_work_edit:
                        item = readOverAdapter.getItem(position);
                        Intent intent = new Intent(getActivity(), WorkAssignActivity.class);
                        intent.putExtra("homework",item);
                        jumpActivity(intent);
                        break;
                }
            }
        });
        // The adapter is attached only after all listeners and the empty view are set.
        mRvReadOver.setAdapter(readOverAdapter);
        // The dialog is opened only after the list is attached.
        if (showDialog){
            mPresenter.showReadOverDialog(getFragmentManager());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore(isRead());
    }

    /**
     * Does nothing until the presenter is injected. Only pos, curPos and status reach the
     * presenter.
     */
    public void update(int currentItem, int pos, int curPos, int status) {
        if (mPresenter != null){
            mPresenter.updateAudio(pos,curPos,status);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(HomeWorkBus bus){
        mPresenter.resetIndex(isRead());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
