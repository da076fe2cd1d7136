/*
 * Composes a class-circle post made of text, either photos or one trimmed video, and a target
 * class, and hands it to the presenter's initiateDynamic when send is tapped. Photos go from the
 * Matisse picker through onActivityResult to the presenter's setNewData, and the presenter's
 * adapter is shown through setAdapter. A video goes from the picker to VideoTrimmerActivity, and
 * the trimmed path goes to saveShowBitmap. The presenter's answer arrives in ShowBitmap, which
 * shows the cover and stores its URL. The activity keeps classId and the video fields as shared
 * state, and the delete button on the cover clears the video fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicBitmap;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.InitiateDynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.InitiateDynamicPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建动态页面
 */
public class InitiateDynamicActivity extends WEActivity<InitiateDynamicPresenter> implements InitiateDynamicContract.View {

    @BindView(R.id.fl_video_cover)
    FrameLayout mFlVideoCover;
    @BindView(R.id.initiate_dynamic_recycler)
    RecyclerView mInitiateDynamicRecycler;
    @BindView(R.id.video_frame)
    ImageView mIvVideoFrame;
    @BindView(R.id.dynamic_content)
    EditText mDynamicContent;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView mCancel;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.send)
    TextView mSend;
    @BindView(R.id.circle_class_name)
    TextView circleClassName;
    @BindView(R.id.circle_class_layout)
    LinearLayout circleClassLayout;
    /**
     * Stays 0 when no class is available; send passes it along unchanged.
     */
    private int classId;
    private List<String> mSelectPaths;
    private static final int PHOTO_CODE = 100;   //选择照片
    private static final int VIDEO_CODE = 200;   //选择视频
    /**
     * The three request codes link each activity launched for a result to its case in
     * onActivityResult.
     */
    private static final int EDIT_CODE = 300;   //视频裁剪

    private LoadingDialog mDialog;   //加载框
    //本地视频路径
    private String localVideoPath = "";
    private String editVideoPath = "";
    /**
     * The cover image URL from the presenter, sent together with the video; it stays empty until
     * ShowBitmap runs.
     */
    private String videoFaceimageUrl = "";

    @Override
    protected int initView() {
        return R.layout.activity_initiate_dynamic;
    }

    @Override
    public void initData() {
        AllClass initFirstClass = mPresenter.getInitFirstClass();
        // A null first class means there is nothing to post to, so the class label is disabled and
        // says so.
        if (initFirstClass!=null) {
            classId = initFirstClass.getClass_id();
            circleClassName.setText(initFirstClass.getClassName());
        }else{
            circleClassName.setEnabled(false);
            circleClassName.setText("无可选班级");
        }

        // With zero or one class there is nothing to choose, so the arrow is hidden and the
        // selector is disabled; two or more classes enable it.
        if(mPresenter.getAllClass().size()<2){
            mIvDown.setVisibility(View.GONE);
            circleClassLayout.setEnabled(false);
        }else {
            circleClassLayout.setEnabled(true);
            mIvDown.setVisibility(View.VISIBLE);
        }
        mPresenter.createRecyclerBottom();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlVideoCover.getLayoutParams();
        // Makes the video cover a square one quarter of the screen wide, e.g. 270 by 270 on a
        // screen 1080 pixels wide, matching the four-column photo grid.
        layoutParams.width = layoutParams.height = CommonUtils.getScreenWidth(this) / 4;
        mFlVideoCover.setLayoutParams(layoutParams);

    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and then reused for every later loading message.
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
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent data) {

    }

    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        mInitiateDynamicRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mInitiateDynamicRecycler.setAdapter(mAdapter);
        // Binding the adapter to the RecyclerView is what lets getViewByPosition below find the
        // item views.
        mAdapter.bindToRecyclerView(mInitiateDynamicRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the preview list from DynamicPhoto items only; any other kind of item in
                // the grid is skipped.
                List<ImageInfo> imageInfos = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    MultiItemEntity multiItemEntity = mAdapter.getData().get(i);
                    if (multiItemEntity instanceof DynamicPhoto) {
                        ImageInfo imageInfo = new ImageInfo();
                        // Returns null when the item has no view, for example when it is scrolled
                        // off screen; the full screen is then used as the starting rectangle.
                        View imageView = adapter.getViewByPosition(mInitiateDynamicRecycler, i, R.id.upload_photo);
                        DynamicPhoto dynamicPhoto = (DynamicPhoto) multiItemEntity;
                        imageInfo.setBigImageUrl(dynamicPhoto.getPath());
                        imageInfo.setThumbnailUrl(dynamicPhoto.getPath());
                        if (imageView != null) {
                            imageInfo.imageViewWidth = imageView.getWidth();
                            imageInfo.imageViewHeight = imageView.getHeight();
                            int[] points = new int[2];
                            // Window coordinates of the thumbnail, so the preview screen knows
                            // where on screen the image starts.
                            imageView.getLocationInWindow(points);
                            imageInfo.imageViewX = points[0];
                            imageInfo.imageViewY = points[1];
                        } else {
                            imageInfo.imageViewWidth = CommonUtils.getScreenWidth(InitiateDynamicActivity.this);
                            imageInfo.imageViewHeight = CommonUtils.getScreenHeight(InitiateDynamicActivity.this);
                            imageInfo.imageViewX = 0;
                            imageInfo.imageViewY = 0;
                        }
                        imageInfos.add(imageInfo);
                    }
                }
                Intent imagePreviewIntent = new Intent(InitiateDynamicActivity.this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfos);
                bundle.putInt("CURRENT_ITEM", position);
                imagePreviewIntent.putExtras(bundle);
                startActivity(imagePreviewIntent);
                // Passing 0 for both animations turns off the default window transition when the
                // preview opens.
                overridePendingTransition(0, 0);
            }
        });

    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.open_video, R.id.open_images, R.id.send, R.id.upload_photo_delete, R.id.video_frame, R.id.circle_class_layout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.circle_class_layout:
                mPresenter.showClass(circleClassLayout);
                break;
            case R.id.open_images:
                // Photos cannot be added once a trimmed video exists; deleting the video clears
                // editVideoPath and allows photos again.
                if (!TextUtils.isEmpty(editVideoPath)) {
                    ToastUtil.showToast(this, "不能同时上传图片和视频");
                } else {
                    mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                }
                break;
            case R.id.open_video:
                mPresenter.openVideo(this, VIDEO_CODE, getSupportFragmentManager());
                break;
            case R.id.send:
                // When no video is attached, both video arguments are empty strings.
                mPresenter.initiateDynamic(mDynamicContent.getText().toString(), classId, editVideoPath, videoFaceimageUrl);
                break;

            case R.id.upload_photo_delete:
                // Hides the cover and clears all three video strings, so send carries no video and
                // photo picking works again.
                mFlVideoCover.setVisibility(View.GONE);
                localVideoPath="";
                editVideoPath="";
                videoFaceimageUrl="";
                break;
            case R.id.video_frame:
                intent = new Intent(InitiateDynamicActivity.this, WatchVideoActivity.class);
                intent.putExtra("url", editVideoPath);
                intent.putExtra("name", "班级圈短视频");
                // The trimmed file is played from its local path, with downloading turned off.
                intent.putExtra("download", false);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void setClassName(AllClass celectedClass) {
        circleClassName.setText(celectedClass.getClassName());
        // A class chosen from the selector replaces the classId that send will use.
        classId =celectedClass.getClass_id();
    }

    @Override
    public void ShowBitmap(DynamicBitmap dynamicBitmap) {
        // Stores the cover URL that send passes on, then shows the cover frame that was hidden or
        // deleted before.
        videoFaceimageUrl = dynamicBitmap.getVideoFaceimageUrl();
        mIvVideoFrame.setImageBitmap(dynamicBitmap.getBitmap());
        mFlVideoCover.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so cancelling the trimmer keeps any earlier video exactly
        // as it was.
        if (resultCode == RESULT_OK) {
            Intent intent = null;
            switch (requestCode) {
                case PHOTO_CODE:
                    mSelectPaths = Matisse.obtainPathResult(data);
                    // The picker's original-image flag is passed to the presenter together with
                    // the chosen paths.
                    boolean matisseData = Matisse.obtainOriginalState(data);
                    mPresenter.setNewData(mSelectPaths, matisseData);
                    break;
                case VIDEO_CODE:
                    List<String> mSelectedPaths = Matisse.obtainPathResult(data);
                    // The trimmer opens only when exactly one file was picked; a result with zero
                    // files or several files does nothing.
                    if (mSelectedPaths != null && mSelectedPaths.size() == 1) {
                        localVideoPath = mSelectedPaths.get(0);

                        intent = new Intent(this, VideoTrimmerActivity.class);
                        intent.putExtra("video-file-path", localVideoPath);
                        startActivityForResult(intent, EDIT_CODE);
                    }
                    break;
                case EDIT_CODE:
                    // The trimmed path replaces any earlier video; the presenter then builds the
                    // cover and sends it back through ShowBitmap.
                    editVideoPath = data.getStringExtra("video-file-path");
                    mPresenter.saveShowBitmap(editVideoPath);
                    break;
                default:
                    break;
            }
        }
    }
}
