/*
 * Shows the detail of one leave request and the actions the viewer may take on it. onCreate reads
 * the intent extras into mId, mVacateHandle, mHistory and position. initData, requestRefresh and
 * each posted Vacate.DataListBean event all ask the presenter for the detail by mId. The presenter
 * hands the result back through refreshView(Vacate.DataListBean), which stores it and rebuilds the
 * header, images, approval flow, the optional container view and the action buttons. Button clicks
 * open confirm or input dialogs whose callbacks call the presenter with the request id and the
 * list position passed in.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApprovedVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ApprovedVacatePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Contract view driven by mPresenter from WEActivity; the layout comes from initView and event bus
 * delivery is switched on by useEventBus.
 */
public class ApprovedVacateActivity extends WEActivity<ApprovedVacatePresenter> implements ApprovedVacateContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.vacate_portrait)
    CircleImageView vacatePortrait;
    @BindView(R.id.vacate_name)
    TextView vacateName;
    @BindView(R.id.vacate_pro)
    TextView vacatePro;
    @BindView(R.id.vacate_time)
    TextView vacateTime;
    @BindView(R.id.vacate_apply_time)
    TextView vacateApplyTime;
    @BindView(R.id.vacate_day)
    TextView vacateDay;
    @BindView(R.id.vacate_reason)
    TextView vacateReason;
    @BindView(R.id.vacate_category)
    TextView vacateCategory;
    @BindView(R.id.revocation)
    TextView revocation;
    /**
     * Holds at most one inflated sub-view per refresh: the previous values, a change reason or a
     * revoke reason, depending on the change state.
     */
    @BindView(R.id.last_vacate_container)
    FrameLayout lastVacateContainer;
    @BindView(R.id.now_vacate_info)
    TextView nowVacateInfo;
    /**
     * Receives the list of approval-flow rows built into all, with or without a section title.
     */
    @BindView(R.id.vacate_flow_recycler)
    FlowApproveView vacateFlowRecycler;
    @BindView(R.id.vacate_image_recycler)
    RecyclerView vacateImageRecycler;
    @BindView(R.id.terminate)
    TextView terminate;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.undo)
    TextView undo;
    @BindView(R.id.title)
    TextView title;

    /**
     * Set to this in onCreate; the image click listeners use it to start the preview and cast it
     * back to Activity to turn off the transition.
     */
    private Context mContext;
    /**
     * Id used for every detail fetch; -1 when the extras carry no "id" and no handle.
     */
    private int mId;
    /**
     * When true, refreshView leaves every action button hidden, so the screen is read-only.
     */
    private boolean mHistory;
    /**
     * Replaced by a new adapter on every refresh; the click listener reads its current data.
     */
    private RepairImageAdapter mAdapter;
    /**
     * Latest detail; refreshView dereferences it without a null check, so it must be set before
     * the private refreshView runs.
     */
    private Vacate.DataListBean mVacateHandle;
    /**
     * Reused list of flow rows; each branch clears it before adding, so rows from an earlier
     * refresh never carry over.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private LoadingDialog mDialog;
    /**
     * List position passed through to revocationVacate and undoVacate; -1 when the caller gave
     * none.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so these fields already hold their values when
        // the base class's onCreate runs.
        Bundle bundle = getIntent().getExtras();
        mId = bundle.getInt("id", -1);
        // A parcelled handle overrides the plain "id" extra: with id 5 and a handle whose id is 9,
        // mId ends up as 9.
        mVacateHandle = bundle.getParcelable("vacate_handle");
        if (mVacateHandle != null) {
            mId = mVacateHandle.getId();
        }
        mHistory = bundle.getBoolean("is_history", false);
        position = bundle.getInt("position", -1);
        mContext = this;
        super.onCreate(savedInstanceState);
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
        // Pull-to-refresh issues the same detail request as the first load.
        mPresenter.getVacateMyDetail(mId);
    }

    @Override
    public void initData() {
        mPresenter.getVacateMyDetail(mId);
    }

    /**
     * Rebuilds the whole screen from mVacateHandle in two passes: first choosing which action
     * buttons to show, then filling the header and flow from one of three branches picked by
     * change_apply_type (1, 2, or anything else).
     */
    private void refreshView() {
        //重置view
        lastVacateContainer.removeAllViews();
        revocation.setVisibility(View.GONE);
        terminate.setVisibility(View.GONE);
        change.setVisibility(View.GONE);
        undo.setVisibility(View.GONE);
        nowVacateInfo.setVisibility(View.GONE);

        // Status 0 is the value the flow switch below labels 待审批; only then, and only outside
        // history mode, can the applicant revoke.
        if (mVacateHandle.getStatus() == 0 && !mHistory) {//看看我能不能操作撤销申请
            revocation.setVisibility(View.VISIBLE);
        }

        // For status 1 outside history: type -1 or 0 shows change and terminate; type 1 shows them
        // when change status is 1 or 2, else undo; type 2 shows them only on change status 2 and
        // undo on -1 or 0. Example: type 2 with change status 1 shows no button at all.
        if (mVacateHandle.getStatus() == 1 && !mHistory) {
            if (mVacateHandle.getChange_apply_type() == -1 || mVacateHandle.getChange_apply_type() == 0) {//当前请假状态
                change.setVisibility(View.VISIBLE);
                terminate.setVisibility(View.VISIBLE);
            } else if (mVacateHandle.getChange_apply_type() == 1) {//操作按钮
                if (mVacateHandle.getChange_apply_status() == 1 || mVacateHandle.getChange_apply_status() == 2) {
                    change.setVisibility(View.VISIBLE);
                    terminate.setVisibility(View.VISIBLE);
                } else {
                    undo.setVisibility(View.VISIBLE);
                }
            } else if (mVacateHandle.getChange_apply_type() == 2) {
                if (mVacateHandle.getChange_apply_status() == 2) {
                    change.setVisibility(View.VISIBLE);
                    terminate.setVisibility(View.VISIBLE);
                } else if (mVacateHandle.getChange_apply_status() == -1 || mVacateHandle.getChange_apply_status() == 0) {
                    undo.setVisibility(View.VISIBLE);
                }
            }
        }
        // A change request (type 1) fills the header from the new_value side of change_apply_data
        // and the apply time from its event_time, so the top shows the edited request.
        if (mVacateHandle.getChange_apply_type() == 1) {//操作过没,顶部展示修改的，不展示当前
            CommonUtils.loadPortrait(vacatePortrait, mVacateHandle.getApplicant_icon_url());
            vacateName.setText(mVacateHandle.getApplicant_name());
            vacateTime.setText(CommonUtils.conversionTimeOptimize(mVacateHandle.getChange_apply_data().getEvent_data().getStart_time().getNew_value()) + " - " + CommonUtils.conversionTimeOptimize(mVacateHandle.getChange_apply_data().getEvent_data().getEnd_time().getNew_value()));
            // The new total days arrive as a string, are parsed to a double and formatted by
            // handleVacateDay before "天" is appended.
            vacateDay.setText(CommonUtils.handleVacateDay(Double.parseDouble(mVacateHandle.getChange_apply_data().getEvent_data().getTotal_days().getNew_value())) + "天");
            vacateApplyTime.setText(CommonUtils.conversionTimeOptimize(mVacateHandle.getChange_apply_data().getEvent_time()));
            vacateCategory.setText(mVacateHandle.getChange_apply_data().getEvent_data().getLeave_type().getNew_value());
            vacateReason.setText(mVacateHandle.getChange_apply_data().getEvent_data().getApply_reason().getNew_value());
            // Maps each image bean to an ImageInfo and collects them with toList; with no
            // scheduler this runs synchronously, so the subscribe callback has already built the
            // adapter before dispose is called.
            Flowable.fromIterable(mVacateHandle.getChange_apply_data().getEvent_data().getImage_url_list())
                    .map(bean -> {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                        imageInfo.setBigImageUrl(bean.getImage_url());
                        return imageInfo;
                    }).toList().subscribe(list -> {
                // A fresh four-column grid manager and adapter are set on each refresh, replacing
                // the previous ones.
                vacateImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
                vacateImageRecycler.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Every item, not only the tapped one, gets its on-screen bounds written
                        // into its ImageInfo so the preview can start from each thumbnail; items
                        // with no laid-out view get full-screen bounds at the origin.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ImageInfo imageInfo = mAdapter.getData().get(i);
                            View itemView = adapter.getViewByPosition(vacateImageRecycler, i, R.id.repair_image);
                            if (itemView != null) {
                                //大图
                                imageInfo.imageViewWidth = itemView.getWidth();
                                imageInfo.imageViewHeight = itemView.getHeight();
                                int[] location = new int[2];
                                itemView.getLocationInWindow(location);
                                imageInfo.imageViewX = location[0];
                                imageInfo.imageViewY = location[1];
                            } else {
                                imageInfo.imageViewWidth = CommonUtils.getScreenWidth(ApprovedVacateActivity.this);
                                imageInfo.imageViewHeight = CommonUtils.getScreenHeight(ApprovedVacateActivity.this);
                                imageInfo.imageViewX = 0;
                                imageInfo.imageViewY = 0;
                            }
                        }

                        Intent intent = new Intent(ApprovedVacateActivity.this, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole list goes to the preview with the tapped index as the starting
                        // item; overridePendingTransition(0, 0) removes the default window
                        // animation.
                        bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                        bundle.putInt("CURRENT_ITEM", position);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(0, 0);
                    }
                });
            }).dispose();

            all.clear();
            // head is the single approver's name, or 多人 when several are listed.
            String head = getApproveName(mVacateHandle.getAuditor_names());
            // Change status 1 adds an approved row, an end row and the change reason titled 修改理由:.
            // Status 2 adds a rejected row, an end row and the pre-change values. Any other status
            // (0 or -1) adds a pending row, shows nowVacateInfo and the pre-change values.
            if (mVacateHandle.getChange_apply_status() != 0 && mVacateHandle.getChange_apply_status() != -1) {
                if (mVacateHandle.getChange_apply_status() == 1) {//同意
                    all.add(new RepairBody(head, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已通过", 1, mVacateHandle.getChange_apply_reply_content()));
                    all.add(new RepairHead("流程结束", false));
                    lastVacateContainer.addView(createTerminateVacateView(mVacateHandle.getChange_apply_data(), "修改理由:"));
                } else if (mVacateHandle.getChange_apply_status() == 2) {//驳回
                    all.add(new RepairBody(head, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已驳回", 2, mVacateHandle.getChange_apply_reply_content()));
                    all.add(new RepairHead("流程结束", false));
                    lastVacateContainer.addView(createLastVacateView(mVacateHandle.getChange_apply_data()));
                }
            } else {
                // The pending row names the approver only when there is exactly one; for 多人 the
                // name slot is left empty.
                all.add(new RepairBody(head, "多人".equals(head) ? "" : head, "", "待审批", 0, ""));
                nowVacateInfo.setVisibility(View.VISIBLE);
                lastVacateContainer.addView(createLastVacateView(mVacateHandle.getChange_apply_data()));
            }

            // The titled overload marks this flow as the change-approval flow.
            vacateFlowRecycler.addBody(all, "审批信息(申请修改)");
        } else if (mVacateHandle.getChange_apply_type() == 2) {
            CommonUtils.loadPortrait(vacatePortrait, mVacateHandle.getApplicant_icon_url());
            vacateName.setText(mVacateHandle.getApplicant_name());
            vacateTime.setText(CommonUtils.conversionTimeOptimize(mVacateHandle.getStart_time()) + " - " + CommonUtils.conversionTimeOptimize(mVacateHandle.getEnd_time()));
            vacateApplyTime.setText(CommonUtils.conversionTimeOptimize(mVacateHandle.getChange_apply_data().getEvent_time()));
            vacateDay.setText(CommonUtils.handleVacateDay(mVacateHandle.getTotal_days()) + "天");
            vacateCategory.setText(mVacateHandle.getLeave_type());
            vacateReason.setText(mVacateHandle.getApply_reason());
            Flowable.fromIterable(mVacateHandle.getImage_url_list())
                    .map(bean -> {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                        imageInfo.setBigImageUrl(bean.getImage_url());
                        return imageInfo;
                    }).toList().subscribe(list -> {
                vacateImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
                vacateImageRecycler.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ImageInfo imageInfo = mAdapter.getData().get(i);
                            View itemView = adapter.getViewByPosition(vacateImageRecycler, i, R.id.repair_image);
                            if (itemView != null) {
                                //大图
                                imageInfo.imageViewWidth = itemView.getWidth();
                                imageInfo.imageViewHeight = itemView.getHeight();
                                int[] location = new int[2];
                                itemView.getLocationInWindow(location);
                                imageInfo.imageViewX = location[0];
                                imageInfo.imageViewY = location[1];
                            } else {
                                imageInfo.imageViewWidth = CommonUtils.getScreenWidth(ApprovedVacateActivity.this);
                                imageInfo.imageViewHeight = CommonUtils.getScreenHeight(ApprovedVacateActivity.this);
                                imageInfo.imageViewX = 0;
                                imageInfo.imageViewY = 0;
                            }
                        }

                        Intent intent = new Intent(ApprovedVacateActivity.this, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                        bundle.putInt("CURRENT_ITEM", position);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(0, 0);
                    }
                });
            }).dispose();

            all.clear();
            String head = getApproveName(mVacateHandle.getAuditor_names());
            // Unlike the change branch, a decided revoke adds no container view; only a pending
            // one shows the revoke reason under the 撤销理由: title.
            if (mVacateHandle.getChange_apply_status() != 0 && mVacateHandle.getChange_apply_status() != -1) {
                if (mVacateHandle.getChange_apply_status() == 1) {//同意
                    all.add(new RepairBody(head, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已通过", 1, mVacateHandle.getChange_apply_reply_content()));
                    all.add(new RepairHead("流程结束", false));
                } else if (mVacateHandle.getChange_apply_status() == 2) {//驳回
                    all.add(new RepairBody(head, mVacateHandle.getReplier_name(), mVacateHandle.getChange_apply_reply_time(), "已驳回", 2, mVacateHandle.getChange_apply_reply_content()));
                    all.add(new RepairHead("流程结束", false));
                }
            } else {
                all.add(new RepairBody(head, "多人".equals(head) ? "" : head, "", "待审批", 0, ""));
                lastVacateContainer.addView(createTerminateVacateView(mVacateHandle.getChange_apply_data(), "撤销理由:"));
            }
            vacateFlowRecycler.addBody(all, "审批信息(申请撤销)");
        } else {
            CommonUtils.loadPortrait(vacatePortrait, mVacateHandle.getApplicant_icon_url());
            vacateName.setText(mVacateHandle.getApplicant_name());
            vacateTime.setText(CommonUtils.conversionTimeOptimize(mVacateHandle.getStart_time()) + " - " + CommonUtils.conversionTimeOptimize(mVacateHandle.getEnd_time()));
            vacateApplyTime.setText(CommonUtils.conversionTimeOptimize(mVacateHandle.getApply_time()));
            vacateDay.setText(CommonUtils.handleVacateDay(mVacateHandle.getTotal_days()) + "天");
            vacateCategory.setText(mVacateHandle.getLeave_type());
            vacateReason.setText(mVacateHandle.getApply_reason());
            Flowable.fromIterable(mVacateHandle.getImage_url_list())
                    .map(bean -> {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                        imageInfo.setBigImageUrl(bean.getImage_url());
                        return imageInfo;
                    }).toList().subscribe(list -> {
                vacateImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
                vacateImageRecycler.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ImageInfo imageInfo = mAdapter.getData().get(i);
                            View itemView = adapter.getViewByPosition(vacateImageRecycler, i, R.id.repair_image);
                            if (itemView != null) {
                                //大图
                                imageInfo.imageViewWidth = itemView.getWidth();
                                imageInfo.imageViewHeight = itemView.getHeight();
                                int[] location = new int[2];
                                itemView.getLocationInWindow(location);
                                imageInfo.imageViewX = location[0];
                                imageInfo.imageViewY = location[1];
                            } else {
                                imageInfo.imageViewWidth = CommonUtils.getScreenWidth(ApprovedVacateActivity.this);
                                imageInfo.imageViewHeight = CommonUtils.getScreenHeight(ApprovedVacateActivity.this);
                                imageInfo.imageViewX = 0;
                                imageInfo.imageViewY = 0;
                            }
                        }

                        Intent intent = new Intent(ApprovedVacateActivity.this, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                        bundle.putInt("CURRENT_ITEM", position);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(0, 0);
                    }
                });
            }).dispose();

            String head = getApproveName(mVacateHandle.getAuditor_names());
            all.clear();

            //流程信息
            switch (mVacateHandle.getStatus()) {
                case 0://待审批
                    all.add(new RepairBody(head, "多人".equals(head) ? "" : head, "", "待审批", 0, ""));
                    break;
                case 1://通过
                    all.add(new RepairBody(head, mVacateHandle.getReplier_name(), mVacateHandle.getReply_time(), "已通过", 1, mVacateHandle.getReply_content()));
                    all.add(new RepairHead("流程结束", false));
                    break;
                case 2://驳回
                    all.add(new RepairBody(head, mVacateHandle.getReplier_name(), mVacateHandle.getReply_time(), "已驳回", 2, mVacateHandle.getReply_content()));
                    all.add(new RepairHead("流程结束", false));
                    break;
            }

            // The untitled overload is used for the ordinary approval flow.
            vacateFlowRecycler.addBody(all);
        }
    }

    //修改与撤销UI相同
    private View createTerminateVacateView(Vacate.DataListBean.ChangeApplyDataBean changeApplyDataBean, String text) {
        // Inflated with a null parent, so layout params from the XML root are dropped and the
        // container's addView applies its defaults.
        View view = LayoutInflater.from(this).inflate(R.layout.vacate_general_terminate, null);
        ((TextView) view.findViewById(R.id.change_terminate_title)).setText(text);
        ((TextView) view.findViewById(R.id.change_terminate_reason)).setText(changeApplyDataBean.getEvent_data().getChange_apply_reason());
        return view;
    }

    /**
     * Builds the panel showing the request as it was before the change, filled from each old_value
     * field of change_apply_data.
     */
    private View createLastVacateView(Vacate.DataListBean.ChangeApplyDataBean changeApplyDataBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.vacate_general_last, null);
        ((TextView) view.findViewById(R.id.change_apply_reason)).setText(changeApplyDataBean.getEvent_data().getChange_apply_reason());
        ((TextView) view.findViewById(R.id.vacate_category)).setText(changeApplyDataBean.getEvent_data().getLeave_type().getOld_value());
        ((TextView) view.findViewById(R.id.vacate_day)).setText(CommonUtils.handleVacateDay(Double.parseDouble(changeApplyDataBean.getEvent_data().getTotal_days().getOld_value())) + "天");
        ((TextView) view.findViewById(R.id.vacate_time)).setText(CommonUtils.conversionTimeOptimize(changeApplyDataBean.getEvent_data().getStart_time().getOld_value()) + " - " + CommonUtils.conversionTimeOptimize(changeApplyDataBean.getEvent_data().getEnd_time().getOld_value()));
        ((TextView) view.findViewById(R.id.vacate_reason)).setText(changeApplyDataBean.getEvent_data().getApply_reason().getOld_value());
        // This grid gets its own local adapter, so it does not replace mAdapter used by the header
        // images.
        RecyclerView recyclerView = view.findViewById(R.id.vacate_image_recycler);
        Flowable.fromIterable(mVacateHandle.getImage_url_list())
                .map(bean -> {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                    imageInfo.setBigImageUrl(bean.getImage_url());
                    return imageInfo;
                }).toList().subscribe(list -> {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            RepairImageAdapter repairImageAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
            recyclerView.setAdapter(repairImageAdapter);
            repairImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same bounds-capture loop as the header grid, but measured against this
                    // panel's own recycler.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ImageInfo imageInfo = repairImageAdapter.getData().get(i);
                        View itemView = adapter.getViewByPosition(recyclerView, i, R.id.repair_image);
                        if (itemView != null) {
                            //大图
                            imageInfo.imageViewWidth = itemView.getWidth();
                            imageInfo.imageViewHeight = itemView.getHeight();
                            int[] location = new int[2];
                            itemView.getLocationInWindow(location);
                            imageInfo.imageViewX = location[0];
                            imageInfo.imageViewY = location[1];
                        } else {
                            imageInfo.imageViewWidth = CommonUtils.getScreenWidth(ApprovedVacateActivity.this);
                            imageInfo.imageViewHeight = CommonUtils.getScreenHeight(ApprovedVacateActivity.this);
                            imageInfo.imageViewX = 0;
                            imageInfo.imageViewY = 0;
                        }
                    }

                    Intent intent = new Intent(ApprovedVacateActivity.this, ImagePreviewActivity.class);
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
     * Splits the comma-separated auditor names: "A,B" gives 多人, while "A" and "A," both give A,
     * since split drops trailing empty parts. Any exception, such as null input, also falls back
     * to 多人.
     */
    private String getApproveName(String names) {
        try {
            String[] split = names.split(",");
            if (split.length > 1) {
                return "多人";
            } else {
                return split[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "多人";
        }
    }

    /**
     * One LoadingDialog is created lazily and reused for every later show, with its text updated
     * each time.
     */
    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown, because the dialog is created only by
        // showLoading.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * Registers this activity with the event bus so updateFirst receives posted detail objects.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initView() {
        return R.layout.activity_approved_vacate;
    }

    /**
     * One handler for the back button and the four action buttons; refreshView decides which of
     * the actions are visible.
     */
    @OnClick({R.id.back, R.id.revocation, R.id.terminate, R.id.undo, R.id.change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.revocation://撤销
                DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance("确认撤销该请假？");
                deleteSureDialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                    @Override
                    public void select() {
                        // Prefers mId; the handle's id is used only when mId is still -1.
                        if (mId != -1) {
                            mPresenter.revocationVacate(mId, position);
                        } else {
                            mPresenter.revocationVacate(mVacateHandle.getId(), position);
                        }
                    }
                });
                deleteSureDialog.show(getSupportFragmentManager(), "DeleteSureDialog");
                break;
            case R.id.terminate://终止
                // The dialog collects a free-text reason and passes it with the handle's id to
                // terminateVacate.
                HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_a9d368, "撤销", "请输入撤销理由？");
                handleDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
                    @Override
                    public void itemSelect(String remark) {
                        mPresenter.terminateVacate(remark, mVacateHandle.getId());
                    }
                });
                handleDialog.show(getSupportFragmentManager(), "HandleDialog");
                break;
            case R.id.change://修改
                // Opens the apply screen with the current detail under the "vacate" key so it
                // starts from the existing request.
                Intent intent = new Intent(this, ApplyVacateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("vacate", mVacateHandle);
                intent.putExtras(bundle);
                jumpActivity(intent);
                break;
            case R.id.undo:
                // The undo button is made visible only when change_apply_type is 1 or 2, so one of
                // these two confirm texts is chosen.
                String text = "";
                if (mVacateHandle.getChange_apply_type() == 1) {
                    text = "确认撤销该请假修改？";
                }
                if (mVacateHandle.getChange_apply_type() == 2) {
                    text = "确认撤销该请假撤销？";
                }
                DeleteSureDialog deleteSureDialog1 = DeleteSureDialog.getInstance(text);
                deleteSureDialog1.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                    @Override
                    public void select() {
                        mPresenter.undoVacate(mVacateHandle.getId(), position);
                    }
                });
                deleteSureDialog1.show(getSupportFragmentManager(), "DeleteSureDialog");
                break;
        }
    }

    /**
     * Presenter callback with freshly fetched data; it replaces the stored handle and rebuilds the
     * screen, while mId itself is left unchanged.
     */
    @Override
    public void refreshView(Vacate.DataListBean ask_leave_data) {
        mVacateHandle = ask_leave_data;
        refreshView();
    }

    /**
     * Any posted Vacate.DataListBean triggers a refetch on the main thread; the event's contents
     * are ignored and mId is used instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFirst(Vacate.DataListBean repair) {
        mPresenter.getVacateMyDetail(mId);
    }
}
