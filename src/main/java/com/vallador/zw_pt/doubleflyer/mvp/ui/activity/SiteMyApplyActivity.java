/*
 * Lists the user's own site bookings in a vertical list and opens SiteHandleDetailActivity for a
 * tapped booking. The presenter's getMyApplySite is called from initData and again on refresh. The
 * presenter answers by passing a SiteMyApplyAdapter to setAdapter and reports loading and
 * network-error state through the View callbacks.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteMyApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteMyApplyPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteMyApplyAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 我的预约
 */
public class SiteMyApplyActivity extends WEActivity<SiteMyApplyPresenter> implements SiteMyApplyContract.View {


    @BindView(R.id.rcy_site_my_apply)
    RecyclerView rcySite;

    /**
     * Created by the first showLoading call and reused after that; hideLoading does nothing while
     * it is still null.
     */
    private LoadingDialog mDialog;


    @Override
    protected int initView() {
        return R.layout.activity_site_my_apply;
    }


    @Override
    public void initData() {
        mPresenter.getMyApplySite();
    }

    @Override
    protected void requestRefresh() {
        // Runs the base class's refresh handling before asking the presenter for the bookings
        // again.
        super.requestRefresh();
        mPresenter.getMyApplySite();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void showLoading(String content) {
        if (null == mDialog) {
            mDialog = new LoadingDialog(this);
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
        finish();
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
    public void setAdapter(SiteMyApplyAdapter adapter) {


        rcySite.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is attached before the adapter is set, so an empty result shows the
        // empty_view layout instead of a blank list.
        adapter.setEmptyView(R.layout.empty_view,rcySite);
        rcySite.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only the tapped item's id is passed, as an int under the key id inside a Bundle. The
            // launch uses startActivity directly rather than jumpActivity.
            Intent intent = new Intent(this,SiteHandleDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", adapter.getItem(position).getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }


}
