/*
 * Lists custom-flow records and opens the detail screen for a tapped one. initData and the refresh
 * hook both ask the presenter for the records. The presenter hands back a ready adapter through
 * setAdapter, which wires it into the RecyclerView. Tapping a row starts CustomFlowDetailActivity
 * with that row's id as "apply_id". Loading is shown in a dialog created on first use, and network
 * errors go to the base class's error view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFLowRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFLowRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class CustomFLowRecordActivity extends WEActivity<CustomFLowRecordPresenter> implements CustomFLowRecordContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_record)
    RecyclerView mRvRecord;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_custom_flow_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getCustomFlowRecord();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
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
    public void finished() {
        finish();
    }

    /**
     * This refresh hook overrides the base class and repeats the initial fetch.
     */
    @Override
    protected void requestRefresh() {
        mPresenter.getCustomFlowRecord();
    }

    @Override
    public void showNetError() {
        // Delegates to the base class overload, which takes a show/hide flag.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(CustomFlowListAdapter flowListAdapter) {
        // The adapter is bound before setEmptyView because the empty layout is inflated into the
        // RecyclerView the adapter is attached to. Binding it earlier avoids the failure that
        // would otherwise occur.
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        flowListAdapter.bindToRecyclerView(mRvRecord);
        flowListAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mRvRecord.addItemDecoration(CommonUtils.setDivideDecoration(this,12,12,true));
        flowListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the record at the tapped position. Its id is what the detail
                // screen receives.
                CustomFlowList.DataListBean item = flowListAdapter.getItem(position);
                Intent intent = new Intent(CustomFLowRecordActivity.this,CustomFlowDetailActivity.class);
                intent.putExtra("apply_id",item.getId());
                jumpActivity(intent);
            }
        });
        mRvRecord.setAdapter(flowListAdapter);
    }
}
