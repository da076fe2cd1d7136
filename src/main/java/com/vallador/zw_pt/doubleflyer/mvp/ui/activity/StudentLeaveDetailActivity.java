/*
 * Shows one student leave request and lets a reviewer approve or reject it. The leave id and the
 * approve flag come from the launching Intent, and the presenter is asked for details at startup,
 * on pull-to-refresh and on every HandleBus event. Each reply arrives in refreshView, which stores
 * it in the shared leave field, resets the screen and then picks oldUpdate or newUpdate from the
 * status and the pending change-request type and status. Those fill the fields, the 4-column image
 * grid and the approval flow, and may add a reason pane to the container. Pass and reject clicks
 * hand the id back to the presenter's dialogs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.vallador.zw_pt.doubleflyer.entry.StudentLeaveDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.StudentLeaveDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentLeaveDetailActivity extends WEActivity<StudentLeaveDetailPresenter> implements IStudentLeaveDetailContract.IView {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vacate_portrait)
    CircleImageView vacatePortrait;
    @BindView(R.id.vacate_name)
    TextView vacateName;
    @BindView(R.id.vacate_pro)
    TextView vacatePro;
    @BindView(R.id.vacate_time)
    TextView vacateTime;
    @BindView(R.id.vacate_day)
    TextView vacateDay;
    @BindView(R.id.vacate_apply_time)
    TextView vacateApplyTime;
    @BindView(R.id.vacate_category)
    TextView vacateCategory;
    @BindView(R.id.reject)
    TextView reject;
    @BindView(R.id.pass)
    TextView pass;
    @BindView(R.id.vacate_reason)
    TextView vacateReason;
    @BindView(R.id.vacate_image_recycler)
    RecyclerView vacateImageRecycler;
    @BindView(R.id.vacate_flow_recycler)
    FlowApproveView vacateFlowRecycler;

    @BindView(R.id.change_apply_container)
    FrameLayout container;
    @BindView(R.id.now_vacate_info)
    TextView nowVacateInfo;
    @BindView(R.id.leave_absent)
    TextView leaveAbsent;

    /**
     * Read once from the "leave_id" extra and sent to every getDetail and to both approval
     * dialogs; -1 when the extra is absent.
     */
    private int mLeaveId;

    private RepairImageAdapter mAdapter;

    private LoadingDialog mDialog;
    /**
     * Latest detail from the presenter, replaced on each refreshView; every render method and
     * click handler reads it, so none of them may run before the first reply.
     */
    StudentLeaveDetail leave;
    private List<MultiItemEntity> all = new ArrayList<>();

    /**
     * From the "approve" extra (true if absent). When false the pass and reject buttons stay
     * hidden whatever the status, and the absence screen is opened with admin set to true.
     */
    private boolean approve;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so they are already set when the base
        // class's setup runs.
        mLeaveId = getIntent().getIntExtra("leave_id",-1);
        approve = getIntent().getBooleanExtra("approve", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // Opens the sick-absence form screen for this leave's class; it reads the leave field at
        // click time, so it always uses the most recent detail.
        leaveAbsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sick_leave id of 0 means no form record exists, so the click does nothing.
                if (leave.getSick_leave().getId() != 0) {
                    Intent intent = new Intent(StudentLeaveDetailActivity.this, DayCheckStuEntryInfoActivity.class);
                    intent.putExtra("classId", leave.getClass_id());
                    intent.putExtra("className", leave.getClass_name());
                    intent.putExtra("sick_leave_id", leave.getSick_leave().getId());
                    // The form screen's admin flag is the inverse of approve: a viewer who cannot
                    // approve gets admin mode.
                    intent.putExtra("admin", !approve);
                    startActivity(intent);
                }
            }
        });
        // First load; the reply comes back through refreshView.
        mPresenter.getDetail(mLeaveId);
    }

    /**
     * Any HandleBus post on the main thread reloads the detail, so changes made elsewhere, such as
     * a saved absence form, show up here; it depends on useEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCount(HandleBus handleBus) {
        mPresenter.getDetail(mLeaveId);
    }

    @Override
    public void showLoading(String hint) {
        // The dialog is built on first use and reused after that, so repeated calls show one
        // dialog rather than stacking several.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(hint);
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
        // Pull-to-refresh follows the same path as the first load and ends in refreshView.
        mPresenter.getDetail(mLeaveId);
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
        this.finish();
    }

    /**
     * Renders the original request fields and images. For approved leaves it also builds the flow
     * from the change-request reply when one exists. When cancel is true it appends the reason
     * pane with the cancellation heading below the details.
     */
    private void oldUpdate(boolean cancel) {
        // Prints days with no trailing zeros and up to 11 decimals, so 2.0 shows as "2天" and 1.5
        // as "1.5天".
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
        vacateApplyTime.setText(leave.getApply_time());
        vacateCategory.setText(leave.getLeave_type());
        vacateDay.setText(decimalFormat.format(leave.getTotal_days()) + "天");
        vacateTime.setText(CommonUtils.formatDatetime(leave.getStart_time()) + " 一 " + CommonUtils.formatDatetime(leave.getEnd_time()));
        vacateReason.setText(leave.getApply_reason());
        // Each image bean becomes an ImageInfo holding thumbnail and full URLs. The source is a
        // synchronous list, so the subscribe callback runs and builds the grid before the trailing
        // dispose call. An empty list still yields an empty grid. The adapter is kept in mAdapter,
        // so the click handler reads the grid now on screen.
        Flowable.fromIterable(leave.getImages())
                .map(new Function<StudentLeaveDetail.ImagesBean, ImageInfo>() {

                    @Override
                    public ImageInfo apply(StudentLeaveDetail.ImagesBean imagesBean) throws Exception {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(imagesBean.getThumb());
                        imageInfo.setBigImageUrl(imagesBean.getUrl());
                        return imageInfo;
                    }
                }).toList().subscribe(
                imageInfos -> {
                    // A fresh layout manager and adapter are set on each render, so a refresh
                    // replaces the previous images rather than adding to them.
                    vacateImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                    mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, imageInfos);
                    vacateImageRecycler.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Each bound thumbnail's on-screen size and window position are stored
                            // before launch, so the preview can start from where each image sits
                            // in the 4-column grid; an unbound one gets the full screen at 0,0.
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                ImageInfo imageInfo = mAdapter.getData().get(i);
                                View itemView = adapter.getViewByPosition(vacateImageRecycler, i, R.id.repair_image);
                                if (itemView != null) {
                                    imageInfo.imageViewWidth = itemView.getWidth();
                                    imageInfo.imageViewHeight = itemView.getHeight();
                                    int[] location = new int[2];
                                    itemView.getLocationInWindow(location);
                                    imageInfo.imageViewX = location[0];
                                    imageInfo.imageViewY = location[1];
                                } else {
                                    imageInfo.imageViewWidth = CommonUtils.getScreenWidth(StudentLeaveDetailActivity.this);
                                    imageInfo.imageViewHeight = CommonUtils.getScreenHeight(StudentLeaveDetailActivity.this);
                                    imageInfo.imageViewX = 0;
                                    imageInfo.imageViewY = 0;
                                }
                            }
                            // The preview receives the whole list with the geometry just filled
                            // in, plus the tapped index as the page to open on.
                            Intent mIntent = new Intent(StudentLeaveDetailActivity.this, ImagePreviewActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                            mBundle.putInt("CURRENT_ITEM", position);
                            mIntent.putExtras(mBundle);
                            startActivity(mIntent);
                            // Zero animation ids turn off the system transition, so only the
                            // preview's own animation from the stored thumbnail positions is seen.
                            StudentLeaveDetailActivity.this.overridePendingTransition(0, 0);
                        }
                    });
                }
        ).dispose();

        // Defaults are the original review's time, reviewer and comment; the branches below swap
        // in the change-request reply time and comment, while the reviewer name always stays
        // replier_name.
        String endTime = CommonUtils.formatDatetime(leave.getReply_time());
        String person = leave.getReplier_name();
        String content = leave.getReply_content();

        List<MultiItemEntity> data = new ArrayList<>();
        String status = leave.getStatus();
        // Only the three status strings approved, pending and not passed add flow rows; any other
        // status leaves the flow untouched.
        switch (status) {
            case "已通过":
                // Type 2 is shown with the cancellation-request title, type 1 with the
                // modification-request title, and any other type as a plain approved request.
                if (leave.getChange_apply_type() == 2) {
                    if (leave.getChange_apply_status() == 1 || leave.getChange_apply_status() == 2) {
                        endTime = CommonUtils.formatDatetime(leave.getChange_apply_reply_time());
                        content = leave.getChange_apply_reply_content();
                    }
                    // A change request with status 0 or -1 is still awaiting review, so one
                    // waiting row is built but the flow view is hidden. For status 1 or 2 the
                    // review result code is passed through, and a closing row is added.
                    if (leave.getChange_apply_status() == 0 || leave.getChange_apply_status() == -1) {
                        data.add(new RepairBody("单人", "班主任审批", "", "待审批", 0, ""));
                        vacateFlowRecycler.setVisibility(View.GONE);
                    } else if (leave.getChange_apply_status() == 1) {
                        data.add(new RepairBody("单人", "班主任审批", endTime, person, 1, content));
                        data.add(new RepairHead("流程结束", false));
                    } else if (leave.getChange_apply_status() == 2) {
                        data.add(new RepairBody("单人", "班主任审批", endTime, person, 2, content));
                        data.add(new RepairHead("流程结束", false));
                    }
                    // Called for every change status. For a status outside 0, -1, 1 and 2 the list
                    // is empty, and the view gets only the title.
                    vacateFlowRecycler.addBody(data, "审批信息(申请撤销)");
                } else if (leave.getChange_apply_type() == 1) {
                    if (leave.getChange_apply_status() == 1 || leave.getChange_apply_status() == 2) {
                        endTime = CommonUtils.formatDatetime(leave.getChange_apply_reply_time());
                        content = leave.getChange_apply_reply_content();
                    }
                    if (leave.getChange_apply_status() == 0 || leave.getChange_apply_status() == -1) {
                        data.add(new RepairBody("单人", "班主任审批", "", "待审批", 0, ""));
                        vacateFlowRecycler.setVisibility(View.GONE);
                    } else if (leave.getChange_apply_status() == 1) {
                        data.add(new RepairBody("单人", "班主任审批", endTime, person, 1, content));
                        data.add(new RepairHead("流程结束", false));
                    } else if (leave.getChange_apply_status() == 2) {
                        data.add(new RepairBody("单人", "班主任审批", endTime, person, 2, content));
                        data.add(new RepairHead("流程结束", false));
                    }
                    vacateFlowRecycler.addBody(data, "审批信息(申请修改)");
                } else {
                    // With no change request, an approved leave shows one approved row (code 1)
                    // from the original reply and then the closing row.
                    data.add(new RepairBody("单人", "班主任审批", endTime, person, 1, content));
                    data.add(new RepairHead("流程结束", false));
                    vacateFlowRecycler.addBody(data);
                }
                break;
            case "待审核":
                // A pending leave has no review yet, so the flow view is hidden and the row built
                // here is never passed to it.
                data.add(new RepairBody("单人", "班主任审批", "", "待审批", 0, ""));
                vacateFlowRecycler.setVisibility(View.GONE);
                break;
            case "未通过":
                // A not-passed leave shows the review with result code 2, which matches the code
                // the change branches use for status 2.
                data.add(new RepairBody("单人", "班主任审批", endTime, person, 2, content));
                data.add(new RepairHead("流程结束", false));
                vacateFlowRecycler.addBody(data);
                break;
            default:
                break;
        }
        // refreshView passes true only for type-2 requests, so this pane always carries the
        // cancellation heading.
        if (cancel) {
            container.addView(createTerminateVacateView(leave.getChange_apply_data(), "撤销理由:"));
        }
    }

    /**
     * Renders the proposed values of a modification request (the new_value of each field and the
     * request's own images and time) in the main fields. When cancel is true it shows the earlier
     * values in a second pane; otherwise it shows only the reason.
     */
    private void newUpdate(boolean cancel) {
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");

        // total_days is held as a string; Double.parseDouble throws NumberFormatException for a
        // non-numeric value and that stops the render. A value of "3.0" shows as "3天".
        vacateDay.setText(decimalFormat.format(Double.parseDouble(leave.getChange_apply_data().getEvent_data().getTotal_days().getNew_value())) + "天");
        vacateTime.setText(CommonUtils.formatDatetime(leave.getChange_apply_data().getEvent_data().getStart_time().getNew_value()) + " 一 " + CommonUtils.formatDatetime(leave.getChange_apply_data().getEvent_data().getEnd_time().getNew_value()));
        vacateApplyTime.setText(leave.getChange_apply_data().getEvent_time());
        vacateCategory.setText(leave.getChange_apply_data().getEvent_data().getLeave_type().getNew_value());
        vacateReason.setText(leave.getChange_apply_data().getEvent_data().getApply_reason().getNew_value());

        // Same synchronous image pipeline as oldUpdate, but fed from the change request's image
        // list, so the main grid shows the proposed images.
        Flowable.fromIterable(leave.getChange_apply_data().getEvent_data().getImage_url_list())
                .map(new Function<StudentLeaveDetail.ImagesBean, ImageInfo>() {

                    @Override
                    public ImageInfo apply(StudentLeaveDetail.ImagesBean imagesBean) throws Exception {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(imagesBean.getThumb());
                        imageInfo.setBigImageUrl(imagesBean.getUrl());
                        return imageInfo;
                    }
                }).toList().subscribe(
                imageInfos -> {
                    vacateImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                    mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, imageInfos);
                    vacateImageRecycler.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                ImageInfo imageInfo = mAdapter.getData().get(i);
                                View itemView = adapter.getViewByPosition(vacateImageRecycler, i, R.id.repair_image);
                                if (itemView != null) {
                                    imageInfo.imageViewWidth = itemView.getWidth();
                                    imageInfo.imageViewHeight = itemView.getHeight();
                                    int[] location = new int[2];
                                    itemView.getLocationInWindow(location);
                                    imageInfo.imageViewX = location[0];
                                    imageInfo.imageViewY = location[1];
                                } else {
                                    imageInfo.imageViewWidth = CommonUtils.getScreenWidth(StudentLeaveDetailActivity.this);
                                    imageInfo.imageViewHeight = CommonUtils.getScreenHeight(StudentLeaveDetailActivity.this);
                                    imageInfo.imageViewX = 0;
                                    imageInfo.imageViewY = 0;
                                }
                            }
                            Intent mIntent = new Intent(StudentLeaveDetailActivity.this, ImagePreviewActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                            mBundle.putInt("CURRENT_ITEM", position);
                            mIntent.putExtras(mBundle);
                            startActivity(mIntent);
                            StudentLeaveDetailActivity.this.overridePendingTransition(0, 0);
                        }
                    });
                }
        ).dispose();

        // Only type 1 builds a flow here. Time and comment stay empty unless the change request
        // has been reviewed (status 1 or 2).
        if (leave.getChange_apply_type() == 1) {
            List<MultiItemEntity> data = new ArrayList<>();
            String endTime = "";
            String person;
            String content = "";
            if (leave.getChange_apply_status() == 1 || leave.getChange_apply_status() == 2) {
                endTime = CommonUtils.formatDatetime(leave.getChange_apply_reply_time());
            }
            person = leave.getReplier_name();
            if (leave.getChange_apply_status() == 1 || leave.getChange_apply_status() == 2) {
                content = leave.getChange_apply_reply_content();
            }
            if (leave.getChange_apply_status() == 0 || leave.getChange_apply_status() == -1) {
                data.add(new RepairBody("单人", "班主任审批", "", "待审批", 0, ""));
                vacateFlowRecycler.setVisibility(View.GONE);
            } else if (leave.getChange_apply_status() == 1) {
                data.add(new RepairBody("单人", "班主任审批", endTime, person, 1, content));
                data.add(new RepairHead("流程结束", false));
            } else if (leave.getChange_apply_status() == 2) {
                data.add(new RepairBody("单人", "班主任审批", endTime, person, 2, content));
                data.add(new RepairHead("流程结束", false));
            }
            // The title is the modification-request heading; for pending status the flow view was
            // hidden just above.
            vacateFlowRecycler.addBody(data, "审批信息(申请修改)");
        }

        // refreshView passes true for pending and rejected modifications, and the earlier values
        // are shown alongside with their heading made visible. An approved modification passes
        // false and gets only the reason.
        if (cancel) {
            nowVacateInfo.setVisibility(View.VISIBLE);
            container.addView(createLastVacateView(leave.getChange_apply_data(), "修改理由:"));
        } else
            container.addView(createTerminateVacateView(leave.getChange_apply_data(), "修改理由:"));
    }

    /**
     * Inflates the reason pane with no parent, so the caller must add it to the container; the
     * reason text comes from the change request, and the heading comes from the caller.
     */
    private View createTerminateVacateView(StudentLeaveDetail.ChangeApplyDataBean bean, String reason) {
        View view = LayoutInflater.from(this).inflate(R.layout.vacate_general_terminate, null);
        TextView changeTerminateReason = (TextView) view.findViewById(R.id.change_terminate_reason);
        changeTerminateReason.setText(bean.getEvent_data().getChange_apply_reason());
        TextView changeTerminateTitle = (TextView) view.findViewById(R.id.change_terminate_title);
        changeTerminateTitle.setText(reason);
        return view;
    }

    @Override
    public void refreshView(StudentLeaveDetail leave) {
        // Stored first, because every render method and click handler reads the field rather than
        // the parameter.
        this.leave = leave;
        // The absence-form badge is shown only for sick leave ("病假") and only when the presenter
        // reports permission; otherwise it is hidden.
        if (leave.getLeave_type().equals("病假") && mPresenter.hasPermission()) {
            leaveAbsent.setVisibility(View.VISIBLE);
            StudentLeaveDetail.SickLeave sickLeave = this.leave.getSick_leave();
            // With a form record, the badge is red "not filled" until updated_at is set. After
            // that it is blue "returned" unless return_school is null or "2", in which case it is
            // amber "not returned".
            if (sickLeave.getId() != 0) {
                if (sickLeave.getUpdated_at() == null) {
                    leaveAbsent.setText("因病缺课情况表：未填写");
                    leaveAbsent.setTextColor(getResources().getColor(R.color.text_color_fd747b));
                    leaveAbsent.setBackgroundResource(R.drawable.leave_absent_no_submit);
                } else if (sickLeave.getReturn_school() != null && !sickLeave.getReturn_school().equals("2")) {
                    leaveAbsent.setText("因病缺课情况表：已返校");
                    leaveAbsent.setTextColor(getResources().getColor(R.color.text_color_457ffd));
                    leaveAbsent.setBackgroundResource(R.drawable.leave_absent_return);
                } else {
                    leaveAbsent.setText("因病缺课情况表：未返校");
                    leaveAbsent.setTextColor(getResources().getColor(R.color.text_color_feb64d));
                    leaveAbsent.setBackgroundResource(R.drawable.leave_absent_no_return);
                }
            } else {
                // No form record (id 0) shows the same red "not filled" state as a record never
                // updated.
                leaveAbsent.setText("因病缺课情况表：未填写");
                leaveAbsent.setTextColor(getResources().getColor(R.color.text_color_fd747b));
                leaveAbsent.setBackgroundResource(R.drawable.leave_absent_no_submit);
            }
        } else {
            leaveAbsent.setVisibility(View.GONE);
        }
        // Reset before each render: the flow shown, the buttons hidden, the earlier-values heading
        // hidden and old reason panes removed. Without removeAllViews each refresh would stack
        // another pane in the container.
        vacateFlowRecycler.setVisibility(View.VISIBLE);
        setApproveVisible(false);
        nowVacateInfo.setVisibility(View.GONE);
        container.removeAllViews();
        vacateName.setText(leave.getStu_name());
        CommonUtils.loadPortrait(vacatePortrait, leave.getIcon());
        String status = leave.getStatus();
        switch (status) {
            case "已通过":
                // For approved leaves, type 1 leads to newUpdate and type 2 to oldUpdate with the
                // reason pane. Any other type renders as a plain approved leave, and an unknown
                // change status renders nothing beyond name and portrait.
                if (leave.getChange_apply_type() == 1) {
                    if (leave.getChange_apply_status() == 0 || leave.getChange_apply_status() == -1) {
                        // A pending modification (status 0 or -1) shows the buttons again, so the
                        // reviewer can act on the change request itself.
                        newUpdate(true);
                        setApproveVisible(true);
                        return;
                    } else if (leave.getChange_apply_status() == 1) {
                        // An approved modification shows its new values as final, with no
                        // earlier-values pane.
                        newUpdate(false);
                        return;
                    } else if (leave.getChange_apply_status() == 2) {
                        newUpdate(true);
                        return;
                    } else {
                        return;
                    }
                } else if (leave.getChange_apply_type() == 2) {
                    // Every known cancellation status passes true, so the cancellation reason
                    // always appears; the buttons appear only while it is still pending.
                    if (leave.getChange_apply_status() == 0 || leave.getChange_apply_status() == -1) {
                        oldUpdate(true);
                        setApproveVisible(true);
                        return;
                    } else if (leave.getChange_apply_status() == 1) {
                        oldUpdate(true);
                        return;
                    } else if (leave.getChange_apply_status() == 2) {
                        oldUpdate(true);
                        return;
                    } else {
                        return;
                    }
                } else {
                    oldUpdate(false);
                    return;
                }
            // A pending leave is the other case that shows pass and reject, subject to the approve
            // flag.
            case "待审核":
                setApproveVisible(true);
                oldUpdate(false);
                return;
            case "未通过":
                oldUpdate(false);
                return;
            default:
                return;
        }
    }

    /**
     * Builds the pane of earlier values: category, days, time and reason from the old_value
     * fields, and images from the leave's own list. The heading is set by the caller. It is
     * inflated with no parent, so the caller must add it.
     */
    private View createLastVacateView(StudentLeaveDetail.ChangeApplyDataBean bean, String reason) {
        View view = LayoutInflater.from(this).inflate(R.layout.vacate_general_last, null);

        TextView changeApplyTitle = (TextView) view.findViewById(R.id.change_apply_title);
        changeApplyTitle.setText(reason);

        TextView changeApplyReason = (TextView) view.findViewById(R.id.change_apply_reason);
        changeApplyReason.setText(bean.getEvent_data().getChange_apply_reason());

        TextView currCategory = (TextView) view.findViewById(R.id.vacate_category);
        currCategory.setText(bean.getEvent_data().getLeave_type().getOld_value());

        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
        TextView currDay = (TextView) view.findViewById(R.id.vacate_day);
        // Same no-trailing-zero format as the main days field, so an earlier value "1.50" shows as
        // "1.5天".
        currDay.setText(decimalFormat.format(Double.parseDouble(leave.getChange_apply_data().getEvent_data().getTotal_days().getOld_value())) + "天");

        TextView vacateTime = (TextView) view.findViewById(R.id.vacate_time);
        // The time range here is formatted by conversionTimeSix with a " - " separator, not by the
        // formatDatetime call used in the main fields.
        vacateTime.setText(CommonUtils.conversionTimeSix(bean.getEvent_data().getStart_time().getOld_value()) + " - " + CommonUtils.conversionTimeSix(bean.getEvent_data().getEnd_time().getOld_value()));

        TextView vacateReason = (TextView) view.findViewById(R.id.vacate_reason);
        vacateReason.setText(bean.getEvent_data().getApply_reason().getOld_value());

        RecyclerView vacateImageRecycler = (RecyclerView) view.findViewById(R.id.vacate_image_recycler);
        // Uses the leave's original images and a local adapter, so the field mAdapter keeps
        // pointing at the main grid.
        Flowable.fromIterable(leave.getImages())
                .map(new Function<StudentLeaveDetail.ImagesBean, ImageInfo>() {

                    @Override
                    public ImageInfo apply(StudentLeaveDetail.ImagesBean imagesBean) throws Exception {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(imagesBean.getThumb());
                        imageInfo.setBigImageUrl(imagesBean.getUrl());
                        return imageInfo;
                    }
                }).toList().subscribe(
                imageInfos -> {
                    vacateImageRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                    RepairImageAdapter mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, imageInfos);
                    vacateImageRecycler.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                ImageInfo imageInfo = mAdapter.getData().get(i);
                                View itemView = adapter.getViewByPosition(vacateImageRecycler, i, R.id.repair_image);
                                if (itemView != null) {
                                    imageInfo.imageViewWidth = itemView.getWidth();
                                    imageInfo.imageViewHeight = itemView.getHeight();
                                    int[] location = new int[2];
                                    itemView.getLocationInWindow(location);
                                    imageInfo.imageViewX = location[0];
                                    imageInfo.imageViewY = location[1];
                                } else {
                                    imageInfo.imageViewWidth = CommonUtils.getScreenWidth(StudentLeaveDetailActivity.this);
                                    imageInfo.imageViewHeight = CommonUtils.getScreenHeight(StudentLeaveDetailActivity.this);
                                    imageInfo.imageViewX = 0;
                                    imageInfo.imageViewY = 0;
                                }
                            }
                            Intent mIntent = new Intent(StudentLeaveDetailActivity.this, ImagePreviewActivity.class);
                            Bundle mBundle = new Bundle();
                            // The list sent to the preview is this adapter's own data, so a tap
                            // here previews only the earlier images.
                            mBundle.putSerializable("IMAGE_INFO", (Serializable) adapter.getData());
                            mBundle.putInt("CURRENT_ITEM", position);
                            mIntent.putExtras(mBundle);
                            startActivity(mIntent);
                            StudentLeaveDetailActivity.this.overridePendingTransition(0, 0);
                        }
                    });
                }
        ).dispose();
        return view;
    }

    /**
     * Both buttons are visible only when the caller asks and approve is true; for example
     * setApproveVisible(true) with approve false still hides them.
     */
    public void setApproveVisible(boolean pass) {
        this.pass.setVisibility(pass && approve ? View.VISIBLE : View.GONE);
        reject.setVisibility(pass && approve ? View.VISIBLE : View.GONE);
    }

    /**
     * ButterKnife binds the back, pass and reject views to this method.
     */
    @OnClick({R.id.back, R.id.pass, R.id.reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.pass:
                // The last argument is true when a change request of type 1 or 2 is attached, so
                // the dialog acts on that request; otherwise it acts on the leave itself.
                mPresenter.showPassDialog(getSupportFragmentManager(), mLeaveId, leave.getChange_apply_type() == 1 || leave.getChange_apply_type() == 2);
                break;
            case R.id.reject:
                mPresenter.showRejectDialog(getSupportFragmentManager(), mLeaveId, leave.getChange_apply_type() == 1 || leave.getChange_apply_type() == 2);
                break;
        }
    }

    /**
     * Sets RESULT_OK with the id under "leaveId", so the screen that opened this one learns which
     * leave was handled once it finishes.
     */
    @Override
    public void carryIdBack(int leave_id) {
        setResult(RESULT_OK, new Intent().putExtra("leaveId", leave_id));
    }

    @Override
    protected int initView() {
        return R.layout.activity_student_leave_detail;
    }

    /**
     * Opts into the event bus; without it updateCount would receive no HandleBus posts.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
