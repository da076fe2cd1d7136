/*
 * Shows the teacher's profile screen and routes its actions. initData and the HomePage event fill
 * the school name, portrait, name, app version text and feedback row from the presenter;
 * setMessageBoardVisible later shows or hides the message board row. onViewClicked takes every
 * bound click and either starts another screen or passes the action to the presenter. A portrait
 * change runs from the dialog to the presenter, then to takePhoto or openImages, then through
 * onActivityResult to cropping, and ends with the presenter's upload. mTempPhotoPath is shared by
 * takePhoto, the camera result and onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MinePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.PortraitDialog;
import com.yalantis.ucrop.UCrop;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineActivity extends WEActivity<MinePresenter> implements MineContract.View {

    /**
     * Camera and gallery results are told apart by these codes in the same switch as
     * UCrop.REQUEST_CROP, so the three values must stay distinct.
     */
    private static final int CAMERA_REQUEST_CODE = 101;
    private static final int PHOTO_REQUEST_CODE = 102;
    @BindView(R.id.personal_center)
    TextView personalCenter;
    @BindView(R.id.mine_setting)
    ImageView mineSetting;
    @BindView(R.id.mine_portrait_outer)
    RelativeLayout minePortraitOuter;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_info)
    LinearLayout mineInfo;
    @BindView(R.id.function_version)
    LinearLayout functionVersion;
    @BindView(R.id.function_teach)
    LinearLayout functionTeach;
    @BindView(R.id.mine_about)
    LinearLayout mineAbout;
    @BindView(R.id.mine_portrait)
    CircleImageView minePortrait;
    @BindView(R.id.tv_apk)
    TextView mTvApk;
    @BindView(R.id.swap_school)
    LinearLayout mSwapSchool;
    @BindView(R.id.school_name)
    TextView mSchoolName;
    @BindView(R.id.schoolfeedback)
    RelativeLayout rlSchoolFeedbak;
    @BindView(R.id.line_schoolfeedback)
    View lineSchoolFeedbak;
    @BindView(R.id.line_message_board)
    View messageBoardLine;
    @BindView(R.id.rl_message_board)
    View rlMessageBoard;

    /**
     * Set by refreshView and read by the settings click for the phone extra, so a click before
     * initData would find it unset.
     */
    private Home.UserDataBean.TeacherBean teacher;
    /**
     * Created on the first showLoading and reused after that.
     */
    private LoadingDialog dialog;
    /**
     * Assigned by the head_portrait click; openImages and takePhoto dismiss it, so they depend on
     * that click having run first.
     */
    private PortraitDialog mPortraitDialog;
    /**
     * Set only in takePhoto and read by the camera result and onDestroy; it stays null if no photo
     * was taken.
     */
    private String mTempPhotoPath;
    private File portraitFile;

    @Override
    protected int initView() {
        return R.layout.activity_mine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean useBaseStatusBar() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        // Returns true so the two @Subscribe handlers at the end of the class can receive events.
        return true;
    }

    /**
     * 初始化控件的上边距
     */
    @Override
    protected int initMarginTop() {
        return 0;
    }

    @Override
    public void initData() {
        // The header is filled synchronously first; message board visibility arrives later through
        // setMessageBoardVisible.
        refreshView();
        mPresenter.getMessageBoardIsShow();
    }

    @Override
    public void setSchoolName(String schoolName) {
        mSchoolName.setText(schoolName);
    }

    /**
     * Reads every value directly from the presenter, so calling it again after a school swap
     * rebuilds the whole header.
     */
    private void refreshView() {
        mSchoolName.setText(mPresenter.getSchoolName());
        teacher = mPresenter.getTeacherInfo();
        CommonUtils.loadPortrait(minePortrait, teacher.getThumbnail_url());
        mineName.setText(teacher.getName());
        // The presenter gets the TextView itself and fills in the version text.
        mPresenter.newApkVersion(mTvApk);
        //判断是否显示学校反馈
        if (mPresenter.isJJXX()) {
            rlSchoolFeedbak.setVisibility(View.VISIBLE);
            lineSchoolFeedbak.setVisibility(View.VISIBLE);
        } else {
            rlSchoolFeedbak.setVisibility(View.GONE);
            lineSchoolFeedbak.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void showLoading(String message) {
        if (dialog == null) {
            dialog = new LoadingDialog(MineActivity.this);
        }
        dialog.show(message);
    }

    @Override
    public void hideLoading() {
        // hideLoading may run before any showLoading, when dialog is still null.
        if (dialog != null) {
            dialog.dismiss();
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

    @OnClick({R.id.back, R.id.mine_setting, R.id.web_site, R.id.mine_info, R.id.function_version, R.id.new_apk, R.id.mine_about, R.id.swap_school,
            R.id.schoolfeedback,R.id.rl_message_board,R.id.mine_vitality,R.id.head_portrait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            // The settings icon and the info row open the same screen with the same phone extra.
            case R.id.mine_setting:
            case R.id.mine_info:
                Intent intent1 = new Intent(MineActivity.this, MineSettingActivity.class);
                intent1.putExtra("phone", teacher.getPhone());
                jumpActivity(intent1);
                break;
            case R.id.mine_vitality:
                jumpActivity(new Intent(MineActivity.this,VitalityRankActivity.class));
                break;
            case R.id.head_portrait:
                // A dialog already held by the fragment manager under this tag is reused; a new
                // dialog is created, and given its item listener, only when none is found.
                mPortraitDialog = (PortraitDialog) getSupportFragmentManager().findFragmentByTag("PortraitDialog");
                if (mPortraitDialog == null) {
                    mPortraitDialog = new PortraitDialog();
                    // The chosen item goes to the presenter, which then calls back into takePhoto
                    // or openImages.
                    mPortraitDialog.setOnItemSelect(v -> {
                        switch (v.getId()) {
                            case R.id.take_photo:
                                mPresenter.takePhoto(getSupportFragmentManager());
                                break;
                            case R.id.pick_picture:
                                mPresenter.openImages(getSupportFragmentManager());
                                break;
                        }
                    });
                }
                // Shown under the same tag the lookup above searches for.
                mPortraitDialog.show(getSupportFragmentManager(), "PortraitDialog");
                break;
            case R.id.web_site:
                Intent intent2 = new Intent();
                intent2.setAction(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("http://www.campus-site.example"));
                jumpActivity(intent2);
                break;
            case R.id.function_version:
                jumpActivity(new Intent(MineActivity.this, VersionUpdateActivity.class));
                break;
            case R.id.mine_about:
                jumpActivity(new Intent(MineActivity.this, ContactUsActivity.class));
                break;
            case R.id.new_apk:
                mPresenter.downloadNewApk(getSupportFragmentManager());
                break;
            case R.id.swap_school:
                mPresenter.showSchoolDialog(getSupportFragmentManager());
                break;
            case R.id.schoolfeedback:
                jumpActivity(new Intent(MineActivity.this,SchoolFeedbackActivity.class));
                break;
            case R.id.rl_message_board:
                // The presenter decides whether the managing or the teacher's message board screen
                // opens.
                if (mPresenter.isManageMessageBoard()){
                    jumpActivity(new Intent(MineActivity.this,ManagerMessageBoardActivity.class));
                } else {
                    jumpActivity(new Intent(MineActivity.this,TeacherMessageBoardActivity.class));
                }
                break;
        }
    }

    @Override
    public void openImages() {
        // The chooser dialog is closed before the gallery picker starts; the result comes back
        // under PHOTO_REQUEST_CODE.
        mPortraitDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST_CODE);
    }

    @Override
    public void takePhoto() {
        mPortraitDialog.dismiss();
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is fixed, so each capture overwrites the previous one.
        mTempPhotoPath = CommonUtils.imagePath(this) + "portrait.jpg";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider",
                    new File(mTempPhotoPath)));
        } else {
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        startActivityForResult(intent1, CAMERA_REQUEST_CODE);
    }

    @Override
    public void setMessageBoardVisible(boolean isShow) {
        // One value drives both the divider and the row, so they always show or hide together.
        int visibility = isShow?View.VISIBLE:View.GONE;
        messageBoardLine.setVisibility(visibility);
        rlMessageBoard.setVisibility(visibility);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A failed crop is reported, other cancelled or failed results are ignored. super is
        // still called so fragments receive their results.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            //剪切失败
            ToastUtil.showToast(MineActivity.this, UCrop.getError(data).toString());
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // The camera wrote to the EXTRA_OUTPUT path, so the image is read back from
                    // mTempPhotoPath and not from data.
                    startCropActivity(Uri.fromFile(new File(mTempPhotoPath)));
                    break;
                case PHOTO_REQUEST_CODE:
                    // The gallery returns the chosen image's URI in data.
                    startCropActivity(data.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    // The cropped image's URI is handed to the presenter for upload.
                    Uri resultUri = UCrop.getOutput(data);
                    mPresenter.uploadPortrait(resultUri);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes this activity so the presenter can start the crop screen from it.
     */
    private void startCropActivity(Uri uri) {
        mPresenter.startCropActivity(uri, this);
    }

    //当界面销毁时，删除临时照片
    @Override
    protected void onDestroy() {
        // mTempPhotoPath is null here when no photo was taken, and that null is passed to the
        // presenter unchanged.
        mPresenter.deletePortrait(mTempPhotoPath);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it updates a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePotratit(Portrait portrait) {
        CommonUtils.loadPortrait(minePortrait, portrait.getNew_thumbnail_url());
    }
    /**
     * The event's contents are not read; the header is rebuilt from the presenter's current
     * values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapSchool(HomePage homePage) {
        refreshView();
    }
}
