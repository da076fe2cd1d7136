/*
 * Shows one item-supply application and, depending on the viewer's role and the application's
 * status, offers cancel, pass or reject actions. initData reads the application id and a manager
 * flag from the Intent and asks the presenter for the detail. The presenter answers through
 * setResult, which fills the text fields and hands any image URLs back to the presenter to build
 * an image adapter. setResult also decides which action blocks are visible and feeds a status
 * timeline to the FlowApproveView. Clicks call presenter operations with the same id, and
 * requestRefresh reloads it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.entry.ThingsApply;
import com.vallador.zw_pt.doubleflyer.entry.ThingsApplyDetail;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsApplyDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ThingsApplyDetailActivity extends WEActivity<ThingsApplyDetailPresenter> implements ThingsApplyDetailContract.View {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_apply_things_name)
    TextView tvApplyThingsName;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_apply_unit)
    TextView tvApplyUnit;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rcy)
    FlowApproveView rcy;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_pass)
    TextView btnPass;
    @BindView(R.id.btn_reject)
    TextView btnReject;
    @BindView(R.id.ll_approve)
    LinearLayout llApprove;
    @BindView(R.id.ll_my_apply)
    LinearLayout llMyApply;
    @BindView(R.id.apply_rcy)
    RecyclerView mRvImage;

    /**
     * Application id read from the Intent; reused by refresh and by every button action.
     */
    int id = 0;
    int thingsId = 0;
    /**
     * True when the Intent flags the viewer as a manager; only then can the approval block appear.
     */
    boolean isManager = false;

    /**
     * Copied from the loaded application on each setResult; gates the approval block for a manager
     * viewing a pending application.
     */
    boolean audit_abled = false;
    private LoadingDialog mDialog;
    /**
     * Timeline entries for FlowApproveView; cleared and rebuilt on each setResult so a refresh
     * does not duplicate them.
     */
    private List<MultiItemEntity> all = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_things_apply_detail;
    }

    @Override
    public void initData() {
        // Falls back to 18 when the Intent carries no id extra; isManager falls back to false.
        id = getIntent().getIntExtra("id", 18);
        isManager = getIntent().getBooleanExtra("isManager", false);
        mPresenter.getApplyDetail(id);
    }

    @Override
    public void setResult(ThingsApplyDetail data) {

        ThingsApply.DataListBean apply_data = data.getApply_data();
        audit_abled = data.getApply_data().isAudit_abled();

        Glide.with(this).load(apply_data.getApplicant_icon_url()).apply(new RequestOptions().circleCrop()
                .placeholder(R.drawable.default_portrait_teacher)).into(ivAvatar);

        tvName.setText(String.format("%s", apply_data.getApplicant_name()));
        tvTime.setText(String.format("%s", apply_data.getApply_time()));
        tvApplyUnit.setText(String.format("班级或部门：%s", apply_data.getApply_unit()));
        tvRemark.setText(String.format("备注：%s", apply_data.getApply_reason()));
        // Hidden when the reason is null or empty, so the remark label never shows on its own.
        tvRemark.setVisibility(apply_data.getApply_reason() == null || TextUtils.isEmpty(apply_data.getApply_reason()) ? View.GONE : View.VISIBLE);
        // Number and unit are joined with no separator; for example, number 5 with unit 个 prints
        // 申请数量：5个.
        tvApplyNum.setText(String.format("申请数量：%s%s", apply_data.getNumber(), apply_data.getItem_unit()));
        tvApplyThingsName.setText(String.format("物品：%s", apply_data.getItem_name()));

        // Full-size and thumbnail URLs go into two parallel lists in the same order. With no
        // images, no image adapter is requested.
        if (apply_data.getImage_url_list() != null && apply_data.getImage_url_list().size() >= 1) {
            ArrayList<String> datas = new ArrayList<>();
            ArrayList<String> thumbDatas = new ArrayList<>();
            for (VoteDetails.VoteDataBean.ImageUrlList image : apply_data.getImage_url_list()) {
                datas.add(image.getImage_url());
                thumbDatas.add(image.getThumbnail_url());
            }
            mPresenter.initImageAdapter(datas, thumbDatas);
        }

        if (isManager) {

            // For a manager, only status 0 counts as open. A decided application shows the
            // timeline and llMyApply without the cancel button. A pending one hides the timeline
            // and shows llApprove only if audit_abled; otherwise llApprove keeps its current
            // visibility.
            if (apply_data.getStatus() != 0) {
                llApprove.setVisibility(View.GONE);
                llMyApply.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.GONE);
                rcy.setVisibility(View.VISIBLE);
            } else {
                rcy.setVisibility(View.GONE);
                if (audit_abled) {
                    llApprove.setVisibility(View.VISIBLE);
                }
                llMyApply.setVisibility(View.GONE);
            }
        } else {

            // Non-managers never see the approval block, always see the timeline, and see cancel
            // only while the status is 0.
            llApprove.setVisibility(View.GONE);
            llMyApply.setVisibility(View.VISIBLE);
            rcy.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(apply_data.getStatus() == 0 ? View.VISIBLE : View.GONE);

        }

        all.clear();
        // Status 0 adds one pending entry with 多人 as the approver. Statuses 1 and 2 add the
        // replier's result entry followed by a 流程结束 end head, and the rejected entry also carries
        // the reply content. Any other status leaves the list empty before it is passed to
        // addBody.
        switch (apply_data.getStatus()) {
            case 0:
                all.add(new RepairBody("多人", apply_data.getReplier_name(), "", "待审批", 0, ""));
                break;
            case 1:
                all.add(new RepairBody(apply_data.getReplier_name(), apply_data.getReplier_name(), "", "已通过", 1, ""));
                all.add(new RepairHead("流程结束", false));
                break;
            case 2:
                all.add(new RepairBody(apply_data.getReplier_name(), "已驳回：" + apply_data.getReplier_name(), "", "", 2, apply_data.getReply_content()));
                all.add(new RepairHead("流程结束", false));
                break;
        }

        rcy.addBody(all);
    }

    @OnClick({R.id.back, R.id.btn_cancel, R.id.btn_pass, R.id.btn_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.btn_cancel:
                // Cancel also passes this activity to the presenter. Pass and reject send 1 and 2,
                // the same values that setResult shows as 已通过 and 已驳回.
                mPresenter.deleteThingsApply(id, this);
                break;
            case R.id.btn_pass:
                mPresenter.passThingsApply(id, 1);
                break;
            case R.id.btn_reject:
                mPresenter.rejectThingsApply(id, 2);
                break;
        }
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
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
        this.finish();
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
        mPresenter.getApplyDetail(id);
    }

    @Override
    public void setAdapter(VoteTitleAdapter mAdapter) {
        // Images are laid out three per row.
        mRvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mRvImage.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRvImage);
        // On each tap, the ImageInfo list is rebuilt from the adapter's current data, so the
        // viewer receives every image, and the tapped position is passed along with it.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            List<ImageInfo> imageUrlLists = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                VoteDetails.VoteDataBean.ImageUrlList d = mAdapter.getData().get(i);
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(d.getImage_url());
                info.setThumbnailUrl(d.getThumbnail_url());
                imageUrlLists.add(info);
            }
            mPresenter.showScreenDialog(getSupportFragmentManager(), imageUrlLists, position);
        });
    }
}
