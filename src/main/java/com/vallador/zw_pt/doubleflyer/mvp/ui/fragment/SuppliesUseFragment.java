/*
 * Lists supply items in use, acting as the view half of SuppliesUseContract. initData installs a
 * pull-down header whose refresh finishes at once, then asks SuppliesUsePresenter for data, and
 * the presenter answers through setAdapter. Tapping a row opens SuppliesDetailActivity with that
 * record's id. Unlike the completed list, this list sets no load-more listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesUseContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SuppliesUsePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SuppliesDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesUseAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;

public class SuppliesUseFragment extends WEFragment<SuppliesUsePresenter> implements SuppliesUseContract.View {


    @BindView(R.id.supplies_ry)
    RecyclerView suppliesRy;
    @BindView(R.id.supplies_spring)
    SmartRefreshLayout suppliesSpring;
    /**
     * Loading dialog created on the first showLoading call and reused afterwards.
     */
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
                // A zero delay closes the pull at once; nothing is reloaded.
                refreshlayout.finishRefresh(0);

            }
        });
        mPresenter.getSuppliesUse();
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
    public void setAdapter(SuppliesUseAdapter adapter) {
        suppliesRy.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The empty view is bound to suppliesRy before the adapter is set, so an empty list shows
        // the empty layout.
        adapter.setEmptyView(R.layout.empty_view, suppliesRy);
        suppliesRy.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SuppliesUse.TeacherAssetsBean item = adapter.getItem(i);
            Intent intent = new Intent(requireActivity(), SuppliesDetailActivity.class);
            Bundle bundle = new Bundle();
                // The record id is the only value the detail screen receives.
                bundle.putInt("id", item.getId());
                intent.putExtras(bundle);
                jumpActivity(intent);
        });

    }


}
