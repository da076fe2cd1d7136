/*
 * Shows the parent-side list of groups and opens a group's detail screen when an item is tapped.
 * GroupManageListPresenter loads the list in initData and again on refresh, then returns a filled
 * adapter through setAdapter. Group changes posted on the EventBus reload the list, but only for
 * events that are not marked as teacher events.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GroupManage;
import com.vallador.zw_pt.doubleflyer.entry.bus.GroupBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GroupManageListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小组管理家长fragment
 * <p/>
 */
public class GroupManageParentFragment extends WEFragment<GroupManageListPresenter> implements GroupManageListContract.View {

    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;

    /**
     * Created on the first showLoading and reused after that; calling hideLoading before then has
     * no effect.
     */
    private LoadingDialog mDialog;


    @Override
    protected int initView() {
        return R.layout.fragment_group_manage;
    }

    @Override
    protected void initData() {
        mPresenter.getGroupManageParent();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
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
        // Refresh reuses initData, so both send the same parent-group request.
        initData();
    }

    @Override
    public void setAdapter(GroupManageAdapter mAdapter) {
        mRvGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is set before the adapter is attached, with the recycler itself as its
        // parent.
        mAdapter.setEmptyView(R.layout.empty_view,mRvGroup);
        mRvGroup.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupManage manage = mAdapter.getItem(position);
                Intent i = new Intent(getActivity(), GroupManageDetailActivity.class);
                // The detail screen opens with the group id and "teacher" set to false, marking
                // this as the parent view.
                i.putExtra("id",manage.getId());
                i.putExtra("teacher",false);
                jumpActivity(i);
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        // Opts in to EventBus delivery, which addData depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addData(GroupBus bus){
        // Teacher events are ignored here; any other event refetches on the main thread. For
        // example, a GroupBus with isTeacher false triggers a reload.
        if (!bus.isTeacher()){
            mPresenter.getGroupManageParent();
        }
    }
}
