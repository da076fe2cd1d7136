/*
 * Shows one schedule-swap request and lets a reviewer pass or reject it. onCreate reads the id,
 * position, apply and approve extras, and initData asks the presenter for the request by id.
 * setResult receives the bean and fills the source and destination lessons, the status label or
 * the pass/reject buttons, the reason, the commented log entries and a 4-column image grid.
 * setResult also sets the agree flag. The pass and reject buttons later hand that flag, together
 * with the id and position, to the presenter's dialogs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SwapScheduleDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SwapScheduleRemarkAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class SwapScheduleDetailActivity extends WEActivity<SwapScheduleDetailPresenter> implements SwapScheduleDetailContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.schedule_src_name)
    TextView mScheduleSrcName;
    @BindView(R.id.schedule_src_time)
    TextView mScheduleSrcTime;
    @BindView(R.id.schedule_src_subject)
    TextView mScheduleSrcSubject;
    @BindView(R.id.schedule_des_name)
    TextView mScheduleDesName;
    @BindView(R.id.schedule_des_time)
    TextView mScheduleDesTime;
    @BindView(R.id.schedule_des_subject)
    TextView mScheduleDesSubject;
    @BindView(R.id.schedule_images)
    RecyclerView mScheduleImages;
    @BindView(R.id.swap_schedule_reason)
    TextView mSwapScheduleReason;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.pass)
    TextView mPass;
    @BindView(R.id.reject)
    TextView mReject;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.remark_recycler)
    RecyclerView mRemarkRecycler;
    @BindView(R.id.swap_schedule)
    LinearLayout mSwapSchedule;

    private LoadingDialog mDialog;
    private Context mContext;
    private int mId;
    /**
     * List position from the launching intent, or -1 when absent; it is only forwarded unchanged
     * to the presenter dialogs.
     */
    private int mPosition;
    /**
     * True when opened from the apply history, which makes setResult show a status label and never
     * the pass/reject buttons.
     */
    private boolean mApply;
    /**
     * When true, a request awaiting admin review shows the pass/reject buttons instead of the
     * label.
     */
    private boolean mApprove;
    /**
     * Set to true only in the non-apply branch of setResult when the second detail's status is 0,
     * and never reset in this class; it is passed to both dialogs.
     */
    private boolean agree;

    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Holds the bean from the latest setResult call; it is the same object as that call's
     * argument.
     */
    private ScheduleHandle.ExchangesBean mSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launching intent must carry extras, because the bundle is read without a null check.
        // The extras are read before the base onCreate, so the fields are set before any
        // base-class setup runs.
        Bundle extras = getIntent().getExtras();
        mId = extras.getInt("id", -1);
        mPosition = extras.getInt("position", -1);
        mApply = extras.getBoolean("apply", false);
        mApprove = extras.getBoolean("approve", false);
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected int initView() {
        return R.layout.activity_swap_schedule_detail;
    }

    @Override
    public void jumpActivity(Intent intent) {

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
    public void initData() {
        mPresenter.getScheduleDetail(mId);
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
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.pass, R.id.reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.pass:
                // Pass sends true and reject sends false as the second argument, and both forward
                // the agree flag set in setResult.
                mPresenter.showPassDialog(mId, true, mPosition, getSupportFragmentManager(), agree);
                break;
            case R.id.reject:
                mPresenter.showRejectDialog(mId, false, mPosition, getSupportFragmentManager(), agree);
                break;
        }
    }

    @Override
    public void setResult(ScheduleHandle.ExchangesBean scheduleHandle) {
        mSchedule = scheduleHandle;
        if (mApply) {
            // In apply mode only a label is shown. Status 0 on the second detail reads "awaiting
            // teacher review" and -1 reads "rejected". Any other value falls through to the
            // overall status.
            if (scheduleHandle.getDetails().get(1).getStatus() == 0) {
                mStatus.setVisibility(View.VISIBLE);
                mPass.setVisibility(View.GONE);
                mReject.setVisibility(View.GONE);
                mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_feb64d));
                mStatus.setText("待教师审核");
            } else if (scheduleHandle.getDetails().get(1).getStatus() == -1) {
                mStatus.setVisibility(View.VISIBLE);
                mPass.setVisibility(View.GONE);
                mReject.setVisibility(View.GONE);
                mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                mStatus.setText("已驳回");
            } else {
                // Overall status -1 means rejected, 0 means awaiting admin review and 1 means
                // approved. Any other value leaves the views as the layout defines them.
                switch (mSchedule.getStatus()) {
                    case -1:
                        mStatus.setVisibility(View.VISIBLE);
                        mPass.setVisibility(View.GONE);
                        mReject.setVisibility(View.GONE);
                        mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                        mStatus.setText("已驳回");
                        break;
                    case 0:
                        mStatus.setVisibility(View.VISIBLE);
                        mPass.setVisibility(View.GONE);
                        mReject.setVisibility(View.GONE);
                        mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_feb64d));
                        mStatus.setText("待管理员审核");
                        break;
                    case 1:
                        mStatus.setVisibility(View.VISIBLE);
                        mPass.setVisibility(View.GONE);
                        mReject.setVisibility(View.GONE);
                        mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_a8d269));
                        mStatus.setText("已通过");
                        break;
                }
            }
        } else {
            // If the second teacher has not answered (status 0), the buttons replace the label and
            // agree becomes true. For example, details[1].status == 0 gives agree=true for a later
            // pass or reject.
            if (scheduleHandle.getDetails().get(1).getStatus() == 0) {
                agree = true;
                mStatus.setVisibility(View.GONE);
                mPass.setVisibility(View.VISIBLE);
                mReject.setVisibility(View.VISIBLE);
            } else if (scheduleHandle.getDetails().get(1).getStatus() == -1) {
                mStatus.setVisibility(View.VISIBLE);
                mPass.setVisibility(View.GONE);
                mReject.setVisibility(View.GONE);
                mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                mStatus.setText("已驳回");
            } else {
                switch (mSchedule.getStatus()) {
                    case -1:
                        mStatus.setVisibility(View.VISIBLE);
                        mPass.setVisibility(View.GONE);
                        mReject.setVisibility(View.GONE);
                        mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                        mStatus.setText("已驳回");
                        break;
                    case 0:
                        mStatus.setText("待管理员审核");
                        mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_feb64d));
                        // With approve=true the buttons show in place of the label. Without it,
                        // the screen only reads "awaiting admin review".
                        mStatus.setVisibility(mApprove ? View.GONE : View.VISIBLE);
                        mPass.setVisibility(mApprove ? View.VISIBLE : View.GONE);
                        mReject.setVisibility(mApprove ? View.VISIBLE : View.GONE);
                        break;
                    case 1:
                        mStatus.setVisibility(View.VISIBLE);
                        mPass.setVisibility(View.GONE);
                        mReject.setVisibility(View.GONE);
                        mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_a8d269));
                        mStatus.setText("已通过");
                        break;
                }
            }
        }

        // An empty or null reason hides its view. Nothing here makes the view visible again on a
        // later setResult call.
        if (TextUtils.isEmpty(mSchedule.getReason())) {
            mSwapScheduleReason.setVisibility(View.GONE);
        } else {
            mSwapScheduleReason.setText(mSchedule.getReason());
        }

        // The log section is shown only when the log has entries. Every entry gets its teacher
        // name first; entries without a comment are then removed from the bean's own list, and the
        // remaining list feeds the remark adapter.
        if (null != mSchedule.getLog() && mSchedule.getLog().size() > 0) {
            mSwapSchedule.setVisibility(View.VISIBLE);
            for (ScheduleHandle.ExchangesBean.LogBean logBean : mSchedule.getLog()) {
                logBean.setName(mPresenter.getTeacherName(logBean.getTeacher_id()));
            }
            // An explicit iterator is used because removing inside a for-each over the same list
            // would throw ConcurrentModificationException.
            for (Iterator<ScheduleHandle.ExchangesBean.LogBean> iterator = mSchedule.getLog().iterator(); iterator.hasNext(); ) {
                ScheduleHandle.ExchangesBean.LogBean next = iterator.next();
                if (TextUtils.isEmpty(next.getComment())) {
                    iterator.remove();
                }
            }
            mRemarkRecycler.setLayoutManager(new LinearLayoutManager(this));
            mRemarkRecycler.setAdapter(new SwapScheduleRemarkAdapter(R.layout.item_swap_schedule_remark, mSchedule.getLog()));
        }

        mScheduleSrcName.setText(mPresenter.getTeacherName(scheduleHandle.getDetails().get(0).getTeacher_id()));
        mScheduleSrcTime.setText(scheduleHandle.getDetails().get(0).getDate());
        // The lesson line is the timetable text, a space, then the subject name, each resolved
        // from ids by the presenter.
        mScheduleSrcSubject.setText(
                mPresenter.getTimeTable(scheduleHandle.getDetails().get(0).getTimetable_id()) + " " +
                        mPresenter.getSubject(scheduleHandle.getDetails().get(0).getSubject_id()));
        // mSchedule and scheduleHandle are the same object here, so mixing them reads the same
        // details.
        mScheduleDesName.setText(mPresenter.getTeacherName(mSchedule.getDetails().get(1).getTeacher_id()));
        mScheduleDesTime.setText(mSchedule.getDetails().get(1).getDate());
        mScheduleDesSubject.setText(
                mPresenter.getTimeTable(scheduleHandle.getDetails().get(1).getTimetable_id()) + " " +
                        mPresenter.getSubject(scheduleHandle.getDetails().get(1).getSubject_id()));
        // Each image bean becomes an ImageInfo, with the thumb as the thumbnail and the url as the
        // large image, and toList collects them into one list. With no scheduler the chain runs
        // synchronously, so the adapter is set before dispose() is reached. An empty image list
        // still sets an adapter with no items.
        Flowable.fromIterable(mSchedule.getImagesBeans())
                .map(imagesBean -> {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(imagesBean.getThumb());
                    imageInfo.setBigImageUrl(imagesBean.getUrl());
                    return imageInfo;
                })
                .toList()
                .subscribe(new Consumer<List<ImageInfo>>() {
                    @Override
                    public void accept(List<ImageInfo> imageInfos) throws Exception {
                        // The grid uses 4 columns.
                        mScheduleImages.setLayoutManager(new GridLayoutManager(mContext, 4));
                        RepairImageAdapter mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, imageInfos);
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // On a tap, every image gets its on-screen size and window
                                // position for the preview. Items with no bound view get the full
                                // screen size at 0,0.
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    ImageInfo imageInfo = (ImageInfo) adapter.getData().get(i);
                                    View itemView = adapter.getViewByPosition(mScheduleImages, i, R.id.repair_image);
                                    if (itemView != null) {
                                        imageInfo.imageViewWidth = itemView.getWidth();
                                        imageInfo.imageViewHeight = itemView.getHeight();
                                        int[] points = new int[2];
                                        // getLocationInWindow fills the array with x at index 0
                                        // and y at index 1.
                                        itemView.getLocationInWindow(points);
                                        imageInfo.imageViewX = points[0];
                                        imageInfo.imageViewY = points[1];
                                    } else {
                                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(SwapScheduleDetailActivity.this);
                                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(SwapScheduleDetailActivity.this);
                                        imageInfo.imageViewX = 0;
                                        imageInfo.imageViewY = 0;
                                    }
                                }
                                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                                Bundle bundle = new Bundle();
                                // The adapter's whole list is cast to Serializable for the bundle,
                                // and CURRENT_ITEM tells the preview which image was tapped.
                                bundle.putSerializable("IMAGE_INFO", (Serializable) adapter.getData());
                                bundle.putInt("CURRENT_ITEM", position);
                                intent.putExtras(bundle);
                                // The preview is started, and overridePendingTransition(0, 0)
                                // right after turns off the system window animation for this
                                // launch.
                                mContext.startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(0, 0);
                            }
                        });
                        // The adapter is attached inside the callback, after the ImageInfo list
                        // has been built.
                        mScheduleImages.setAdapter(mAdapter);
                    }
                })
                .dispose();
    }
}
