/*
 * Shows the detail of one item-claim request and lets the viewer act on it. initData reads the
 * request id and two role flags from the Intent and asks the presenter to load the request.
 * setResult renders the returned ThingsClaimDetail: applicant and item fields, which action bar is
 * visible, and the approval-flow rows passed to rcy. Taps send the same stored id to presenter
 * actions, or open the item detail or history screens. The item id is known only after setResult
 * has run, so tapping the item before then does nothing.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimDetail;
import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsClaimDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateFlowAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ThingsClaimDetailActivity extends WEActivity<ThingsClaimDetailPresenter> implements ThingsClaimDetailContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_apply_things_name)
    TextView tvApplyThingsName;
    @BindView(R.id.tv_apply_things_now_num)
    TextView tvApplyThingsNowNum;
    @BindView(R.id.tv_apply_unit)
    TextView tvApplyUnit;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_things)
    ImageView ivThings;
    @BindView(R.id.tv_things_name)
    TextView tvThingsName;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.rcy)
    FlowApproveView rcy;
    @BindView(R.id.ll_my_apply)
    LinearLayout llMyApply;
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.tv_depot_name)
    TextView tvDepotName;
    @BindView(R.id.btn_pass)
    TextView btnPass;
    @BindView(R.id.btn_reject)
    TextView btnReject;
    @BindView(R.id.history)
    TextView history;
    /**
     * The request id read in initData; refresh and every presenter action reuse it. thingsId stays
     * 0 until setResult stores the item id.
     */
    int id = 0;
    int thingsId = 0;
    boolean isManager = false;
    boolean isMyClaim = false;
    /**
     * Copied from the server on each setResult. It matters only to a manager viewing a pending
     * (status 0) request, where it decides whether the approve bar appears.
     */
    boolean audit_abled = false;
    private LoadingDialog mDialog;
    private VacateFlowAdapter mFlowAdapter;
    /**
     * Rows for the approval flow view. It is cleared before each rebuild so rows from an earlier
     * load are not carried into the next list handed to rcy.
     */
    private List<MultiItemEntity> all = new ArrayList<>();

    @Override
    public void initData() {
        // Missing extras fall back to id 18 and false for both flags, so a caller that passes
        // neither flag gets the non-manager viewer branch in setResult.
        id = getIntent().getIntExtra("id", 18);
        isManager = getIntent().getBooleanExtra("isManager", false);
        isMyClaim = getIntent().getBooleanExtra("isMyClaim", false);
        // The loaded data is rendered through setResult, the contract callback below.
        mPresenter.getApplyDetail(id);
    }

    @Override
    public void setResult(ThingsClaimDetail data) {
        // The history link appears for anyone viewing another person's claim. Nothing hides it
        // again, which holds because isMyClaim is fixed for the activity's life.
        if (!isMyClaim) {
            history.setVisibility(View.VISIBLE);
        }
        ThingsClaimDetail.ClaimData apply_data = data.getApply_data();
        audit_abled = apply_data.isAudit_abled();
        Glide.with(this)
                .load(apply_data.getApplicant_icon_url())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.default_portrait_teacher))
                .into(ivAvatar);
        tvName.setText(String.format("%s", apply_data.getApplicant_name()));
        tvTime.setText(String.format("%s", apply_data.getApply_time()));
        tvApplyUnit.setText(String.format("班级或部门：%s", apply_data.getApply_unit()));
        tvRemark.setText(String.format("备注：%s", apply_data.getApply_reason()));
        // The remark row is hidden when the reason is null or empty; TextUtils.isEmpty alone
        // already covers both cases.
        tvRemark.setVisibility(apply_data.getApply_reason() == null || TextUtils.isEmpty(apply_data.getApply_reason()) ? View.GONE : View.VISIBLE);
        ThingsDetail.ItemData item_data = data.getItem_data();
        thingsId = item_data.getId();
        // Number and unit are joined with no space, e.g. number 3 and unit "box" give "申请数量：3box".
        tvApplyNum.setText(String.format("申请数量：%s%s", apply_data.getNumber(), item_data.getUnit()));
        tvApplyThingsName.setText(String.format("物品：%s", item_data.getName()));
        tvDepotName.setText(String.format("物品库：%s", item_data.getDepot_name()));
        tvApplyThingsNowNum.setText(String.format("剩余库存：%s%s", item_data.getStock(), item_data.getUnit()));
        // Only the first image's thumbnail is used. A null or empty list shows the local
        // placeholder, which is also the error image if the thumbnail fails to load.
        if (item_data.getImage_url_list() == null || item_data.getImage_url_list().size() < 1) {
            Glide.with(this).load(R.drawable.lt_things_claim_placeholder)
                    .apply(new RequestOptions().centerCrop()).into(ivThings);
        } else {
            Glide.with(this)
                    .load(item_data.getImage_url_list().get(0).getThumbnail_url())
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.lt_things_claim_placeholder)
                            .error(R.drawable.lt_things_claim_placeholder))
                    .into(ivThings);
        }
        tvThingsName.setText(String.format("%s", item_data.getName()));
        tvNowNum.setText(String.format("剩余库存：%s%s", item_data.getStock(), item_data.getUnit()));
        // Own claim, or a viewer without manager rights: the my-apply bar and flow are shown, with
        // cancel only while status is 0. Manager on a pending request: the flow is hidden and the
        // approve bar appears only if audit_abled. Manager on a decided request: the flow is
        // shown, cancel is hidden, and delete appears only if the server allows it.
        if (!isMyClaim) {
            if (isManager) {
                if (apply_data.getStatus() != 0) {
                    llApprove.setVisibility(View.GONE);
                    llMyApply.setVisibility(View.VISIBLE);
                    btnCancel.setVisibility(View.GONE);
                    rcy.setVisibility(View.VISIBLE);
                    // btnDelete is only ever made visible here and never set to GONE, so its
                    // hidden state otherwise comes from the layout.
                    if (apply_data.isAdmin_delete_abled()) {
                        //                可删掉的 审批后
                        btnDelete.setVisibility(View.VISIBLE);
                    }
                } else {

                    rcy.setVisibility(View.GONE);
                    // When audit_abled is false, llApprove keeps whatever visibility the layout
                    // gave it.
                    if (audit_abled) {

                        llApprove.setVisibility(View.VISIBLE);
                    }
                    llMyApply.setVisibility(View.GONE);
                }

            } else {
//                没有审批权限
                llApprove.setVisibility(View.GONE);
                llMyApply.setVisibility(View.VISIBLE);
                rcy.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(apply_data.getStatus() == 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            llApprove.setVisibility(View.GONE);
            llMyApply.setVisibility(View.VISIBLE);
            rcy.setVisibility(View.VISIBLE);

            btnCancel.setVisibility(apply_data.getStatus() == 0 ? View.VISIBLE : View.GONE);


        }
        all.clear();
        // Approver label for the pending row: empty when there are no managers, "多人" (several
        // people) when there are two or more, otherwise the only manager's name.
        String s = "";
        if (item_data.getDepot_manager_list() == null || item_data.getDepot_manager_list().size() == 0) {

        } else {
            if (item_data.getDepot_manager_list().size() > 1) {
                s = "多人";
            } else {
                s = item_data.getDepot_manager_list().get(0).getName();
            }

        }
        // Status 1 (passed) and 2 (rejected) each add a reply row plus an end-of-flow head. Status
        // 0 adds one pending row labelled with s. Any other status adds nothing, so rcy receives
        // an empty list.
        switch (apply_data.getStatus()) {
            case 1:
                all.add(new RepairBody(apply_data.getReplier_name(), apply_data.getReplier_name(), apply_data.getReply_time(), "已通过", 1, ""));
                all.add(new RepairHead("流程结束", false));
                break;
            case 2:
                // A rejected row has an empty time and label, carries the reply content, and
                // prefixes the replier name with "已驳回：".
                all.add(new RepairBody(apply_data.getReplier_name(), "已驳回：" + apply_data.getReplier_name(), "", "", 2, apply_data.getReply_content()));
                all.add(new RepairHead("流程结束", false));
                break;
            case 0:
                all.add(new RepairBody(s, apply_data.getReplier_name(), "", "待审批", 0, ""));
                break;
        }
        rcy.addBody(all);
    }


    @Override
    public void showLoading(String content) {
        // Created on first use and reused, so repeated calls share one dialog.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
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
    protected int initView() {
        return R.layout.activity_things_claim_detail;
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
    protected void requestRefresh() {
        // Retry reloads the same request id, which re-runs setResult and rebuilds the rows.
        mPresenter.getApplyDetail(id);

    }

    /**
     * The back id comes from the matisse library's resources, and app ids from the app's own R.
     * All seven are routed here by the binding class.
     */
    @OnClick({com.zhihu.matisse.R.id.back, R.id.btn_cancel, R.id.btn_delete, R.id.btn_pass, R.id.btn_reject, R.id.history, R.id.things_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.things_container:
                // A zero thingsId means setResult has not run yet, so the tap is ignored.
                if (thingsId != 0) {
                    Intent intent = new Intent(this, ThingsDetailActivity.class);
                    intent.putExtra("id", thingsId);
                    startActivity(intent);
                }
                break;
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.btn_cancel:
                // Cancel and delete pass this activity along. Pass and reject send 1 and 2, the
                // same values setResult reads as passed and rejected.
                mPresenter.undoThingsApply(id, this);
                break;
            case R.id.btn_delete:
                mPresenter.deleteThingsApply(id, this);
                break;
            case R.id.btn_pass:
                mPresenter.passThingsApply(id, 1);
                break;
            case R.id.btn_reject:
                mPresenter.rejectThingsApply(id, 2);
                break;
            case R.id.history:
                // The history search uses the applicant name currently shown in tvName.
                String name = tvName.getText().toString();
                Intent intent = new Intent(this, ThingsHistoryActivity.class);
                intent.putExtra("search_name", name);
                intent.putExtra("type", 915);
                startActivity(intent);
                break;
        }
    }

}
