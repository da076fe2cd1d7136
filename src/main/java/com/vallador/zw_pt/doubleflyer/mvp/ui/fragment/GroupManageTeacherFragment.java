/*
 * Shows the teacher's list of managed groups in a vertical list. The list is loaded through the
 * presenter when the fragment initialises, on a refresh request, and again when a GroupBus event
 * arrives with its teacher flag set. The presenter builds the GroupManageAdapter and passes it
 * back through setAdapter, which makes tapping a row open GroupManageDetailActivity with that
 * group's id. The presenter's loading and network-error calls go to a dialog created on first use
 * and to the base fragment's error view.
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
 * @Desc: teacher
 */
public class GroupManageTeacherFragment extends WEFragment<GroupManageListPresenter> implements GroupManageListContract.View {

    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;

    /**
     * Created on the first showLoading call and reused after that, so a hideLoading call before
     * any load does nothing.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.fragment_group_manage;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true is what lets addData receive GroupBus events.
        return true;
    }

    @Override
    protected void initData() {
        mPresenter.getGroupManageTeacher();
    }

    @Override
    public void showLoading(String mag) {
        if (mDialog == null)
            mDialog = new LoadingDialog(getActivity());

        mDialog.show(mag);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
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
    protected void requestRefresh() {
        // A refresh reruns the same teacher-group request as the first load.
        initData();
    }

    @Override
    public void setAdapter(GroupManageAdapter mAdapter) {
        mRvGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setEmptyView(R.layout.empty_view, mRvGroup);
        mRvGroup.setAdapter(mAdapter);

        // The listener looks up the row in the adapter's data by the clicked position and passes
        // its id under the "id" extra to the detail screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupManage item = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), GroupManageDetailActivity.class);
                intent.putExtra("id", item.getId());
                jumpActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addData(GroupBus groupBus) {
        // Events without the teacher flag are ignored, so only a teacher GroupBus reloads this
        // list.
        if (groupBus.isTeacher()) {
            mPresenter.getGroupManageTeacher();
        }
    }

    @Override
    public void finished() {

    }

}
