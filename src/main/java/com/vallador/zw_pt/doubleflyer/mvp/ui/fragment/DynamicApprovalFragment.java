/*
 * Shows the list of class dynamics waiting for audit and routes user actions to
 * DynamicApprovalPresenter. The presenter fetches data on initData and on requestRefresh, then
 * hands a ready DynamicAuditAdapter back through setAdapter. setAdapter wires the list, load-more,
 * the empty view and row clicks. Load-more requests go back to mPresenter.loadMore, and a lazily
 * created LoadingDialog covers calls through showLoading and hideLoading.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicApprovalPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicAuditAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class DynamicApprovalFragment extends WEFragment<DynamicApprovalPresenter> implements DynamicApprovalContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.dynamic_audit_recycler)
    RecyclerView mDynamicAuditRecycler;

    private LoadingDialog mDialog;

    @Override
    public void showNetError() {
        // Delegates to the base class's flag overload; hideNetError passes false to the same
        // method.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getDynamicAudit();
    }

    @Override
    public void initData() {
        mPresenter.getDynamicAudit();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created once on first use and reused; hideLoading checks for null so it
        // can run before any showLoading.
        if (mDialog == null) {
            mDialog = new LoadingDialog(requireActivity());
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
        startActivity(intent);
    }

    @Override
    public void setAdapter(DynamicAuditAdapter mAdapter) {
        mDynamicAuditRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mDynamicAuditRecycler.addItemDecoration(CommonUtils.setDivideDecoration(requireContext(), 0, 0, true));
        mAdapter.setOnLoadMoreListener(this, mDynamicAuditRecycler);
        // Ends load-more up front when the adapter holds fewer items than mPresenter.size. For
        // example, 7 items against 10 ends it, while 10 or more keeps the footer active so
        // onLoadMoreRequested can fire.
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        mDynamicAuditRecycler.setAdapter(mAdapter);
        // The empty view is inflated against the recycler's parent and shows while the adapter has
        // no data.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mDynamicAuditRecycler.getParent());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Dynamic item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.item_dynamic_audit:
                    // Tapping the audit control hands the item's id and its row position to the
                    // presenter's audit dialog.
                    mPresenter.showAuditDialog(getParentFragmentManager(), item.getId(), position);
                    break;
                case R.id.work_video_frame:
                    // 跳转到 视频播放界面
                    Intent intent = new Intent(requireActivity(), WatchVideoActivity.class);
                    // The video player receives the item's video URL under "url" and a fixed title
                    // under "name".
                    intent.putExtra("url", item.getVideo_url());
                    intent.putExtra("name", "班级圈短视频");
                    startActivity(intent);
                    break;
                default:
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void finished() {

    }

    @Override
    protected int initView() {
        return R.layout.fragment_dynamic_approval;
    }
}
