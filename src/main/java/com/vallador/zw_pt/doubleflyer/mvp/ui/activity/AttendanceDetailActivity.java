/*
 * Shows one attendance record and the state of its make-up sign-in application. The record comes
 * either parcelled in the intent or, when an id is given, is requested from the presenter, and
 * refreshView(DataListBean) accepts a record to redraw. The no-arg refreshView then uses the sign
 * id, the status text and the synced clock to decide between offering a new make-up application
 * and asking the presenter for the existing application's detail. updateData draws that detail,
 * including a four-column image grid whose items open a full-screen preview. Clicks become
 * presenter calls or activity starts, and an EventBus event triggers a re-fetch of the application
 * detail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AttendanceDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view half of an MVP pair: the presenter drives it through the contract methods (showLoading,
 * updateData, refreshView, finished, jumpActivity), while clicks and events go the other way as
 * presenter calls.
 */
public class AttendanceDetailActivity extends WEActivity<AttendanceDetailPresenter> implements AttendanceDetailContract.View {

    /**
     * The back button id comes from the matisse library's R class, which is the same id the
     * binding class looks up.
     */
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.attendance_title)
    TextView  attendanceTitle;
    @BindView(R.id.attendance_time)
    TextView  attendanceTime;
    @BindView(R.id.attendance_content)
    TextView  attendanceContent;
    @BindView(R.id.sign_in_reason)
    TextView  signInReason;
    @BindView(R.id.sign_in_image_recycler)
    RecyclerView signInImageRecycler;
    @BindView(R.id.sign_in_behind_reason)
    LinearLayout signInBehindReason;
    @BindView(R.id.apply_attendance_status)
    TextView  applyAttendanceStatus;
    @BindView(R.id.apply_reason)
    TextView  mApplyReason;
    @BindView(R.id.right_title)
    TextView rightTitle;
    /**
     * Created on the first showLoading and reused for every later call.
     */
    private LoadingDialog                        mDialog;
    /**
     * Always this activity; the preview click handler uses it to start the preview and, cast back
     * to Activity, to override the transition.
     */
    private Context                              mContext;
    /**
     * Replaced each time updateData runs; the image click handler reads its current data list.
     */
    private RepairImageAdapter                   mAdapter;
    /**
     * The record being shown, from the intent extra mine_attendance or replaced by
     * refreshView(DataListBean); every draw and click path dereferences it, so it must be set
     * before either runs.
     */
    private AttendanceMine.DataListBean       mMineAttendance;
    /**
     * Attendance id from the extras, -1 when absent; -1 means draw the parcelled record instead of
     * fetching one.
     */
    private int                               mId;
    /**
     * List position, passed on unchanged to SignInBehindActivity.
     */
    private int                               mPosition;
    /**
     * Set true only when refreshView finds a sign id of 0, a status other than 请假 and a closed
     * window; it gates the status label's click and only updata clears it.
     */
    private boolean                           applySignIn;
    /**
     * Shown only while the application status is "0"; a click asks the presenter to cancel.
     */
    @BindView(R.id.apply_attendance_cancel)
    TextView   tvCancleApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent must carry extras. The record, id and position are read before
        // super.onCreate, so they are already set if the base class loads or draws data during its
        // own onCreate.
        Bundle bundle = getIntent().getExtras();
        mContext = this;
        mMineAttendance = bundle.getParcelable("mine_attendance");
        mId = bundle.getInt("id", -1);
        mPosition = bundle.getInt("position", -1);
        super.onCreate(savedInstanceState);
    }

    /**
     * Clock for the deadline check in refreshView. injectMSync writes this field directly, so it
     * cannot be private.
     */
    @Inject
    SyncTime mSync;


    @Override
    public void initData() {
        // -1 means there is no id: with an id the record is fetched, without one the parcelled
        // record is drawn as it is.
        if (mId != -1) {
            mPresenter.getAttendanceDetail(mId);
        } else {
            refreshView();
        }

    }

    @Override
    public void showNetError() {
        // Both methods forward to the base class's showNetError(boolean).
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected int initView() {
        return R.layout.activity_attendance_detail;
    }

    @Override
    protected void requestRefresh() {
        // Refreshing goes back to the id when there is one. Otherwise the parcelled record is redrawn.
        if (mId != -1) {
            mPresenter.getAttendanceDetail(mId);
        } else {
            refreshView();
        }
    }

    private void refreshView() {
        // The current time comes from the injected SyncTime rather than from the device clock.
        long curTime = mSync.getCurTime();
        attendanceTitle.setText(mMineAttendance.getName());
        // Both ends of the window are formatted with CommonUtils.conversionTimeSix and joined into
        // a single "from … to" label.
        attendanceTime.setText("签到时间 " + CommonUtils.conversionTimeSix(mMineAttendance.getStart_time()) +
                " 至 " + CommonUtils.conversionTimeSix(mMineAttendance.getEnd_time()));
        attendanceContent.setText(mMineAttendance.getDescription());
        // A sign id of 0 takes the local path below. Any other value is handed to the presenter,
        // and the status is then left to updateData.
        if (mMineAttendance.getSign_data().getSign_id() == 0) {
            // The status text 请假 is shown as a fixed label. For every other status, the label
            // depends on whether the window has closed.
            if (!mMineAttendance.getSign_data().getStatus().equals("请假")) {
                // Example: if getCurrentTime of the end time gives 1000 and the synced clock reads
                // 1001, the window has closed and the label becomes the clickable 申请补签 entry; at
                // 1000 or earlier the label is hidden.
                if (curTime > CommonUtils.getCurrentTime(mMineAttendance.getEnd_time())) {
                    // Only this branch sets the flag, so a later draw that takes another branch
                    // leaves it as it was.
                    applySignIn = true;
                    applyAttendanceStatus.setText("申请补签");
                    applyAttendanceStatus.setVisibility(View.VISIBLE);
                    applyAttendanceStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                } else {
                    applyAttendanceStatus.setVisibility(View.GONE);
                }
            } else {
                applyAttendanceStatus.setText("请假");
                applyAttendanceStatus.setVisibility(View.VISIBLE);
                applyAttendanceStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
            }
        } else {
            // updateData is the contract method that draws the returned SignInBehindDetail,
            // including this label.
            mPresenter.getSignInBehindDetail(mMineAttendance.getSign_data().getSign_id());

        }
    }

    @Override
    public void showLoading(String content) {
        // Lazily created and kept, so repeated calls reuse one dialog and only change its text.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Opting in here is what lets updata, the @Subscribe method below, receive
        // SignInBehindDetail events.
        return true;
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.apply_attendance_cancel, R.id.apply_attendance_status, com.zhihu.matisse.R.id.back,R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_attendance_status:
                // Without applySignIn the label only shows a status, and a click on it does
                // nothing.
                if (applySignIn) {
                    Intent intent = new Intent(this, SignInBehindActivity.class);
                    // A new application is keyed by the attendance record's own id.
                    intent.putExtra("mId", mMineAttendance.getId());
                    intent.putExtra("position", mPosition);
                    jumpActivity(intent);
                }
                break;

            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.right_title:
                // right_title is visible only for apply_status "2". It reopens
                // SignInBehindActivity keyed by the sign id with status 0, unlike the
                // new-application path, which passes the attendance id and no status.
                Intent intent = new Intent(this, SignInBehindActivity.class);
                intent.putExtra("mId", mMineAttendance.getSign_data().getSign_id());
                intent.putExtra("status",0);
                intent.putExtra("position", mPosition);
                jumpActivity(intent);
                break;
            case R.id.apply_attendance_cancel:
                // The cancel button is visible only for apply_status "0".
                mPresenter.cancleApply();
                break;
        }
    }

    @Override
    public void updateData(SignInBehindDetail data) {
        // With a null status only the label text is set; right_title, the cancel button and the
        // reason block keep whatever visibility they had.
        if (data.getApply_status()!=null) {
            // right_title shows only for "2" and the cancel button only for "0"; any other value
            // hides both.
            rightTitle.setVisibility(data.getApply_status().equals("2")?View.VISIBLE:View.GONE);
            tvCancleApply.setVisibility(data.getApply_status().equals("0")?View.VISIBLE:View.GONE);
            switch (data.getApply_status()) {
                // For "0" the reason block is shown but the audit reason is hidden, and the label
                // is drawn in color feb64d.
                case "0":
                    mApplyReason.setVisibility(View.GONE);
                    applyAttendanceStatus.setText(data.getApply_status_name());
                    signInBehindReason.setVisibility(View.VISIBLE);
                    applyAttendanceStatus.setVisibility(View.VISIBLE);
                    applyAttendanceStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_feb64d));
                    break;
                // "1" and "2" both fill the audit reason from the audit_reason string with the
                // audit content, parsed as HTML. They differ only in label color: a8d269 for "1",
                // fb617f for "2".
                case "1":
                    applyAttendanceStatus.setText(data.getApply_status_name());
                    signInBehindReason.setVisibility(View.VISIBLE);
                    applyAttendanceStatus.setVisibility(View.VISIBLE);
                    mApplyReason.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.audit_reason, data.getAudit_content())));
                    mApplyReason.setVisibility(View.VISIBLE);
                    applyAttendanceStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_a8d269));
                    break;
                case "2":
                    applyAttendanceStatus.setText(data.getApply_status_name());
                    signInBehindReason.setVisibility(View.VISIBLE);
                    mApplyReason.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.audit_reason, data.getAudit_content())));
                    mApplyReason.setVisibility(View.VISIBLE);
                    applyAttendanceStatus.setVisibility(View.VISIBLE);
                    applyAttendanceStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                    break;
                // Any other status sets only the label and leaves the other views as they were.
                default:
                    applyAttendanceStatus.setText(data.getApply_status_name());
                    applyAttendanceStatus.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            applyAttendanceStatus.setText(data.getApply_status_name());
            applyAttendanceStatus.setVisibility(View.VISIBLE);
        }
        signInReason.setText(data.getApply_reason());
        // Each image bean becomes an ImageInfo with its thumbnail and full-size URLs, and toList
        // gathers them into one list, which is empty when there are no images. No scheduler is
        // set, so the chain runs synchronously and the consumer has finished before dispose is
        // called.
        Flowable.fromIterable(data.getImage_url_list())
                .map(new Function<SignInBehindDetail.ImageUrlListBean, ImageInfo>() {
                    @Override
                    public ImageInfo apply(SignInBehindDetail.ImageUrlListBean bean) throws Exception {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                        imageInfo.setBigImageUrl(bean.getImage_url());
                        return imageInfo;
                    }
                })
                .toList()
                .subscribe(new Consumer<List<ImageInfo>>() {
                    @Override
                    public void accept(final List<ImageInfo> data) throws Exception {
                        // A fresh four-column grid and a new adapter are installed on every call,
                        // replacing any earlier ones.
                        signInImageRecycler.setLayoutManager(new GridLayoutManager(AttendanceDetailActivity.this, 4));
                        mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, data);
                        signInImageRecycler.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                // Before the preview opens, each item's on-screen size and window
                                // position are written into its ImageInfo, so the preview gets the
                                // placement of every thumbnail, not only the tapped one.
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    ImageInfo imageInfo = mAdapter.getData().get(i);
                                    View itemView = adapter.getViewByPosition(signInImageRecycler, i, R.id.repair_image);
                                    if (itemView != null) {
                                        imageInfo.imageViewWidth = itemView.getWidth();
                                        imageInfo.imageViewHeight = itemView.getHeight();
                                        int[] points = new int[2];
                                        itemView.getLocationInWindow(points);
                                        imageInfo.imageViewX = points[0];
                                        imageInfo.imageViewY = points[1];
                                    } else {
                                        // getViewByPosition returns null for items with no bound
                                        // view, such as ones scrolled out of the grid; those fall
                                        // back to the full screen at origin 0,0.
                                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(AttendanceDetailActivity.this);
                                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(AttendanceDetailActivity.this);
                                        imageInfo.imageViewX = 0;
                                        imageInfo.imageViewY = 0;
                                    }
                                }
                                // overridePendingTransition(0, 0), called after the start, turns
                                // off the system window animation for the preview.
                                Intent intent = new Intent(AttendanceDetailActivity.this, ImagePreviewActivity.class);
                                Bundle bundle = new Bundle();
                                // The adapter's whole list, with the bounds just written, goes
                                // under IMAGE_INFO and the tapped index under CURRENT_ITEM; the
                                // cast requires the list to be Serializable.
                                bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                                bundle.putInt("CURRENT_ITEM", position);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                ((Activity) mContext).overridePendingTransition(0, 0);
                            }

                        });

                    }
                }).dispose();
    }

    @Override
    public void refreshView(AttendanceMine.DataListBean dataListBean) {

        // The supplied record replaces the current one before the redraw, so later clicks use it
        // too.
        this.mMineAttendance = dataListBean;
        AttendanceDetailActivity.this.refreshView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updata(SignInBehindDetail behindDetail) {
        applySignIn = false;
        // Delivered on the main thread. Clearing applySignIn stops the label from opening another
        // application. The detail is then re-fetched by the event's apply id, or by the current
        // sign id when the apply id is 0.
        mPresenter.getSignInBehindDetail(behindDetail.getApply_id()!=0?behindDetail.getApply_id():mMineAttendance.getSign_data().getSign_id());
    }

}
