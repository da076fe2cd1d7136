/*
 * Shows the class notice list in one tab of a paged screen and loads it only the first time the
 * tab is both ready and visible. setUserVisibleHint tracks visibility and calls initData, which
 * starts the first load once and then sets isFirst to false. Later reloads come from
 * requestRefresh, from the two EventBus subscribers, which reset the presenter's index first, and
 * from load-more at the end of the list. Tapping a notice opens its detail screen, and the
 * new-notice button opens the editor with the students that the host activity supplies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassNoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewNoticeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeClassFragment extends WEFragment<NoticeClassPresenter> implements NoticeClassContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.class_notice_recycler)
    RecyclerView classNoticeRecycler;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    /**
     * Set from setUserVisibleHint; initData loads data only while it is true.
     */
    private boolean isVisible;
    /**
     * Turned false after the first load, so later calls to initData, from visibility changes for
     * example, do nothing.
     */
    private boolean isFirst = true;
    private LoadingDialog mDialog;


    @Override
    protected int initView() {
        return R.layout.fragment_notice_class;
    }

    @Override
    public void initData() {
        // All three must be true: the first call, views ready according to the inherited
        // isPrepared flag, and the tab visible. Example: a tab that is not yet visible does not
        // load, and the load happens when setUserVisibleHint(true) arrives.
        if (isFirst && isPrepared && isVisible) {
            smartLayout.setRefreshHeader(new BlankHeader(getActivity()));
            mPresenter.classNoticeList();
            smartLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    refreshlayout.finishRefresh(0);
                }
            });
            isFirst = false;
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
    public void finished() {

    }

    @Override
    protected void requestRefresh() {
        mPresenter.classNoticeList();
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
    public void setAdapter(ClassNoticeListAdapter mAdapter) {
        classNoticeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        classNoticeRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 12, 12, true));
        mAdapter.setOnLoadMoreListener(this, classNoticeRecycler);
        // If the adapter holds fewer notices than the presenter's size value, load-more is marked
        // as ended at once. Example: 4 items and a size of 10 end paging right away.
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        classNoticeRecycler.setAdapter(mAdapter);
        // The empty view is laid out in the RecyclerView's parent, so it shows when the list has
        // no notices.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) classNoticeRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The notice goes to the detail screen as a Parcelable under the key "notice".
                ClassNoticeList.NoticeListBean item = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), ClassNoticeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("notice", item);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The stored hint is read back after super has run, and the visible state is then used
        // both to set the flag and to try the first load.
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }

    /**
     * Opts this fragment in to EventBus use in the base class; updateData and addData are the
     * subscribers that depend on it.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * A change to the class data resets the presenter's index before it reloads, so the list
     * starts again from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(AllClass data) {
        mPresenter.initIndex();
        mPresenter.classNoticeList();
    }

    @OnClick(R.id.new_notice)
    public void onViewClicked() {
        // The cast requires the host to be MineClassActivity; any other host would throw
        // ClassCastException.
        MineClassActivity activity = (MineClassActivity) getActivity();
        Intent intent = new Intent(activity, NewNoticeActivity.class);
        Bundle bundle = new Bundle();
        // The cast requires initJumpData to return an ArrayList of Parcelable items.
        bundle.putParcelableArrayList("students", (ArrayList<? extends Parcelable>) activity.initJumpData());
        intent.putExtras(bundle);
        jumpActivity(intent);
    }

    /**
     * A newly added notice triggers the same reset and reload as a class change; the event's own
     * data is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addData(ClassNoticeList.NoticeListBean data) {
        mPresenter.initIndex();
        mPresenter.classNoticeList();
    }
}
