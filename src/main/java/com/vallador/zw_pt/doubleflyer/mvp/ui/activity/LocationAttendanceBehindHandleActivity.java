/*
 * Shows one supplementary attendance request and lets the reviewer pass or reject it. The id read
 * from the launching intent is the key for every presenter call: initData and requestRefresh both
 * load the detail, and the pass and reject buttons hand the id to presenter dialogs. When the
 * presenter delivers the detail, updateData fills in the requester header. It then chooses between
 * the audit buttons and the result block by audit status. If there is an attachment, it shows it
 * in a four-column grid whose taps open ImagePreviewActivity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSupplementDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceBehindHandlePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocationAttendanceBehindHandleActivity extends WEActivity<LocationAttendanceBehindHandlePresenter>
        implements LocationAttendanceBehindHandleContract.View {

    @BindView(R.id.sign_in_portrait)
    CircleImageView signInPortrait;
    @BindView(R.id.sign_in_name)
    TextView signInName;
    @BindView(R.id.repair_processional)
    TextView repairProcessional;
    @BindView(R.id.status)
    TextView statusView;
    @BindView(R.id.text_sign_in_remake)
    TextView mRemark;
    @BindView(R.id.apply_reason)
    TextView mApplyReason;
    @BindView(R.id.sign_in_reason)
    TextView signInReason;
    @BindView(R.id.sign_in_image_recycler)
    RecyclerView signInImageRecycler;

    @BindView(R.id.pass)
    TextView pass;
    @BindView(R.id.reject)
    TextView reject;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.ll_audit)
    LinearLayout llAudit;

    /**
     * Request id from the intent extra "id". It is -1 when the extra is missing, and that value is
     * still passed to the presenter.
     */
    private int mId;
    private LoadingDialog mDialog;
    private RepairImageAdapter mAdapter;
    /**
     * The activity itself, used inside the image click lambda to start the preview and to turn off
     * the transition.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so they already hold their values for any
        // code the base class runs during its own onCreate.
        mId = getIntent().getIntExtra("id", -1);
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Starts loading the detail; the result comes back through updateData.
        mPresenter.getSignInBehindDetail(mId);
    }


    @Override
    public void showNetError() {
        // Both methods forward to the base class's showNetError(boolean) overload, with true here
        // and false in hideNetError.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // A refresh repeats the same detail request as initData, with the same id.
        mPresenter.getSignInBehindDetail(mId);
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and reused for every later message.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (mDialog != null) mDialog.dismiss();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.pass, R.id.reject})
    public void onViewClicked(View view) {
        // Dispatches by view id. The pass and reject branches hand the presenter the fragment
        // manager and mId, so it can show its dialog for this request.
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.pass:
                mPresenter.showPassDialog(getSupportFragmentManager(), mId);
                break;
            case R.id.reject:
                mPresenter.showRejectDialog(getSupportFragmentManager(), mId);
                break;
        }
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * Audit status 1 means the request still awaits a decision, so only the audit buttons show.
     * For any other status, the audit row is hidden and the status, remark and reason views are
     * shown.
     */
    @Override
    public void updateData(LocationAttendanceSupplementDetail data) {
        CommonUtils.loadPortrait(signInPortrait, data.getTeacher_avatar());
        signInName.setText(data.getTeacher_name());
        repairProcessional.setText(data.getCreated_time());
        llAudit.setVisibility(data.getAudit_status() == 1 ? View.VISIBLE : View.GONE);
        statusView.setVisibility(data.getAudit_status() == 1 ? View.GONE : View.VISIBLE);
        mRemark.setVisibility(data.getAudit_status() == 1 ? View.GONE : View.VISIBLE);
        mApplyReason.setVisibility(data.getAudit_status() == 1 ? View.GONE : View.VISIBLE);
        String applyData = "";
        // Only statuses 2 and 3 set a colour and fill the reason text. Any status other than 1, 2
        // or 3 leaves the label empty, and the reason view keeps whatever text it had.
        switch (data.getAudit_status()) {
            case 1:
                applyData = "待审核";
                break;
            case 2:
                statusView.setTextColor(ResourceUtils.getColor(this, R.color.text_color_a8d369));
                applyData = "已通过";
                mApplyReason.setText(data.getReason());
                break;
            case 3:
                statusView.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                applyData = "已驳回";
                mApplyReason.setText(data.getReason());
                break;
        }
        statusView.setText(applyData);
        // The label and the time are both chosen by attendance_type: type 1 uses the arrival time
        // and any other value uses the leave time. The request content follows after a blank line.
        signInReason.setText(String.format("%s时间 %s\n\n%s", data.getAttendance_type() == 1 ? "到岗" : "离岗", (data.getAttendance_type() == 1 ? data.getArrival_time() : data.getLeave_time()), data.getContent()));
        // A null or empty attachment leaves the grid untouched, so no images are shown.
        if (data.getAttachment() != null && !data.getAttachment().equals("")) {
            // The single attachment URL becomes a one-item list, mapped to one ImageInfo that uses
            // the same URL for both thumbnail and big image.
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add(data.getAttachment());
            // fromIterable over an in-memory list, with no scheduler, runs synchronously. The
            // subscribe callback has therefore already set up the grid before dispose is called.
            Flowable.fromIterable(imageUrls)
                    .map(s -> {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(s);
                        info.setBigImageUrl(s);
                        return info;
                    })
                    .toList()
                    .subscribe(imageInfos -> {
                        signInImageRecycler.setLayoutManager(new GridLayoutManager(LocationAttendanceBehindHandleActivity.this, 4));
                        mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, imageInfos);
                        signInImageRecycler.setAdapter(mAdapter);
                        // On a tap, the size and window position of every item are recorded before
                        // launching the preview. The tapped position only selects the starting
                        // image.
                        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                ImageInfo imageInfo = mAdapter.getData().get(i);
                                // When no view is returned for an item, the else branch
                                // substitutes full-screen bounds for it.
                                View imageView = adapter.getViewByPosition(signInImageRecycler, i, R.id.repair_image);
                                if (imageView != null) {
                                    imageInfo.imageViewWidth = imageView.getWidth();
                                    imageInfo.imageViewHeight = imageView.getHeight();
                                    int[] points = new int[2];
                                    // getLocationInWindow fills points with x at index 0 and y at
                                    // index 1, relative to the window.
                                    imageView.getLocationInWindow(points);
                                    imageInfo.imageViewX = points[0];
                                    imageInfo.imageViewY = points[1];
                                } else {
                                    // item view not available: use the whole screen
                                    imageInfo.imageViewWidth = CommonUtils.getScreenWidth(this);
                                    imageInfo.imageViewHeight = CommonUtils.getScreenHeight(this);
                                    imageInfo.imageViewX = 0;
                                    imageInfo.imageViewY = 0;
                                }
                            }
                            Intent intent = new Intent(this, ImagePreviewActivity.class);
                            Bundle bundle = new Bundle();
                            // The adapter's data list goes in as one Serializable under
                            // IMAGE_INFO, and the tapped index goes under CURRENT_ITEM.
                            bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                            bundle.putInt("CURRENT_ITEM", position);
                            intent.putExtras(bundle);
                            // Started through mContext, after which overridePendingTransition(0,
                            // 0) turns off the enter and exit animations.
                            mContext.startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(0, 0);
                        });
                    }).dispose();
        }
    }

    @Override
    protected int initView() {
        // Layout resource inflated for this screen.
        return R.layout.activity_location_attendance_behind_handle;
    }

    /**
     * Intentionally empty, so any intent passed here is not started.
     */
    @Override
    public void jumpActivity(Intent intent) {
    }
}
