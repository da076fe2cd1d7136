/*
 * Collects app feedback made of text, a contact phone and photos, then passes the trimmed text and
 * phone to the presenter on submit. initData has the presenter build the photo list, which arrives
 * through setAdapter, and fills the phone field with the stored parent phone. The add tile opens
 * the Matisse picker; the paths chosen come back in onActivityResult and go to the presenter's
 * setNewData. Tapping a photo opens a full-screen preview, with the on-screen size and position of
 * each thumbnail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AppFeedbackNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AppFeedbackNewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class AppFeedbackNewActivity extends WEActivity<AppFeedbackNewPresenter> implements AppFeedbackNewContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_phone)
    EditText feedbackPhone;
    @BindView(R.id.feedback_recycler)
    RecyclerView feedbackRecycler;
    private LoadingDialog mDialog;
    /**
     * Holds the last picker result; it is replaced on each successful pick, not added to.
     */
    private List<String> mSelectPaths;
    /**
     * Whether the user chose original-size images in the last pick; passed to the presenter with
     * the paths.
     */
    private boolean original;
    /**
     * onActivityResult matches this code, so results from other requests are ignored.
     */
    private static final int PHOTO_CODE = 100;

    @Override
    protected int initView() {
        return R.layout.activity_app_feedback_new;
    }

    @Override
    protected int initMarginTop() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        //设置上传的额图片
        mPresenter.initImages();
        // getParentPhone is called twice; a null phone shows as an empty field.
        feedbackPhone.setText(mPresenter.getParentPhone() == null ? "" : mPresenter.getParentPhone());
    }


    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading(String content) {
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
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        //设置添加图片的recycler
        feedbackRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        feedbackRecycler.setAdapter(mAdapter);

        mAdapter.bindToRecyclerView(feedbackRecycler);

        // Only the upload_header child view opens the picker; other child clicks do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.upload_header) {
                openImages();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of view type 102 do nothing on a plain tap; any other item opens the
                // preview.
                if (mAdapter.getItemViewType(position) == 102) {
                    return;
                } else {
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    // One ImageInfo is built for each DynamicPhoto, in adapter order, and other
                    // item types are skipped. CURRENT_ITEM below is the adapter position, which
                    // indexes this list correctly as long as every item before the tapped one is a
                    // DynamicPhoto.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        MultiItemEntity multipleItem = mAdapter.getData().get(i);
                        if (multipleItem instanceof DynamicPhoto) {
                            ImageInfo info = new ImageInfo();
                            // This returns null when the item has no laid-out view, for example
                            // when it is scrolled off screen; then the full screen at the origin
                            // is used instead.
                            View imageView = adapter.getViewByPosition(feedbackRecycler, i, R.id.upload_photo);
                            info.setBigImageUrl(((DynamicPhoto) multipleItem).getPath());
                            info.setThumbnailUrl(((DynamicPhoto) multipleItem).getPath());
                            if (imageView != null) {
                                info.imageViewWidth = imageView.getWidth();
                                info.imageViewHeight = imageView.getHeight();
                                int[] points = new int[2];
                                // These are window coordinates; a thumbnail drawn at 40,300 gives
                                // points of 40 and 300, telling the preview where the image sits.
                                imageView.getLocationInWindow(points);
                                info.imageViewX = points[0];
                                info.imageViewY = points[1];
                            } else {
                                info.imageViewWidth = CommonUtils.getScreenWidth(AppFeedbackNewActivity.this);
                                info.imageViewHeight = CommonUtils.getScreenHeight(AppFeedbackNewActivity.this);
                                info.imageViewX = 0;
                                info.imageViewY = 0;
                            }

                            imageInfo.add(info);
                        }
                    }

                    Intent photoIntent = new Intent(AppFeedbackNewActivity.this, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", imageInfo);
                    bundle.putInt("CURRENT_ITEM", position);
                    photoIntent.putExtras(bundle);
                    startActivity(photoIntent);
                    // Passing 0 for both animations turns off the default window transition.
                    overridePendingTransition(0, 0);
                }
            }
        });
    }

    /**
     * The picker limit comes from the presenter's getImageSize each time it opens, so it follows
     * how many photo slots remain. Photos taken with the camera are stored through the
     * FileProvider authority made from the package name plus ".fileprovider".
     */
    private void openImages() {
        //打开浏览图片选择界面
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)

                //是否进行拍照，true 为拍照
                .capture(true)
                //原图开关
                .originalEnable(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(mPresenter.getImageSize())//最大选择数可见化
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向不受限制
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);
    }

    //获取选中图片的uri等信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current photos unchanged.
        if (resultCode == RESULT_OK && requestCode == PHOTO_CODE) {
            mSelectPaths = Matisse.obtainPathResult(data);
            original = Matisse.obtainOriginalState(data);
            mPresenter.setNewData(mSelectPaths, original);
        }
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.submit:
                // Both fields are trimmed before submit; any check of their content is left to the
                // presenter.
                mPresenter.submit(feedbackContent.getText().toString().trim(), feedbackPhone.getText().toString().trim());
                break;
        }
    }
}
