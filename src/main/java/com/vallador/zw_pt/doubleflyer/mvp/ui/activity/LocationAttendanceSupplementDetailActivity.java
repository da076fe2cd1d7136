/*
 * Shows the detail of one supplement request: its date, whether it is a sign-in or sign-out, an
 * audit status badge, the reason and time text, and an optional single attachment image that opens
 * a full-screen preview when tapped. The request id comes from the "id" extra and drives
 * getSupplementDetail, both on start and in requestRefresh. The presenter answers through
 * updateData, which fills every view and rebuilds the image list each time it runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSupplementDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceSupplementDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceSupplementDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationAttendanceSupplementDetailActivity extends WEActivity<LocationAttendanceSupplementDetailPresenter>
        implements LocationAttendanceSupplementDetailContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.text_sign_in_remake)
    TextView mRemark;
    @BindView(R.id.apply_reason)
    TextView mApplyReason;
    @BindView(R.id.sign_in_reason)
    TextView signInReason;
    @BindView(R.id.sign_in_image_recycler)
    RecyclerView signInImageRecycler;

    /**
     * Stays 0 when the extra is missing, and is passed to the presenter unchanged in either case.
     */
    private int supplement_id = 0;
    private LoadingDialog mDialog;
    private RepairImageAdapter mAdapter;
    /**
     * Holds this activity as a Context so the preview start and the cast to Activity for
     * overridePendingTransition can run inside the nested click callback.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supplement_id = getIntent().getIntExtra("id", 0);
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("我的补签");

        mPresenter.getSupplementDetail(supplement_id);
    }

    @Override
    protected int initView() {
        return R.layout.activity_location_attendance_supplement_detail;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finished();
        }
    }

    @Override
    public void updateData(LocationAttendanceSupplementDetail mDetail) {
        tvDate.setText(String.format("%s", mDetail.getDate()));
        // Attendance type 1 is labelled sign-in; any other value is labelled sign-out.
        tvSignStatus.setText(String.format("%s", mDetail.getAttendance_type() == 1 ? "签到" : "签退"));
        // These defaults, a drawable and an empty label, remain in effect for any audit status
        // other than 1, 2 or 3.
        int bg = R.drawable.origin_18_corner_solid;
        String status = "";
        // Status 3 shows both the remark and the reason, and status 2 shows the reason while
        // leaving the remark's visibility unchanged. Status 1 hides both. Any other value leaves
        // both at whatever visibility they already had.
        switch (mDetail.getAudit_status()) {
            case 3:
                bg = R.drawable.gray_18_corner_solid;
                status = "未通过";
                mRemark.setVisibility(View.VISIBLE);
                mApplyReason.setVisibility(View.VISIBLE);
                mApplyReason.setText(mDetail.getReason());
                break;
            case 2:
                bg = R.drawable.green_18_corner_solid;
                status = "已补签";
                mApplyReason.setVisibility(View.VISIBLE);
                mApplyReason.setText(mDetail.getReason());
                break;
            case 1:
                bg = R.drawable.red_18_corner_solid;
                status = "待审核";
                mRemark.setVisibility(View.GONE);
                mApplyReason.setVisibility(View.GONE);
                break;
        }
        tvStatus.setText(status);
        tvStatus.setBackgroundResource(bg);
        // The label and the time both follow the attendance type. Type 1 yields "到岗时间 " plus the
        // arrival time, and other types yield "离岗时间 " plus the leave time. Either is then followed
        // by a blank line and the content.
        signInReason.setText(String.format("%s时间 %s\n\n%s", (mDetail.getAttendance_type() == 1 ? "到岗" : "离岗"), (mDetail.getAttendance_type() == 1 ? mDetail.getArrival_time() : mDetail.getLeave_time()), mDetail.getContent()));

        // The image grid is set up only when the attachment is non-null and non-empty; otherwise
        // the recycler keeps no adapter from this call.
        if (mDetail.getAttachment() != null && !mDetail.getAttachment().equals("")) {
            ArrayList<String> images = new ArrayList<>();
            images.add(mDetail.getAttachment());
            // The single attachment URL is used as both thumbnail and large image. A Flowable over
            // an in-memory list with no scheduler runs on the calling thread, so the subscribe
            // callback has finished before dispose is reached, and dispose only releases the
            // finished subscription.
            Flowable.fromIterable(images)
                    .map(s -> {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(s);
                        info.setBigImageUrl(s);
                        return info;
                    })
                    .toList()
                    .subscribe(imageInfos -> {
                        // Four columns, although this path only ever adds one image.
                        signInImageRecycler.setLayoutManager(new GridLayoutManager(LocationAttendanceSupplementDetailActivity.this, 4));
                        mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, imageInfos);
                        signInImageRecycler.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // record each thumbnail's on-screen bounds for the preview transition
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                ImageInfo imageInfo = mAdapter.getData().get(i);
                                View imageView = adapter.getViewByPosition(signInImageRecycler, i, R.id.repair_image);
                                // When no view is found for a position, the preview is given the
                                // full screen size at the window origin as its start bounds.
                                if (imageView != null) {
                                    imageInfo.imageViewWidth = imageView.getWidth();
                                    imageInfo.imageViewHeight = imageView.getHeight();
                                    int[] points = new int[2];
                                    imageView.getLocationInWindow(points);
                                    imageInfo.imageViewX = points[0];
                                    imageInfo.imageViewY = points[1];
                                } else {
                                    imageInfo.imageViewWidth = CommonUtils.getScreenWidth(this);
                                    imageInfo.imageViewHeight = CommonUtils.getScreenHeight(this);
                                    imageInfo.imageViewX = 0;
                                    imageInfo.imageViewY = 0;
                                }
                            }

                            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole image list and the tapped index are passed, so the preview
                            // opens at the tapped image.
                            bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                            bundle.putInt("CURRENT_ITEM", position);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(0, 0);

                        });

                    }).dispose();
        }
    }

    @Override
    protected void requestRefresh() {
        // Reloads the same id. Each reply runs updateData again, which creates a new adapter when
        // an attachment is present.
        mPresenter.getSupplementDetail(supplement_id);
    }

    @Override
    public void showLoading(String title) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(title);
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
}
