/*
 * Lists custom flow types in one of two modes, chosen by the boolean "apply" intent extra. In
 * apply mode the new-flow button is hidden and tapping an item opens CustomFlowApplyInputActivity.
 * In manage mode the button is shown and tapping an item opens CustomFlowNewActivity with that
 * item's id so it can be edited. The presenter loads the list for getType() on start and on
 * refresh, then passes back an adapter through setAdapter. Delete taps are handed to the
 * presenter's confirmation dialog.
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

import com.vallador.zw_pt.doubleflyer.entry.FlowList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListTypeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFlowListTypePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListTypeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class CustomFlowListTypeActivity extends WEActivity<CustomFlowListTypePresenter> implements CustomFlowListTypeContract.View {

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_flow_type)
    RecyclerView mRvFlowType;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.new_flow)
    TextView mNewFlow;
    /**
     * Fixed from the intent for the life of the screen; it drives the title, the button's
     * visibility, getType and where item taps lead.
     */
    private boolean apply;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra gives false, so the screen falls back to manage mode.
        apply = getIntent().getBooleanExtra("apply", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // For example, apply=true hides the new-flow button, uses the application title and
        // requests type "apply".
        if (apply) {
            mNewFlow.setVisibility(View.GONE);
            mTitle.setText("申请流程");
        } else {
            mNewFlow.setVisibility(View.VISIBLE);
            mTitle.setText("流程管理");
        }
        mPresenter.getCustomeFlowType(getType());
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on the first use and then reused for every later loading message.
        if (mDialog == null){
            mDialog = new LoadingDialog(this);

        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    protected void requestRefresh() {
        // A refresh reloads the same type, so the list stays in the mode the screen opened in.
        mPresenter.getCustomeFlowType(getType());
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

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.new_flow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.new_flow:
                // No "id" extra is sent, so CustomFlowNewActivity reads its default of -1 and
                // treats this as a new flow.
                jumpActivity(new Intent(this, CustomFlowNewActivity.class));
                break;
        }
    }

    @Override
    public void setAdapter(CustomFlowListTypeAdapter typeAdapter) {
        // The adapter is bound to the RecyclerView before setEmptyView receives a layout id,
        // because that layout is inflated against the bound list.
        mRvFlowType.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter.bindToRecyclerView(mRvFlowType);
        typeAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mRvFlowType.setAdapter(typeAdapter);
        // The position indexes the adapter's current data, so getItem returns the row whose child
        // view was tapped.
        typeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FlowList.ProcedureListBean item = typeAdapter.getItem(position);
            switch (view.getId()) {
                case com.vallador.zw_pt.doubleflyer.R.id.delete:
                    // Passes the item's id together with its list position, so the presenter gets
                    // both the record to delete and the row it came from.
                    mPresenter.showDeleteDialog(getSupportFragmentManager(), item.getId(), position);
                    break;
                case com.vallador.zw_pt.doubleflyer.R.id.item:
                    Intent intent;
                    // Both targets receive the same "id" extra; only the destination depends on
                    // the mode.
                    if (apply){
                        intent = new Intent(this, CustomFlowApplyInputActivity.class);
                    } else {
                        intent = new Intent(this, CustomFlowNewActivity.class);
                    }
                    intent.putExtra("id", item.getId());
                    jumpActivity(intent);
                    break;
            }
        });
    }

    @Override
    public String getType() {
        // Maps the mode flag to the type string that both loads send to the presenter.
        return apply ? "apply" : "manage";
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_custom_flow_list_type;
    }
}
