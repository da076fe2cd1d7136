/*
 * Shows a screen for editing an album's name, description and cover, started with the album's
 * current values as intent extras. onCreate reads those extras before calling super, so they are
 * in place before any setup the base class runs, and initData copies them into the fields and
 * cover image. Clicks on delete, save and the cover-source view are handed to the presenter along
 * with the album id or the typed text. openImages and startForResult launch the two cover sources,
 * a local gallery or camera pick and a server-side cover list, and onActivityResult hands the
 * chosen image back to the presenter together with a flag telling which source it came from.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.EditorAlbumPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.util.List;

public class EditorAlbumActivity extends WEActivity<EditorAlbumPresenter> implements EditorAlbumContract.View {
    @BindView(R.id.editor_album_cancel)
    TextView editorAlbumCancel;
    @BindView(R.id.editor_album_save)
    TextView editorAlbumSave;
    @BindView(R.id.editor_album_name)
    EditText editorAlbumName;
    @BindView(R.id.editor_album_description)
    EditText editorAlbumDescription;
    @BindView(R.id.editor_album_cover)
    ImageView editorAlbumCover;
    /**
     * Request codes that onActivityResult uses to tell a Matisse gallery or camera pick apart from
     * a cover chosen in AlbumFaceActivity.
     */
    private static final int LOCAL_ALBUM = 100;
    private static final int NET_ALBUM = 101;
    private String mFaceUrl;
    private String mTitle;
    private String mDescription;
    /**
     * Album being edited; -1 when the intent has no album_id extra, and passed unchanged to
     * delete, save and AlbumFaceActivity.
     */
    private int mAlbumId;
    private RequestOptions options;
    private LoadingDialog mDialog;

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    protected int initView() {
        return R.layout.activity_editor_album;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra leaves the value null, which initData passes straight to setText and
        // Glide.
        mFaceUrl = getIntent().getStringExtra("face_url");
        mTitle = getIntent().getStringExtra("title");
        mDescription = getIntent().getStringExtra("description");
        mAlbumId = getIntent().getIntExtra("album_id",-1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // Kept in a field so a cover picked locally in onActivityResult gets the same center crop
        // as the initial one.
        options = new RequestOptions()
                .centerCrop();
        editorAlbumName.setText(mTitle);
        editorAlbumDescription.setText(mDescription);
        Glide.with(this).load(mFaceUrl).apply(options).into(editorAlbumCover);
    }

    @Override
    public void showLoading(String s) {
        // The dialog is created on first use and the same instance is reused, so repeated
        // showLoading calls do not stack new dialogs.
        if (mDialog == null){
            mDialog = new LoadingDialog(this);
        }

        mDialog.show(s);
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading arriving before any showLoading has created the dialog.
        if (mDialog != null){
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

    @OnClick({R.id.editor_album_cancel, R.id.editor_album_delete, R.id.editor_album_save, R.id.editor_album_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editor_album_cancel://退出选择界面
                finished();
                break;
            case R.id.editor_album_delete://删除
                mPresenter.showDeleteDialog(mAlbumId,getSupportFragmentManager());
                break;
            case R.id.editor_album_save://保存修改好的数据
                // The current text is sent as is, possibly empty; no check is made here before the
                // presenter gets it.
                mPresenter.saveData(mAlbumId,editorAlbumName.getText().toString(),editorAlbumDescription.getText().toString());
                break;
            case R.id.editor_album_way://点击展示底部选择方式
                mPresenter.showWayDialog(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void openImages() {
        // Opens Matisse for at most one image, with a camera option that shares photos through the
        // package's .fileprovider authority; that authority must match a FileProvider declared for
        // the app or capture fails. The result comes back to onActivityResult under LOCAL_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(LOCAL_ALBUM);
    }

    @Override
    public void startForResult() {
        // AlbumFaceActivity gets the album id, and its result is read under NET_ALBUM for the id
        // and url extras.
        Intent intent = new Intent(this,AlbumFaceActivity.class);
        intent.putExtra("album_id",mAlbumId);
        startActivityForResult(intent,NET_ALBUM);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the cover and the presenter's state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case LOCAL_ALBUM://从相册选择
                    // With maxSelectable 1 the list holds at most one path; an empty list is
                    // ignored.
                    List<String> paths = Matisse.obtainPathResult(data);
                    if (paths.size() > 0) {
                        File file = new File(paths.get(0));
                        Glide.with(this).load(Uri.fromFile(file)).apply(options).into(editorAlbumCover);
                        // saveFile and setLocal(true) record the pick with the presenter; the
                        // NET_ALBUM branch sets local to false, so the flag follows whichever
                        // source was picked last.
                        mPresenter.saveFile(file);
                        mPresenter.setLocal(true);
                    }
                    break;
                case NET_ALBUM://从网络获取

                    // A missing id extra yields -1, which reaches the presenter as the string
                    // "-1".
                    int id = data.getIntExtra("id",-1);

                    mPresenter.setId(String.valueOf(id));
                    String url = data.getStringExtra("url");

                    // Loaded through CommonUtils rather than with the options field used for local
                    // picks.
                    CommonUtils.loadImage(editorAlbumCover,url);

                    mPresenter.setLocal(false);

                    break;
            }
        }
    }
}
