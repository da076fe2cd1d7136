/*
 * Shows one custom-flow application and lets the user approve, reject or cancel it. initData reads
 * the apply id and the isCancle flag from the launching Intent and asks the presenter for the
 * detail; the presenter answers through setAdapterAndData with a form adapter, the apply data and
 * its audit steps. That method fills the header, builds the timeline list `all` for
 * FlowApproveView and sets which of the approve, reject and cancel buttons are visible. Clicks
 * send approve as code 1 and reject as code 2 to auditApply, and cancel to deleteCustomFlowApply,
 * always for the same mApplyId; requestRefresh reloads the same detail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ProcedureApplyDetail;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFlowDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowDetailFormAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 自定义流程详情
 * </p>
 */
@SuppressLint("SetTextI18n")
public class CustomFlowDetailActivity extends WEActivity<CustomFlowDetailPresenter> implements CustomFlowDetailContract.View {

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(R.id.wait_custom_flow_portrait)
    CircleImageView waitCustomFlowPortrait;
    @BindView(R.id.custom_flow_name)
    TextView customFlowName;
    @BindView(R.id.custom_flow_time)
    TextView customFlowTime;
    @BindView(R.id.divider)
    ImageView divider;
    @BindView(R.id.custom_flow_recycler)
    RecyclerView customFlowRecycler;
    @BindView(R.id.custom_flow_flow_recycler)
    FlowApproveView customFlowHandleRecycler;
    @BindView(R.id.approve)
    TextView approve;
    @BindView(R.id.reject)
    TextView reject;
    @BindView(R.id.btn_cancel)
    TextView cancle;

    private LoadingDialog mDialog;

    /**
     * True when opened from the user's own applications (CustomFlowListActivity sets it); it
     * allows the cancel button and forces approve and reject to stay hidden.
     */
    private boolean isCancle;

    /**
     * Falls back to 0 when the Intent carries no "apply_id" extra.
     */
    private int mApplyId;

    /**
     * Timeline entries for FlowApproveView, kept across refreshes and cleared at the start of each
     * setAdapterAndData so a reload does not duplicate steps.
     */
    private List<MultiItemEntity> all = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_custom_flow_detail;
    }

    @Override
    public void initData() {
        mApplyId = getIntent().getIntExtra("apply_id", 0);
        isCancle = getIntent().getBooleanExtra("isCancle", false);
        mPresenter.getProcedureApplyDetail(mApplyId, false);
    }

    @Override
    public void showLoading(String content) {

        // Created lazily on first use and reused for every later showLoading call.
        if (mDialog == null) {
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

    /**
     * The audit codes 1 and 2 match the step statuses 1 (approved) and 2 (rejected) used when
     * building the timeline.
     */
    @OnClick({R.id.back, R.id.approve, R.id.reject, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.approve:
                mPresenter.auditApply(mApplyId, 1);
                break;
            case R.id.back:
                finished();
                break;
            case R.id.btn_cancel:
                mPresenter.deleteCustomFlowApply(mApplyId);
                break;
            case R.id.reject:
                mPresenter.auditApply(mApplyId, 2);
                break;
        }
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getProcedureApplyDetail(mApplyId, false);
    }

    @Override
    public void setAdapterAndData(CustomFlowDetailFormAdapter adapter, ProcedureApplyDetail.ApplyData applyData, List<ProcedureApplyDetail.AuditStep> audit_step) {
        customFlowRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(customFlowRecycler);
        customFlowRecycler.setAdapter(adapter);

        CommonUtils.loadPortrait(waitCustomFlowPortrait, applyData.getApplicant_icon_url());
        customFlowName.setText(applyData.getApplicant_name());
        customFlowTime.setText(CommonUtils.conversionTimeEight(applyData.getApply_time()));
        title.setText(String.format("%s详情", applyData.getProcedure_name()));

        all.clear();
        // The first timeline entry is always the submission itself, with status 1 and empty reply
        // content.
        all.add(new RepairBody(applyData.getApplicant_name(), applyData.getApplicant_name(), applyData.getApply_time(), "提交申请", 1, ""));

        // Reverses the received list in place, so the timeline runs opposite to the received order
        // and the caller's list changes too; the get(0) check further down therefore reads the
        // element that was last as received.
        Collections.reverse(audit_step);
        for (ProcedureApplyDetail.AuditStep auditStep : audit_step) {
            String approveName = getApproveName(auditStep.getAuditor_list());
            // Step statuses other than 0, 1 and 2 add no timeline entry.
            switch (auditStep.getStatus()) {
                //待审批
                case 0:
                    all.add(new RepairBody(approveName, auditStep.getReplier_name(), auditStep.getReply_time(), "待审批", 0, auditStep.getReply_content()));
                    break;
                //有效
                case 1:
                    all.add(new RepairBody(approveName, auditStep.getReplier_name(), auditStep.getReply_time(), "已审批", 1, auditStep.getReply_content()));
                    break;
                //无效
                case 2:
                    all.add(new RepairBody(approveName, auditStep.getReplier_name(), auditStep.getReply_time(), "已拒绝", 2, auditStep.getReply_content()));
                    break;
                default:
                    break;
            }
        }
        // Pending (0): cancel is shown only when isCancle and delete_abled are both true, and is
        // left as it was when isCancle is false; approve and reject appear only when audit_abled
        // is true and isCancle is false.
        switch (applyData.getStatus()) {
            //待审核
            case 0:
                //只有我的发起才可能显示
                if (isCancle) {
                    //我的发起能删除的时候才显示删除按钮
                    cancle.setVisibility(applyData.isDelete_abled() ? View.VISIBLE : View.GONE);
                }
                if (applyData.isAudit_abled() && !isCancle) {
                    //只有能审批的时候，并且不是我的发起，才显示这两个按钮
                    approve.setVisibility(View.VISIBLE);
                    reject.setVisibility(View.VISIBLE);
                } else {
                    approve.setVisibility(View.GONE);
                    reject.setVisibility(View.GONE);
                }
                break;
            //有效
            case 1:
                //无效
            case 2:
                // Approved (1) and rejected (2) share this branch: an end marker closes the
                // timeline and all three action buttons are hidden.
                all.add(new RepairHead("流程结束", false));
                cancle.setVisibility(View.GONE);
                approve.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // This runs after the status switch and can only hide cancel. With two or more steps it is
        // always hidden. With exactly one step it stays visible only if that step is still pending
        // (status 0). With no steps get(0) throws, and the catch hides it.
        if (audit_step.size() > 1) {
            //如果第一步审批人去审批了，后台返回带了一个已审批，size会是多个，这时候任何人都是不能删除的。
            cancle.setVisibility(View.GONE);
        } else {
            //拿到第一条数据
            try {
                if (audit_step.get(0).getStatus() != 0) {
                    //只有第一条是待审批的时候才能删除，否则都不能删除
                    cancle.setVisibility(View.GONE);
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                cancle.setVisibility(View.GONE);
            }
        }
        // Handed over only after every entry is appended, so the end marker, when present, is the
        // last item.
        customFlowHandleRecycler.addBodyInit(all);
    }

    /**
     * Two or more auditors collapse into the label "多人"; with exactly one, that auditor's name is
     * shown.
     */
    private String getApproveName(List<String> lists) {
        return lists.size() > 1 ? "多人" : lists.get(0);
    }
}
