/*
 * Shows one leave request for review and lets the reviewer pass or reject it, including a pending
 * or decided request to modify or revoke a leave that was already approved. onCreate reads an id,
 * an optional prefilled record and a history flag from the intent extras. initData then either
 * asks the presenter for the record by id or draws the prefilled one, and the presenter hands
 * fetched records back through refreshView(Vacate.DataListBean). refreshView() uses status,
 * change-request type and change-request status to choose whether oldUpdate (original values) or
 * newUpdate (proposed values) fills the screen, which badge and buttons show, and which extra
 * panel goes into the change container. mVacateHandle is the shared state every drawing method
 * reads, so it must be set before any of them runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitApproveVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WaitApproveVacatePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.R;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of the contract: the presenter drives it through showLoading, hideLoading, the
 * net-error callbacks and refreshView(Vacate.DataListBean), and it calls back into the presenter
 * to fetch the record and to open the pass or reject dialogs.
 */
public class WaitApproveVacateActivity extends WEActivity<WaitApproveVacatePresenter> implements WaitApproveVacateContract.View {

    /**
     * This id and the matching case label in onViewClicked resolve through the R class imported at
     * the top, the image-picker library's. Every other id names the app's own R in full.
     */
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.now_vacate_info)
    TextView nowVacateInfo;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.status)
    TextView mStatus;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_portrait)
    ImageView vacatePortrait;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_pro)
    TextView vacatePro;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_name)
    TextView vacateName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_time)
    TextView vacateTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_apply_time)
    TextView vacateApplyTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_day)
    TextView vacateDay;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_category)
    TextView vacateCategory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_reason)
    TextView vacateReason;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_image_recycler)
    RecyclerView vacateImageRecycler;
    /**
     * Approval timeline. Each update method hides it first and shows it only when a decided step
     * (passed or rejected) can be listed.
     */
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vacate_flow_recycler)
    FlowApproveView vacateFlowRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.pass)
    TextView pass;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.reject)
    TextView reject;
    /**
     * Holds the extra panel (change reason, and for modifications the old values). refreshView()
     * empties it first on every call, so repeated redraws do not stack panels.
     */
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.change_apply_container)
    FrameLayout container;
    private LoadingDialog mDialog;
    /**
     * -1 is the marker for "no id given". initData then draws mVacateHandle directly instead of
     * fetching.
     */
    private int mId;
    /**
     * The record every drawing method reads. It comes from the intent or is replaced by the
     * presenter through refreshView(Vacate.DataListBean).
     */
    private Vacate.DataListBean mVacateHandle;
    /**
     * Replaced each time oldUpdate or newUpdate rebuilds the main image grid. The click handler
     * reads the current instance.
     */
    private RepairImageAdapter mAdapter;
    private int mPosition;
    private Context mContext;
    /**
     * When true, the approval timeline is hidden after every update, whatever the status.
     */
    private boolean mHistory;

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so these fields are already set when the
        // superclass's creation code runs.
        Bundle bundle = getIntent().getExtras();
        mId = bundle.getInt("id", -1);
        mVacateHandle = bundle.getParcelable("vacate_handle");
        // A prefilled record overrides the plain id. For example, extras carrying a record with id
        // 57 give mId = 57, so initData still fetches record 57 even though a copy was passed in.
        if (mVacateHandle != null) mId = mVacateHandle.getId();
        mPosition = bundle.getInt("position", -1);
        mHistory = bundle.getBoolean("is_history", false);
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // With a known id the screen waits for the presenter's result. Only when no id exists is
        // the intent's record drawn as is.
        if (mId != -1) {
            mPresenter.getVacateHandleDetail(mId);
        } else {
            refreshView();
        }
    }

    @Override
    public void showNetError() {
        // Both contract callbacks forward to the inherited boolean overload, true to show the
        // error state and false to clear it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // Reloads the same record. The presenter's reply arrives through
        // refreshView(Vacate.DataListBean), which redraws from a clean state.
        mPresenter.getVacateHandleDetail(mId);
    }

    /**
     * Turns the comma-separated auditor list into one label. "A,B" splits into two names and
     * yields "多人". "A" yields "A". A null list makes split throw, the catch logs it, and the
     * method also falls through to "多人".
     */
    private String getApproveName(String auditor_names) {
        try {
            String[] names = auditor_names.split(",");
            if (names.length > 1) {
                return "多人";
            } else {
                return names[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "多人";
    }

    /**
     * Fills the main area from the record's top-level (original) values and builds the approval
     * timeline from the record's status. With isShowAfter it also appends the revoke-reason panel.
     * Callers: status 0, status 2, status 1 with no change request, and status 1 with a revoke
     * request (type 2).
     */
    private void oldUpdate(boolean isShowAfter) {
        vacatePro.setText(mVacateHandle.getRole_names());
        vacateName.setText(mVacateHandle.getApplicant_name());
        vacateTime.setText(CommonUtils.conversionTimeOptimize(mVacateHandle.getStart_time()) + " - " + CommonUtils.conversionTimeOptimize(mVacateHandle.getEnd_time()));
        vacateApplyTime.setText(mVacateHandle.getApply_time());
        vacateDay.setText(mVacateHandle.getTotal_days() + "天");
        vacateCategory.setText(mVacateHandle.getLeave_type());
        vacateReason.setText(mVacateHandle.getApply_reason());
        //初始化recyclerView
        Flowable.fromIterable(mVacateHandle.getImage_url_list())
                .map(imageUrlListBean -> {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(imageUrlListBean.getThumbnail_url());
                    info.setBigImageUrl(imageUrlListBean.getImage_url());
                    return info;
                }).toList().subscribe(urls -> {
            vacateImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
            mAdapter = new RepairImageAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_repair_image_layout, urls);
            vacateImageRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Before the preview opens, each thumbnail's on-screen size and window
                    // position are recorded so the preview screen receives where every image sits.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        ImageInfo info = mAdapter.getData().get(i);
                        View vImage = adapter.getViewByPosition(vacateImageRecycler, i, com.vallador.zw_pt.doubleflyer.R.id.repair_image);
                        if (vImage != null) {
                            info.imageViewWidth = vImage.getWidth();
                            info.imageViewHeight = vImage.getHeight();
                            int[] points = new int[2];
                            vImage.getLocationInWindow(points);
                            info.imageViewX = points[0];
                            info.imageViewY = points[1];
                        } else {
                            info.imageViewWidth = CommonUtils.getScreenWidth(WaitApproveVacateActivity.this);
                            info.imageViewHeight = CommonUtils.getScreenHeight(WaitApproveVacateActivity.this);
                            info.imageViewX = 0;
                            info.imageViewY = 0;
                        }
                    }
                    Intent intent = new Intent(WaitApproveVacateActivity.this, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The Bundle stores the adapter's data list as Serializable, so that list
                    // object must actually implement Serializable at runtime or the cast throws.
                    bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            });

        }).dispose();
        // The timeline entries are a passed/rejected body followed by an end header. Anything not
        // covered below leaves the timeline hidden, and that includes status 0.
        List<MultiItemEntity> mList = new ArrayList<>();
        String names;
        names = getApproveName(mVacateHandle.getAuditor_names());
        mList.clear();
        vacateFlowRecycler.setVisibility(View.GONE);
        switch (mVacateHandle.getStatus()) {
            case 1://通过
                //老结构
                if (mVacateHandle.getChange_apply_type() == 2) {
                    if (mVacateHandle.getChange_apply_status() == 0 || mVacateHandle.getChange_apply_status() == -1) {
                        break;
                    }
                    if (mVacateHandle.getChange_apply_status() == 1) {
                        RepairBody body = new RepairBody(names, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已通过", 1, mVacateHandle.getChange_apply_reply_content());
                        mList.add(body);
                        RepairHead mHead = new RepairHead("流程结束", false);
                        mList.add(mHead);
                        vacateFlowRecycler.addBody(mList, "审批信息(申请撤销)");
                        vacateFlowRecycler.setVisibility(View.VISIBLE);
                    } else if (mVacateHandle.getChange_apply_status() == 2) {
                        RepairBody body = new RepairBody(names, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已驳回", 2, mVacateHandle.getChange_apply_reply_content());
                        mList.add(body);
                        RepairHead mHead = new RepairHead("流程结束", false);
                        mList.add(mHead);
                        vacateFlowRecycler.addBody(mList, "审批信息(申请撤销)");
                        vacateFlowRecycler.setVisibility(View.VISIBLE);
                    }
                } else {
                    RepairBody body = new RepairBody(names, mVacateHandle.getReplier_name(), mVacateHandle.getReply_time(), "已通过", 1, mVacateHandle.getReply_content());
                    mList.add(body);
                    RepairHead mHead = new RepairHead("流程结束", false);
                    mList.add(mHead);
                    vacateFlowRecycler.addBody(mList);
                    vacateFlowRecycler.setVisibility(View.VISIBLE);
                }
                break;
            case 2://拒绝
                RepairBody body = new RepairBody(names, mVacateHandle.getReplier_name(), mVacateHandle.getReply_time(), "已驳回", 2, mVacateHandle.getReply_content());
                mList.add(body);
                RepairHead mHead = new RepairHead("流程结束", false);
                mList.add(mHead);
                vacateFlowRecycler.addBody(mList);
                vacateFlowRecycler.setVisibility(View.VISIBLE);
                break;
        }
        // Only the revoke-request branches of refreshView pass true. The panel then shows the
        // revoke reason under "撤销理由:".
        if (isShowAfter) {
            container.addView(createTerminateVacateView(mVacateHandle.getChange_apply_data(), "撤销理由:"));
        }
        // Runs last so history mode overrides any visibility set above.
        if (mHistory) vacateFlowRecycler.setVisibility(View.GONE);
    }

    /**
     * Builds the "before" panel for a modification request, taking leave type, days, time range
     * and reason from each field's old value. It is appended below the main area, which shows the
     * proposed values.
     */
    private View createLastVacateView(Vacate.DataListBean.ChangeApplyDataBean dataListBean, String title) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied. The container later adds the view with default layout params.
        View view = LayoutInflater.from(this).inflate(com.vallador.zw_pt.doubleflyer.R.layout.vacate_general_last, null);
        TextView changeApplyTitle = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.change_apply_title);
        changeApplyTitle.setText(title);
        TextView change_apply_reason = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.change_apply_reason);
        change_apply_reason.setText(dataListBean.getEvent_data().getChange_apply_reason());
        TextView vacate_category = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.vacate_category);
        vacate_category.setText(dataListBean.getEvent_data().getLeave_type().getOld_value());

        TextView vacate_day = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.vacate_day);
        // The day count is stored as a string. Double.parseDouble throws NumberFormatException on
        // non-numeric text, and nothing here catches it.
        vacate_day.setText(CommonUtils.handleVacateDay(Double.parseDouble(dataListBean.getEvent_data().getTotal_days().getOld_value())) + "天");

        TextView vacate_time = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.vacate_time);
        vacate_time.setText(CommonUtils.conversionTimeOptimize(dataListBean.getEvent_data().getStart_time().getOld_value()) + " - " + CommonUtils.conversionTimeOptimize(dataListBean.getEvent_data().getEnd_time().getOld_value()));

        TextView vacate_reason = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.vacate_reason);
        vacate_reason.setText(dataListBean.getEvent_data().getApply_reason().getOld_value());

        RecyclerView lastReccler = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.vacate_image_recycler);
        //初始化recyclerView
        Flowable.fromIterable(mVacateHandle.getImage_url_list())
                .map(imageUrlListBean -> {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(imageUrlListBean.getThumbnail_url());
                    info.setBigImageUrl(imageUrlListBean.getImage_url());
                    return info;
                }).toList().subscribe(urls -> {
            // This grid gets its own adapter instance, kept local, so it does not replace
            // mAdapter, which the main grid's click handler uses.
            lastReccler.setLayoutManager(new GridLayoutManager(this, 4));
            RepairImageAdapter repairImageAdapter = new RepairImageAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_repair_image_layout, urls);
            lastReccler.setAdapter(repairImageAdapter);
            repairImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ImageInfo info = repairImageAdapter.getData().get(i);
                        View vImage = adapter.getViewByPosition(lastReccler, i, com.vallador.zw_pt.doubleflyer.R.id.repair_image);
                        if (vImage != null) {
                            info.imageViewWidth = vImage.getWidth();
                            info.imageViewHeight = vImage.getHeight();
                            int[] points = new int[2];
                            vImage.getLocationInWindow(points);
                            info.imageViewX = points[0];
                            info.imageViewY = points[1];
                        } else {
                            info.imageViewWidth = CommonUtils.getScreenWidth(WaitApproveVacateActivity.this);
                            info.imageViewHeight = CommonUtils.getScreenHeight(WaitApproveVacateActivity.this);
                            info.imageViewX = 0;
                            info.imageViewY = 0;
                        }
                    }
                    Intent intent = new Intent(WaitApproveVacateActivity.this, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) adapter.getData());
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            });
        }).dispose();
        return view;
    }

    /**
     * Fills the main area with the proposed new values from the change request, including its
     * image list. The event time is shown as the apply time. Only the modification branches of
     * refreshView call this. Example: type 1 with change status 0 calls newUpdate(true), so the
     * proposed values appear on top, "nowVacateInfo" and the old-values panel appear beneath with
     * "修改理由:", and the timeline stays hidden because no case below matches.
     */
    private void newUpdate(boolean isShowAfter) {
        vacateFlowRecycler.setVisibility(View.GONE);
        vacatePro.setText(mVacateHandle.getRole_names());
        vacateName.setText(mVacateHandle.getApplicant_name());
        vacateTime.setText(CommonUtils.conversionTimeOptimize(mVacateHandle.getChange_apply_data().getEvent_data().getStart_time().getNew_value()) + " - " + CommonUtils.conversionTimeOptimize(mVacateHandle.getChange_apply_data().getEvent_data().getEnd_time().getNew_value()));
        // Same string-to-number parse as the old-values panel, so non-numeric day text throws here
        // too.
        vacateDay.setText(CommonUtils.handleVacateDay(Double.parseDouble(mVacateHandle.getChange_apply_data().getEvent_data().getTotal_days().getNew_value())) + "天");
        vacateApplyTime.setText(mVacateHandle.getChange_apply_data().getEvent_time());
        vacateCategory.setText(mVacateHandle.getChange_apply_data().getEvent_data().getLeave_type().getNew_value());
        vacateReason.setText(mVacateHandle.getChange_apply_data().getEvent_data().getApply_reason().getNew_value());
        //初始化recyclerView
        Flowable.fromIterable(mVacateHandle.getChange_apply_data().getEvent_data().getImage_url_list())
                .map(imageUrlListBean -> {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(imageUrlListBean.getThumbnail_url());
                    info.setBigImageUrl(imageUrlListBean.getImage_url());
                    return info;
                }).toList().subscribe(urls -> {
            vacateImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
            mAdapter = new RepairImageAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_repair_image_layout, urls);
            vacateImageRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        ImageInfo info = mAdapter.getData().get(i);
                        View vImage = adapter.getViewByPosition(vacateImageRecycler, i, com.vallador.zw_pt.doubleflyer.R.id.repair_image);
                        if (vImage != null) {
                            info.imageViewWidth = vImage.getWidth();
                            info.imageViewHeight = vImage.getHeight();
                            int[] points = new int[2];
                            vImage.getLocationInWindow(points);
                            info.imageViewX = points[0];
                            info.imageViewY = points[1];
                        } else {
                            info.imageViewWidth = CommonUtils.getScreenWidth(WaitApproveVacateActivity.this);
                            info.imageViewHeight = CommonUtils.getScreenHeight(WaitApproveVacateActivity.this);
                            info.imageViewX = 0;
                            info.imageViewY = 0;
                        }
                    }
                    Intent intent = new Intent(WaitApproveVacateActivity.this, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(0, 0);
                }
            });
        }).dispose();
        // Stays empty unless the change type is 1 or 2. The panel title then carries no label.
        String title = "";
        // Modification decisions use the "申请修改" timeline title. Revoke decisions below use "申请撤销".
        // Both use the change-request reply fields rather than the original reply.
        if (mVacateHandle.getChange_apply_type() == 1) {
            title = "修改理由:";
            String names;
            names = getApproveName(mVacateHandle.getAuditor_names());
            List<MultiItemEntity> mList = new ArrayList<>();
            switch (mVacateHandle.getChange_apply_status()) {
                case 1://通过
                    RepairBody body = new RepairBody(names, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已通过", 1, mVacateHandle.getChange_apply_reply_content());
                    mList.add(body);
                    RepairHead mHead = new RepairHead("流程结束", false);
                    mList.add(mHead);
                    vacateFlowRecycler.addBody(mList, "审批信息(申请修改)");
                    vacateFlowRecycler.setVisibility(View.VISIBLE);
                    break;
                case 2://拒绝
                    RepairBody body2 = new RepairBody(names, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已驳回", 2, mVacateHandle.getChange_apply_reply_content());
                    mList.add(body2);
                    RepairHead mHead2 = new RepairHead("流程结束", false);
                    mList.add(mHead2);
                    vacateFlowRecycler.addBody(mList, "审批信息(申请修改)");
                    vacateFlowRecycler.setVisibility(View.VISIBLE);
                    break;
            }
        }
        if (mVacateHandle.getChange_apply_type() == 2) {
            title = "撤销理由:";
            String names;
            names = getApproveName(mVacateHandle.getAuditor_names());
            List<MultiItemEntity> mList = new ArrayList<>();
            switch (mVacateHandle.getChange_apply_status()) {
                case 1://通过
                    RepairBody body = new RepairBody(names, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已通过", 1, mVacateHandle.getChange_apply_reply_content());
                    mList.add(body);
                    RepairHead mHead = new RepairHead("流程结束", false);
                    mList.add(mHead);
                    vacateFlowRecycler.addBody(mList, "审批信息(申请撤销)");
                    vacateFlowRecycler.setVisibility(View.VISIBLE);
                    break;
                case 2://拒绝
                    RepairBody body2 = new RepairBody(names, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已驳回", 2, mVacateHandle.getChange_apply_reply_content());
                    mList.add(body2);
                    RepairHead mHead2 = new RepairHead("流程结束", false);
                    mList.add(mHead2);
                    vacateFlowRecycler.addBody(mList, "审批信息(申请撤销)");
                    vacateFlowRecycler.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // true shows the full old-values panel beside the proposed values. false shows only the
        // reason, which is what refreshView passes once a modification is approved.
        if (isShowAfter) {
            nowVacateInfo.setVisibility(View.VISIBLE);
            container.addView(createLastVacateView(mVacateHandle.getChange_apply_data(), title));
        } else {
            container.addView(createTerminateVacateView(mVacateHandle.getChange_apply_data(), title));
        }
        if (mHistory) vacateFlowRecycler.setVisibility(View.GONE);
    }

    /**
     * Minimal change panel: just a title label and the change-request reason, with no field
     * values.
     */
    private View createTerminateVacateView(Vacate.DataListBean.ChangeApplyDataBean dataListBean, String title) {
        View view = LayoutInflater.from(this).inflate(com.vallador.zw_pt.doubleflyer.R.layout.vacate_general_terminate, null);
        TextView changeTerminateReason = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.change_terminate_reason);
        changeTerminateReason.setText(dataListBean.getEvent_data().getChange_apply_reason());
        TextView changeTerminateTitle = view.findViewById(com.vallador.zw_pt.doubleflyer.R.id.change_terminate_title);
        changeTerminateTitle.setText(title);
        return view;
    }

    /**
     * Every call resets the buttons, badge and "nowVacateInfo" to hidden and empties the
     * container, so each redraw starts from the same baseline before the status switch decides
     * what to show.
     */
    private void refreshView() {
        // Loads the applicant's portrait, which every status branch uses.
        CommonUtils.loadPortrait(vacatePortrait, mVacateHandle.getApplicant_icon_url());
        pass.setVisibility(View.GONE);
        reject.setVisibility(View.GONE);
        mStatus.setVisibility(View.GONE);
        nowVacateInfo.setVisibility(View.GONE);
        container.removeAllViews();
        pass.setText("通过");
        reject.setText("驳回");
        // Status 0 is pending, 1 approved, 2 rejected. The badge uses the green colour for passed
        // and the red one for rejected.
        switch (mVacateHandle.getStatus()) {
            case 0:
                // Buttons appear only when the record says the current user may verify it.
                if (mVacateHandle.isVerify_abled()) {
                    pass.setVisibility(View.VISIBLE);
                    reject.setVisibility(View.VISIBLE);
                }
                oldUpdate(false);
                break;
            case 1:
                // Change type 0 or -1 means no change request exists, so the leave shows as
                // plainly approved.
                if (mVacateHandle.getChange_apply_type() == 0 || mVacateHandle.getChange_apply_type() == -1) {
                    mStatus.setVisibility(View.VISIBLE);
                    mStatus.setText("已通过");
                    mStatus.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_a8d269));
                    oldUpdate(false);
                    break;
                }
                // An approved leave with a modification request. Open requests (0 or -1) show both
                // value sets plus the buttons, a passed request shows only the new values with the
                // reason panel, and a rejected one shows both value sets again. Any other change
                // status leaves the screen blank apart from the portrait.
                if (mVacateHandle.getChange_apply_type() == 1) {
                    if (mVacateHandle.getChange_apply_status() == 0 || mVacateHandle.getChange_apply_status() == -1) {
                        newUpdate(true);
                        if (mVacateHandle.isVerify_abled()) {
                            pass.setText("通过");
                            reject.setText("驳回");
                            pass.setVisibility(View.VISIBLE);
                            reject.setVisibility(View.VISIBLE);
                        }
                        break;
                    } else if (mVacateHandle.getChange_apply_status() == 1) {
                        newUpdate(false);
                        mStatus.setVisibility(View.VISIBLE);
                        mStatus.setText("已通过");
                        mStatus.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_a8d269));
                        break;
                    } else if (mVacateHandle.getChange_apply_status() == 2) {
                        newUpdate(true);
                        mStatus.setVisibility(View.VISIBLE);
                        mStatus.setText("已驳回");
                        mStatus.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                        break;
                    }
                } else if (mVacateHandle.getChange_apply_type() == 2) {
                    if (mVacateHandle.getChange_apply_status() == 0 || mVacateHandle.getChange_apply_status() == -1) {
                        oldUpdate(true);
                        if (mVacateHandle.isVerify_abled()) {
                            pass.setText("通过");
                            reject.setText("驳回");
                            pass.setVisibility(View.VISIBLE);
                            reject.setVisibility(View.VISIBLE);
                        }
                    } else if (mVacateHandle.getChange_apply_status() == 1) {
                        oldUpdate(true);
                        mStatus.setVisibility(View.VISIBLE);
                        mStatus.setText("已通过");
                        mStatus.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_a8d269));
                    } else if (mVacateHandle.getChange_apply_status() == 2) {
                        oldUpdate(true);
                        mStatus.setVisibility(View.VISIBLE);
                        mStatus.setText("已驳回");
                        mStatus.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                    }
                }
                break;
            case 2:
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText("已驳回");
                mStatus.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                oldUpdate(false);
                break;
        }
    }

    /**
     * Handles the back button and the two decision buttons. Decision buttons are visible only when
     * refreshView found the record verifiable.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.pass, com.vallador.zw_pt.doubleflyer.R.id.reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.pass:
                boolean isTrue = false;
                // The flag tells the presenter whether the action concerns a change request (type
                // 1 modify or 2 revoke) rather than the original application. The same rule is
                // applied for reject below.
                if (mVacateHandle.getChange_apply_type() == 1 || mVacateHandle.getChange_apply_type() == 2) isTrue = true;
                mPresenter.showPassDialog(getSupportFragmentManager(), mId, isTrue);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.reject:
                boolean isTrue1 = false;
                if (mVacateHandle.getChange_apply_type() == 1 || mVacateHandle.getChange_apply_type() == 2) isTrue1 = true;
                mPresenter.showRejectDialog(getSupportFragmentManager(), mId, isTrue1);
                break;
        }
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused afterwards, so repeated loads only update
        // its text.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // A null check covers hideLoading arriving before any showLoading.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    protected int initView() {
        // Layout resource for this screen, handed to the base class.
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_wait_approve_vacate;
    }

    @Override
    public void refreshView(Vacate.DataListBean ask_leave_data) {
        // The presenter's fetched record replaces the one from the intent, then the screen is
        // redrawn from scratch.
        mVacateHandle = ask_leave_data;
        refreshView();
    }
}
