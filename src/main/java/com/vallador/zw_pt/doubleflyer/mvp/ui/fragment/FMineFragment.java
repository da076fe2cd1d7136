/*
 * Builds the "mine" tab, which shows the teacher's avatar and name and opens settings, feedback,
 * version, contact and avatar-change screens. The teacher record comes from the presenter in
 * refreshView, at startup and again on each HomePage event. Changing the avatar is a chain of
 * results in onActivityResult. The user picks camera or gallery in PortraitDialog, the presenter
 * starts a UCrop crop of that image, and the cropped result goes to the presenter for upload. A
 * Portrait event then swaps in the new thumbnail. The camera file path is kept in the saved state,
 * so a result that arrives after the fragment is recreated can still find the photo.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.app.Activity;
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.FMineContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FMinePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AppFeedbackNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ContactUsActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineSettingActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VersionUpdateActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.PortraitDialog;
import com.yalantis.ucrop.UCrop;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FMineFragment extends WEFragment<FMinePresenter> implements FMineContract.View {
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

    /**
     * Request codes for the camera and gallery intents. onActivityResult tells results apart by
     * these and by UCrop.REQUEST_CROP, so they must stay different from that code.
     */
    private static final int CAMERA_REQUEST_CODE = 101;
    private static final int PHOTO_REQUEST_CODE = 102;
    /**
     * Set by refreshView from the presenter. The settings and info clicks read its phone number,
     * so it has to be loaded before those clicks are handled.
     */
    private Home.UserDataBean.TeacherBean teacher;
    /**
     * Created on the first avatar tap and reused on later taps, so its item listener is registered
     * only once.
     */
    private PortraitDialog mPortraitDialog;
    private File portraitFile;
    /**
     * Full path of the camera output file. takePhoto writes it, the camera result reads it, the
     * saved state keeps it, and onDestroyView passes it to the presenter for deletion.
     */
    private String mTempPhotoPath;
    /**
     * Created lazily by showLoading and reused on later calls.
     */
    private LoadingDialog dialog;

    @Inject
    public FMineFragment() {
    }

    @Override
    protected int initView() {
        return R.layout.f_mine_fragment;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into event bus use, which the two @Subscribe handlers
        // at the end rely on.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the camera path only when this instance has none yet, so a path set since
        // creation is not replaced by an older saved value.
        if (savedInstanceState != null && mTempPhotoPath == null) {
            mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mTempPhotoPath", mTempPhotoPath);
    }

    @Override
    protected void initData() {
        refreshView();
    }

    /**
     * Pulls the teacher record from the presenter, then loads its thumbnail into the round avatar
     * and shows its name.
     */
    private void refreshView() {
        teacher = mPresenter.getTeacherInfo();
        CommonUtils.loadPortrait(minePortrait, teacher.getThumbnail_url());
        mineName.setText(teacher.getName());
    }

    @Override
    public void showLoading(String content) {
        // Created once and reused, so repeated loading calls show the same dialog with new text.
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }


    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void finished() {

    }

    /**
     * One handler serves all six ids. The settings icon and the info row both open
     * MineSettingActivity with the teacher's phone as the "phone" extra. The avatar opens the
     * photo source dialog. Feedback, version and about each open their own screen with no extras.
     */
    @OnClick({R.id.mine_setting, R.id.head_portrait, R.id.mine_info, R.id.mine_about, R.id.feedback, R.id.function_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_setting:
                Intent intent = new Intent(getActivity(), MineSettingActivity.class);
                intent.putExtra("phone", teacher.getPhone());
                jumpActivity(intent);
                break;
            case R.id.head_portrait:
                if (mPortraitDialog == null) {
                    mPortraitDialog = new PortraitDialog();
                    // Sends the take_photo item to the camera and the pick_picture item to the
                    // gallery. Any other item id is ignored.
                    mPortraitDialog.setOnItemSelect(item -> {
                        switch (item.getId()) {
                            case R.id.take_photo:
                                takePhoto();
                                break;
                            case R.id.pick_picture:
                                pickFromGallery();
                                break;
                        }
                    });
                }
                mPortraitDialog.show(getFragmentManager(), "PortraitDialog");
                break;
            case R.id.mine_info:
                Intent intent1 = new Intent(getActivity(), MineSettingActivity.class);
                intent1.putExtra("phone", teacher.getPhone());
                jumpActivity(intent1);
                break;
            case R.id.feedback:
                jumpActivity(new Intent(getActivity(), AppFeedbackNewActivity.class));
                break;
            case R.id.function_version:
                jumpActivity(new Intent(getActivity(), VersionUpdateActivity.class));
                break;
            case R.id.mine_about:
                jumpActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Closes the source dialog and asks a camera app to write a full-size photo straight to a
     * file. That file's path is stored in mTempPhotoPath for the CAMERA_REQUEST_CODE result.
     */
    public void takePhoto() {
        mPortraitDialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is fixed, so each new photo replaces the previous one in the same image
        // directory.
        mTempPhotoPath = CommonUtils.imagePath(getContext()) + "portrait.jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(mTempPhotoPath)));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    public void pickFromGallery() {
        mPortraitDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST_CODE);
    }

    /**
     * The result chain runs in three steps. A camera result crops the file at mTempPhotoPath, a
     * gallery result crops the returned URI, and a crop result hands the cropped URI to the
     * presenter for upload. A UCrop error shows the error text in a toast. Any other cancelled or
     * failed result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // When EXTRA_OUTPUT is set the camera returns no image data, so the photo is
                    // read back from the stored path.
                    Uri imageUri = Uri.fromFile(new File(mTempPhotoPath));
                    startCropActivity(imageUri);
                    break;
                case PHOTO_REQUEST_CODE:
                    startCropActivity(data.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(data);
                    mPresenter.uploadPortrait(resultUri);
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR && requestCode == UCrop.REQUEST_CROP) {
            final Throwable cropError = UCrop.getError(data);
            ToastUtil.showToast(getActivity(), cropError.toString());
        }
        // Called for every result, so the base class still receives results this fragment did not
        // handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startCropActivity(Uri uri) {
        // Passes this fragment along so that the crop screen's result comes back to
        // onActivityResult here as UCrop.REQUEST_CROP.
        mPresenter.startCropActivity(uri,this);
    }

    @Override
    public void onDestroyView() {
        // Hands the camera file path to the presenter before the view goes away. The path is null
        // if no photo was ever taken.
        mPresenter.deletePortrait(mTempPhotoPath);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePotratit(Portrait portrait) {
        // Runs on the main thread and replaces only the avatar image with the new thumbnail URL,
        // leaving the name unchanged.
        CommonUtils.loadPortrait(minePortrait, portrait.getNew_thumbnail_url());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapswapSchool(HomePage homePage) {
        // Reloads the whole teacher record, so both the avatar and the name follow the new data.
        refreshView();
    }


}
