/*
 * Collects a title, an introduction and a cropped cover image for a live-stream application and
 * hands them to the presenter. Tapping the cover asks the presenter to open an image picker with
 * PHOTO_CODE. A single picked image is sent on to cropping, and the crop result becomes both the
 * photo field and the cover preview. The done button submits the two texts with photo, which stays
 * null until a crop succeeds. The presenter shows the loading dialog, starts other screens and
 * closes this one through the view methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LiveApplyPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

/**
 * 直播申请类
 */
public class LiveApplyActivity extends WEActivity<LiveApplyPresenter> implements LiveApplyContract.View {
    /**
     * Request code the presenter's picker is opened with, matched in onActivityResult.
     */
    private static final int PHOTO_CODE = 100;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.live_title)
    EditText liveTitle;

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.live_cover)
    ImageView liveCover;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.live_intro)
    EditText liveIntro;

    private LoadingDialog mDialog;
    /**
     * Null until the first successful crop, and replaced by a new instance on each later crop.
     */
    DynamicPhoto photo;

    @Override
    public void initData() {
        title.setText("活动直播");
        rightTitle.setText("完成");
        // Turns the right title into the done button that submits the form.
        rightTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_live_apply;
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for every later show and hide.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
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
        // Both network-error methods delegate to the base class's boolean showNetError.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.right_title, com.vallador.zw_pt.doubleflyer.R.id.live_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.live_cover:
                mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.right_title:
                // Passes the raw field text together with photo, which is null if no cover has
                // been cropped yet.
                mPresenter.liveApply(liveTitle.getText().toString(), liveIntro.getText().toString(), photo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A failed crop is reported. Otherwise only RESULT_OK is handled; a cancelled pick or crop
        // leaves the current photo and cover unchanged.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            //error  裁剪失败
            ToastUtil.showToast(this, UCrop.getError(data).toString());
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    //resultUri 裁剪后的文件目录
                    Uri resultUri = UCrop.getOutput(data);
                    photo = new DynamicPhoto();
                    // Prefers the encoded path and falls back to the decoded path when the encoded
                    // one is null.
                    String path = resultUri.getEncodedPath();
                    if (path == null) {
                        path = resultUri.getPath();
                    }
                    photo.setPath(path);
                    CommonUtils.loadImage(liveCover, resultUri);
                    break;
                case PHOTO_CODE:
                    // 图片选择
                    List<Uri> paths = Matisse.obtainResult(data);
                    // Only exactly one picked image goes to cropping; zero or several picks are
                    // ignored.
                    if (paths != null && paths.size() == 1) {
                        mPresenter.startCropActivity(paths.get(0), this);
                    }
                    break;
            }
        }
    }
}
