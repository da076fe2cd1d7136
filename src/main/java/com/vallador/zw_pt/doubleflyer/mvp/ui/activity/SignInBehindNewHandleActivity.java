/*
 * Shows one sign-in application so it can be reviewed. The application id, list position, icon and
 * status come in through the launching Intent. The presenter loads the detail for that id and
 * hands it back through updateData, which fills the header, the status block and a four-column
 * image grid. Pass and reject send the id and position to presenter dialogs. When the presenter
 * reports an outcome through handleResult, the activity returns it to its caller as RESULT_OK data
 * and closes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.AuditSignInBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindNewHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SignInBehindNewHandlePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.R;

import io.reactivex.Flowable;

import java.io.Serializable;

public class SignInBehindNewHandleActivity extends WEActivity<SignInBehindNewHandlePresenter> implements SignInBehindNewHandleContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sign_in_portrait)
    CircleImageView signInPortrait;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sign_in_name)
    TextView signInName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.repair_processional)
    TextView repairProcessional;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sign_in_reason)
    TextView signInReason;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sign_in_image_recycler)
    RecyclerView signInImageRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.pass)
    TextView pass;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.reject)
    TextView reject;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sign_in_time)
    TextView signInTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.status)
    TextView statusView;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.text_reason)
    LinearLayout mTextReason;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.reason_container)
    LinearLayout mReasonContainer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.apply_reason)
    TextView mApplyReason;
    /**
     * Application id sent to the presenter on both load and refresh; it is -1 when the Intent has
     * no "id" extra.
     */
    private int mId;
    /**
     * The caller's list position, passed unchanged to the pass and reject dialogs; it is -1 when
     * the extra is absent.
     */
    private int mPosition;
    private RepairImageAdapter mAdapter;
    private Context mContext;
    private String mIcon, mStatus;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so any setup the superclass runs inside its
        // own onCreate already sees them.
        mId = getIntent().getIntExtra("id", -1);
        mPosition = getIntent().getIntExtra("position", -1);
        mIcon = getIntent().getStringExtra("icon");
        mStatus = getIntent().getStringExtra("status");
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Only starts the request; the views are filled later, when the presenter calls updateData
        // with the result.
        mPresenter.getSignInBehindDetail(mId);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_sign_in_behind_handle;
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
        // A retry after a network error repeats the same request as initData, for the same id.
        mPresenter.getSignInBehindDetail(mId);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and then reused, so repeated showLoading calls share
        // one dialog.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.pass, com.vallador.zw_pt.doubleflyer.R.id.reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.pass:
                // The trailing 1 and 2 are the decision codes the presenter receives, together
                // with the id and position, for pass and reject.
                mPresenter.showPassDialog(getSupportFragmentManager(),mPosition, mId, 1);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.reject:
                mPresenter.showRejectDialog(getSupportFragmentManager(),mPosition, mId, 2);
                break;
        }
    }

    @Override
    public void updateData(SignInBehindDetail data) {
        // The portrait comes from the Intent's icon extra, not from the loaded detail.
        CommonUtils.loadPortrait(signInPortrait, mIcon);
        signInName.setText(data.getApplicant_name());
        signInTime.setText(data.getCommit_time());
        // The reason row is hidden only when the application gives no reason; otherwise its layout
        // visibility is left as it is.
        if (TextUtils.isEmpty(data.getApply_reason())) {
            mTextReason.setVisibility(View.GONE);
        }
        // Status "0" shows the pass and reject buttons instead of the status label. Statuses "1"
        // and "2" show the status name, each in its own resource color, plus the auditor's remark
        // if there is one. Any other value shows just the name. A String switch throws if the
        // status is null.
        switch (data.getApply_status()) {
            case "0":
                pass.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                break;
            case "1":
                statusView.setText(data.getApply_status_name());
                statusView.setVisibility(View.VISIBLE);
                statusView.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_a8d269));
                if (TextUtils.isEmpty(data.getAudit_content())) {
                    mReasonContainer.setVisibility(View.GONE);
                } else {
                    mReasonContainer.setVisibility(View.VISIBLE);
                    // The remark is shown as "name : remark"; for example, auditor X with remark Y
                    // gives "X : Y".
                    mApplyReason.setText(data.getAuditor_name() + " : " + data.getAudit_content());
                }
                break;
            case "2":
                statusView.setTextColor(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_fb617f));
                statusView.setText(data.getApply_status_name());
                if (TextUtils.isEmpty(data.getAudit_content())) {
                    mReasonContainer.setVisibility(View.GONE);
                } else {
                    mReasonContainer.setVisibility(View.VISIBLE);
                    mApplyReason.setText(data.getAuditor_name() + " : " + data.getAudit_content());
                }
                break;
            default:
                statusView.setText(data.getApply_status_name());
                mReasonContainer.setVisibility(View.GONE);
                break;
        }
        signInReason.setText(data.getApply_reason());
        // Each image entry becomes an ImageInfo holding its thumbnail URL and its full-size URL. A
        // null image list makes fromIterable throw. With no scheduler the chain runs synchronously
        // on the calling thread, so the subscribe callback has already run when dispose is
        // reached.
        Flowable.fromIterable(data.getImage_url_list())
                .map(imageBean -> {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(imageBean.getThumbnail_url());
                    imageInfo.setBigImageUrl(imageBean.getImage_url());
                    return imageInfo;
                })
                .toList()
                .subscribe(imageInfoList -> {
                    // Four thumbnails per row.
                    signInImageRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
                    mAdapter = new RepairImageAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_repair_image_layout, imageInfoList);
                    signInImageRecycler.setAdapter(mAdapter);
                    // On every tap, the loop first refreshes the size and position of every item,
                    // not just the tapped one, before the preview opens.
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ImageInfo imageInfo = mAdapter.getData().get(i);
                            // This gives null when the item has no view currently on screen, which
                            // sends that item to the full-screen fallback below.
                            View imageViewBigImg = adapter.getViewByPosition(signInImageRecycler, i, com.vallador.zw_pt.doubleflyer.R.id.repair_image);
                            if (imageViewBigImg != null) {
                                imageInfo.imageViewWidth = imageViewBigImg.getWidth();
                                imageInfo.imageViewHeight = imageViewBigImg.getHeight();
                                //计算大图坐标
                                int[] points = new int[2];
                                // The coordinates are relative to the window, not to the
                                // RecyclerView.
                                imageViewBigImg.getLocationInWindow(points);
                                imageInfo.imageViewX = points[0];
                                imageInfo.imageViewY = points[1];
                            } else {
                                //如果 在大图位置 图片还没有加载，那么大图的位置属性，可以传入一个中心位置
                                imageInfo.imageViewWidth = CommonUtils.getScreenWidth(this);
                                imageInfo.imageViewHeight = CommonUtils.getScreenHeight(this);
                                imageInfo.imageViewX = 0;
                                imageInfo.imageViewY = 0;
                            }
                        }

                        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole list is sent along with the tapped index as "CURRENT_ITEM", so
                        // the preview opens on the tapped image but can reach all of them.
                        bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                        bundle.putInt("CURRENT_ITEM", position);
                        intent.putExtras(bundle);
                        // Calling overridePendingTransition(0, 0) right after starting the
                        // activity suppresses the default window transition.
                        mContext.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(0, 0);
                    });
                }).dispose();
    }

    @Override
    public void handleResult(AuditSignInBus bus) {
        // The bus object is returned under "data" with RESULT_OK, for the caller's
        // onActivityResult, before the screen closes.
        Intent intent = new Intent();
        intent.putExtra("data", bus);
        setResult(RESULT_OK, intent);
        finished();
    }
}
