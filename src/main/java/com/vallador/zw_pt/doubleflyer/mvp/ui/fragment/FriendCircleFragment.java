/*
 * Shows a class's dynamic feed in a pull-to-refresh list and routes user actions to
 * FriendCirclePresenter. The presenter sends back a ready adapter through setAdapter and reports
 * through finishRefresh, setAuditCount and the loading and network-error calls. Refresh,
 * load-more, likes, comments and deletes go back to the presenter with the class id read from the
 * hosting MineClassActivity. The first load runs once, when the page is both prepared and visible;
 * visibility changes arrive through setUserVisibleHint. A class-change event on the EventBus
 * reloads the feed for the new class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FriendCirclePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.InitiateDynamicActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadPhotoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FriendCircleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendCircleFragment extends WEFragment<FriendCirclePresenter> implements FriendCircleContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.dynamic_recycler)
    RecyclerView mDynamicRecycler;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;
    @BindView(R.id.dynamic)
    LinearLayout mDynamic;
    @BindView(R.id.upload_album)
    LinearLayout mUploadAlbum;
    @BindView(R.id.to_audit_num)
    TextView mToAuditNum;
    @BindView(R.id.to_audit)
    LinearLayout mToAudit;
    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing before
     * then.
     */
    private LoadingDialog mDialog;
    /**
     * Cleared after the first full initData, so later visibility changes neither register the
     * refresh listener again nor refetch.
     */
    private boolean isFirst = true;
    private int mId;
    /**
     * Holds the latest setUserVisibleHint result; initData requires it, so nothing loads while the
     * page is off screen.
     */
    private boolean isVisible;

    @Override
    protected int initView() {
        return R.layout.fragment_friend_circle;
    }

    @Override
    protected void initData() {
        // All three flags must hold, and isPrepared comes from WEFragment. Example: a first call
        // with isVisible still false does nothing and leaves isFirst true, so the next call made
        // while visible does the load.
        if (isFirst && isPrepared && isVisible) {
            mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    mPresenter.refreshMore(getFragmentManager(), getClassId());
                }
            });
            mPresenter.requestDynamic(getFragmentManager(), getClassId());
            // Only head teachers fetch the pending-audit count and get the audit entry made
            // visible.
            if (mPresenter.isHeadTeacher()) {
                mPresenter.getDynamicAuditCount();
                mToAudit.setVisibility(View.VISIBLE);
            }
            isFirst = false;
        }
    }

    @Override
    protected void requestRefresh() {
        mPresenter.requestDynamic(getFragmentManager(), getClassId());
    }

    @Override
    public int getClassId() {
        // Casts the host activity, so any host other than MineClassActivity throws
        // ClassCastException here.
        return ((MineClassActivity) getActivity()).getClassId();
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
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(FriendCircleAdapter mAdapter) {
        mDynamicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // addItemDecoration appends, so each call to setAdapter adds one more divider decoration.
        mDynamicRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(),8,0,0,R.color.background_f6f7fa,true));
        // Registers this fragment as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mDynamicRecycler);
        if (mAdapter.getData().size() < mPresenter.count) {
            mAdapter.loadMoreEnd();
        }
        mDynamicRecycler.setAdapter(mAdapter);
        // The empty view is inflated with the recycler's parent layout as its parent and is shown
        // while the adapter has no items.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mDynamicRecycler.getParent());
        // 子控件的点击监听
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The dynamic is looked up by the clicked adapter position, and that position is
            // passed on together with the dynamic's id.
            Dynamic dynamic = mAdapter.getItem(position);
            switch (view.getId()){
                case R.id.ll_dynamic_praise:
                    // The action string reverses the current state: an item already liked sends
                    // "cancel", and an unliked one sends "like".
                    if (dynamic.isLiked()){
                        mPresenter.praise(position,dynamic.getId(),"cancel");
                    }else {
                        mPresenter.praise(position,dynamic.getId(),"like");
                    }
                    break;
                case R.id.item_dynamic_msg:
                    mPresenter.showDialog(position,dynamic.getId(),getFragmentManager());
                    break;
                case R.id.dynamic_del:
                    mPresenter.showDelDialog(getFragmentManager(),dynamic.getId(),position);
                    break;
            }
        });
    }

    @Override
    public void finished() {

    }

    @Override
    public void finishRefresh() {
        // Scrolls back to the top before ending the refresh animation, so the reloaded first items
        // are in view.
        mDynamicRecycler.smoothScrollToPosition(0);
        mSmartLayout.finishRefresh();
    }

    @Override
    public void setAuditCount(int count) {
        // Wraps the count in parentheses; for example, 3 becomes "(3)".
        mToAuditNum.setText(String.format("(%s)", count));
    }

    @Override
    protected boolean useEventBus() {
        // Opts in to EventBus delivery, which updateData depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(AllClass allClass) {
        // Stores the new class id and reloads the feed for it on the main thread; refresh and
        // load-more still read the id from the activity.
        mId = allClass.getClass_id();
        mPresenter.requestDynamic(getFragmentManager(), mId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Reads the activity's current class id on every call instead of using a cached value.
        mPresenter.loadMore(getClassId());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the hint that was just set; when it is visible, initData may perform the
        // one-time first load.
        if (this.getUserVisibleHint()) {
           isVisible = true;
            initData();
        }else {
            isVisible = false;
        }
    }

    @OnClick({R.id.dynamic, R.id.upload_album, R.id.to_audit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens InitiateDynamicActivity with the current class id under "class_id".
            case R.id.dynamic:
                intent = new Intent(getActivity(), InitiateDynamicActivity.class);
                intent.putExtra("class_id",getClassId());
                jumpActivity(intent);
                break;
            case R.id.upload_album:
                jumpActivity(new Intent(getActivity(), UploadPhotoActivity.class));
                break;
            case R.id.to_audit:
                intent = new Intent(getActivity(), DynamicAuditActivity.class);
                // The audit screen is opened with "isAdmin" set to true.
                intent.putExtra("isAdmin",true);
                jumpActivity(intent);
                break;
        }
    }
}
