/*
 * Lets the user pick photos, write text and choose an album category, then hands them to
 * UploadPhotoPresenter for sending. The album id from the launching intent goes to the presenter
 * in initData. The presenter later calls updatePosition with the chosen album's cover and name,
 * setAdapter with the photo grid, and openImages to start the Matisse picker. Picked paths come
 * back through onActivityResult and are passed to the presenter with the original-size flag.
 * Tapping a photo opens ImagePreviewActivity with each photo's on-screen bounds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadPhotoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.UploadPhotoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotoActivity extends WEActivity<UploadPhotoPresenter> implements UploadPhotoContract.View {

    @BindView(R.id.album_name)
    TextView mAlbumName;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.send)
    TextView mSend;
    @BindView(R.id.dynamic_content)
    EditText mDynamicContent;
    @BindView(R.id.upload_face_url)
    ImageView mUploadFaceUrl;
    @BindView(R.id.choose_album_category)
    LinearLayout mChooseAlbumCategory;
    @BindView(R.id.upload_photo_recycler)
    RecyclerView mUploadPhotoRecycler;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog mDialog;

    /**
     * Request code that ties the Matisse picker result back to onActivityResult.
     */
    private static final int PHOTO_CODE = 100;
    private int mAlbumId;
    private List<String> mSelectPaths;

    @Override
    protected int initView() {
        return R.layout.activity_upload_photo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to -1 when the launching intent carries no albumId. It is read before
        // super.onCreate so the field is already set if the base creation path reaches initData.
        mAlbumId = intent.getIntExtra("albumId", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.initPhoto();
        mPresenter.handAlbumClassCategory(mAlbumId);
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
    public void jumpActivity(Intent intent) {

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
    public void updatePosition(String url, String name) {
        CommonUtils.loadImage(mUploadFaceUrl, url);
        mAlbumName.setText(name);
    }

    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        // Four photos per row.
        mUploadPhotoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mUploadPhotoRecycler.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mUploadPhotoRecycler);

        // Only a tap on a row's upload_header child reaches the presenter's openImages; other
        // child clicks are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            int id = view.getId();
            if (id == R.id.upload_header) {
                mPresenter.openImages(getSupportFragmentManager());
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Builds one ImageInfo per DynamicPhoto in the adapter and skips other item types. The
            // photo path is used for both the full image and the thumbnail.
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MultiItemEntity multiItemEntity = mAdapter.getData().get(i);
                if (multiItemEntity instanceof DynamicPhoto) {
                    ImageInfo info = new ImageInfo();
                    // Returns null for a row whose view is not currently laid out, such as one
                    // scrolled off screen.
                    View viewByPosition = mAdapter.getViewByPosition(mUploadPhotoRecycler, i, R.id.upload_photo);

                    info.setBigImageUrl(((DynamicPhoto) multiItemEntity).getPath());
                    info.setThumbnailUrl(((DynamicPhoto) multiItemEntity).getPath());
                    if (viewByPosition != null) {
                        info.imageViewWidth = viewByPosition.getWidth();
                        info.imageViewHeight = viewByPosition.getHeight();
                        int[] locations = new int[2];
                        // Window coordinates of the thumbnail let the preview start from where the
                        // thumbnail sits. For example, a view at x 24, y 310 gives imageViewX 24
                        // and imageViewY 310.
                        viewByPosition.getLocationInWindow(locations);
                        info.imageViewX = locations[0];
                        info.imageViewY = locations[1];

                    } else {
                        // With no visible view, the whole screen at origin 0, 0 is used as the
                        // starting bounds.
                        info.imageViewWidth = CommonUtils.getScreenWidth(this);
                        info.imageViewHeight = CommonUtils.getScreenHeight(this);
                        info.imageViewX = 0;
                        info.imageViewY = 0;
                    }

                    imageInfo.add(info);
                }
            }

            Intent intent = new Intent(this, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
            // The clicked adapter position is passed as the page to open.
            bundle.putInt("CURRENT_ITEM", position);

            intent.putExtras(bundle);
            startActivity(intent);
            // Passing 0, 0 turns off the default activity transition animation.
            overridePendingTransition(0, 0);
        });
    }

    @Override
    public void openImages() {
        // Allows images only, with numbered selection, camera capture and an original-size toggle,
        // and at most mPresenter.getImageSize() picks. The capture authority is the package name
        // plus ".fileprovider" and must match a FileProvider declared for the app. The result
        // arrives in onActivityResult under PHOTO_CODE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .originalEnable(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true,
                        getPackageName() + ".fileprovider"))
                .maxSelectable(mPresenter.getImageSize())
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);

    }

    @OnClick({R.id.cancel, R.id.send, R.id.choose_album_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finished();
                break;
            case R.id.send:
                // Only the typed text is passed here; the photos reached the presenter earlier
                // through setNewData.
                mPresenter.sendDynamic(mDynamicContent.getText().toString());
                break;
            case R.id.choose_album_category:
                mPresenter.showAlbumClassCategory(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled picker or another request code leaves the current selection unchanged.
        if (resultCode == RESULT_OK && requestCode == PHOTO_CODE) {
            mSelectPaths = Matisse.obtainPathResult(intent);
            boolean isOriginal = Matisse.obtainOriginalState(intent);
            mPresenter.setNewData(mSelectPaths, isOriginal);
        }
    }
}
