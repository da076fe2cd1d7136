/*
 * Lists completed supply-use records with paging, acting as the view half of
 * SuppliesCompleteContract. initData sets up the pull-down header and asks
 * SuppliesCompletePresenter for the first page. The presenter answers through setAdapter with the
 * adapter and the total record count. Scrolling to the end calls onLoadMoreRequested, which asks
 * the presenter for more, and tapping a row opens SuppliesDetailActivity with its id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesCompleteContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SuppliesCompletePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesUsedAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;

public class SuppliesCompleteFragment extends WEFragment<SuppliesCompletePresenter> implements SuppliesCompleteContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.supplies_ry)
    RecyclerView suppliesRy;
    @BindView(R.id.supplies_spring)
    SmartRefreshLayout suppliesSpring;

    private LoadingDialog dialog;

    @Override
    protected int initView() {
        return R.layout.supplies_recycle;
    }

    @Override
    protected void initData() {
        suppliesSpring.setRefreshHeader(new BlankHeader(getActivity()));
        suppliesSpring.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the pull at once with no delay and no reload, so the gesture gives only
                // visual feedback.
                refreshlayout.finishRefresh(0);

            }
        });
        mPresenter.getSuppliesUsed();
    }

    @Override
    public void showLoading(String s) {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        dialog.show(s);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        startActivity(intent);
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
    public void setAdapter(SuppliesUsedAdapter adapter, int total) {
        suppliesRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registers this fragment as the load-more listener on suppliesRy before the adapter is
        // attached.
        adapter.setOnLoadMoreListener(this,suppliesRy);
        // Ends paging when the first batch already holds everything. For example, 8 rows with a
        // total of 8 calls loadMoreEnd, while 10 rows of 25 leaves load-more on.
        if (adapter.getData().size() >= total) {
            adapter.loadMoreEnd();
        }
        suppliesRy.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SuppliesUse.TeacherAssetsBean item = adapter.getItem(i);
            Intent intent = new Intent(requireActivity(), SuppliesDetailActivity.class);
            Bundle bundle = new Bundle();
            // The record id is the only value passed to the detail screen, under the key id.
            bundle.putInt("id", item.getId());
            intent.putExtras(bundle);
            jumpActivity(intent);
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list scrolls to its end; fetching the next page is left
        // to the presenter.
        mPresenter.loadMore();
    }



}
