/*
 * Lets the user pick approvers from a two-level list and returns the chosen ones to the caller.
 * initData reads preselected ids and a flag from the intent and asks the presenter to load the
 * list, and the presenter then hands over its adapter through setAdapter. Tapping a first-level
 * row expands or collapses its child approvers. Tapping a second-level row or one of its child
 * views toggles selection through the presenter, except for rows marked default_check. The confirm
 * button asks the presenter to finish, which comes back through setResult, returns the list under
 * "role" and closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproverContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFlowApproverPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairRoleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

import java.util.ArrayList;
import java.util.List;

public class CustomFlowApproverActivity extends WEActivity<CustomFlowApproverPresenter> implements CustomFlowApproverContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sure)
    TextView mSure;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.repair_role_recycler)
    RecyclerView repairRoleRecycler;

    private LoadingDialog mDialog;
    /**
     * Preselected ids from the "default_ids" extra, reused by requestRefresh.
     */
    private List<Integer> ids;
    /**
     * Only the dialog's confirm callback sets this to false; after that, unchecking a row no
     * longer asks for confirmation.
     */
    boolean isFirstShowTipDialog = true;
    /**
     * Set from the "isFLow" extra; here it only changes the title.
     */
    boolean isFLow;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_custom_flow_approver;
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public void initData() {
        // getIntegerArrayList returns null when the key is absent, and the value goes to the
        // presenter as it is.
        ids = getIntent().getExtras().getIntegerArrayList("default_ids");
        isFLow = getIntent().getExtras().getBoolean("isFLow", false);
        mPresenter.getDeptSendObj(ids);
        if (isFLow) {
            mTitle.setText("添加抄送人");
        }
    }


    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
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
    public void setAdapter(RepairRoleAdapter mAdapter) {
        repairRoleRecycler.setLayoutManager(new LinearLayoutManager(this));
        repairRoleRecycler.addItemDecoration(new DividerDecoration(1, 0, 0, ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.background_e3e3e3)));
        mAdapter.bindToRecyclerView(repairRoleRecycler);
        repairRoleRecycler.setAdapter(mAdapter);
        // The empty view is attached using the recycler's parent as its container.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) repairRoleRecycler.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Approver approver = mAdapter.getItem(position);
                // Tier 1 rows hold child approvers, tier 2 rows can be selected, and any other
                // tier does nothing.
                switch (approver.getTier()) {
                    case 1:
                        if (approver.isExpand()) {
                            approver.setExpand(false);
                            // Collapsing removes the children from the adapter data but keeps the
                            // tier 1 row.
                            mAdapter.removeAll(approver.getApprovers());
                        } else {
                            approver.setExpand(true);
                            // Example: a tier 1 row at position 3 with two children inserts them
                            // at positions 4 and 5, directly below it.
                            mAdapter.addData(position + 1, approver.getApprovers());
                        }
                        break;
                    case 2:
                        // Default-checked rows cannot be toggled.
                        if (approver.isDefault_check()) {
                            return;
                        }
                        // Confirmation is asked only when unchecking a row that is already
                        // checked, and only until the first confirm. position and approver are
                        // captured so the presenter gets the row that was tapped.
                        if (isFirstShowTipDialog && approver.isChecked()) {
                            DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance("删除该步骤将同步删除该步骤待审批的申请");
                            deleteSureDialog.setOnItemSelect(() -> {
                                isFirstShowTipDialog = false;
                                mPresenter.setChecked(position, approver);
                            });
                            deleteSureDialog.show(getSupportFragmentManager(), "DeleteDialog");
                        } else {
                            mPresenter.setChecked(position, approver);
                        }
                        break;
                }
            }
        });
        // Uses the same selection rule as a tier 2 row tap, but for child-view clicks and without
        // checking the tier.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Approver approver = mAdapter.getItem(position);
            if (approver.isDefault_check()) {
                return;
            }
            if (isFirstShowTipDialog && approver.isChecked()) {
                DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance("删除该步骤将同步删除该步骤待审批的申请");
                deleteSureDialog.setOnItemSelect(() -> {
                    isFirstShowTipDialog = false;
                    mPresenter.setChecked(position, approver);
                });
                deleteSureDialog.show(getSupportFragmentManager(), "DeleteDialog");
            } else {
                mPresenter.setChecked(position, approver);
            }
        });
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finished();
        } else if (id == com.vallador.zw_pt.doubleflyer.R.id.sure) {
            // The presenter decides what to return and calls setResult.
            mPresenter.back();
        }
    }

    @Override
    public void setResult(List<Approver> approverList) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("role", (ArrayList<? extends Parcelable>) approverList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finished();
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getDeptSendObj(ids);
    }
}
