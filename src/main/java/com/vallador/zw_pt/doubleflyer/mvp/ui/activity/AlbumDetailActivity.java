/*
 * Shows one album's cover, title, photo count and a three-column photo grid, under a collapsing
 * header whose small title and toolbar colour fade in as it scrolls away. The album's data arrives
 * as intent extras in onCreate. initData fills the header from those extras and asks the presenter
 * for the first page, and the presenter hands back a ready adapter through setAdapter. Paging,
 * refresh, editing and image picking are passed to the presenter using mAlbumId. EventBus events,
 * delivered on the main thread, update the title, description, cover and running photo count after
 * edits and uploads.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AlbumSection;
import com.vallador.zw_pt.doubleflyer.entry.bus.EditorAlbumBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.PhotoBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AlbumDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumDetailsAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumDetailActivity extends WEActivity<AlbumDetailPresenter> implements AlbumDetailContract.View, AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    protected boolean useEventBus() {return true;}

    @Override
    protected boolean useBaseStatusBar() {return false;}

    @Override
    protected int initMarginTop() {return 0;}

    @BindView(R.id.album_details_title)
    TextView mAlbumDetailsTitle;
    @BindView(R.id.album_details_photo_total_num)
    TextView mAlbumDetailsPhotoTotalNum;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.album_details_editor)
    ImageView mAlbumDetailsEditor;
    @BindView(R.id.album_details_toolbar)
    Toolbar mAlbumDetailsToolbar;
    @BindView(R.id.album_coll_toolbar_layout)
    CollapsingToolbarLayout mAlbumCollToolbarLayout;
    @BindView(R.id.album_details_appbar_layout)
    AppBarLayout mAlbumDetailsAppbarLayout;
    @BindView(R.id.album_details_recycler)
    RecyclerView mAlbumDetailsRecycler;
    @BindView(R.id.album_face)
    ImageView mAlbumFace;
    private int mAlbumId;
    private String mAlbumTitle;
    /**
     * Photo count from the "image_count" extra; it is -1 when the extra is absent, and addPhoto
     * adds to it.
     */
    private int mCount;
    private String mUrl;
    private String mDescription;
    private int mCreatorId;
    private boolean isLoadmore;
    /**
     * Blends the toolbar from transparent to the theme blue; created in initData, before the
     * offset listener is added.
     */
    private ArgbEvaluator mEvaluator;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields already hold their values when
        // any base-class setup runs; each missing int extra falls back to -1.
        mAlbumId = getIntent().getIntExtra("album_id", -1);
        mAlbumTitle = getIntent().getStringExtra("album_title");
        mUrl = getIntent().getStringExtra("face_url");
        mCount = getIntent().getIntExtra("image_count", -1);
        mDescription = getIntent().getStringExtra("description");
        mCreatorId = getIntent().getIntExtra("creator_id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return R.layout.activity_album_detail;
    }

    @Override
    public void initData() {
        // The same name goes to both the expanded header title and the small toolbar title that
        // onOffsetChanged fades in.
        title.setText(mAlbumTitle);
        mEvaluator = new ArgbEvaluator();
        mAlbumDetailsTitle.setText(mAlbumTitle);
        mAlbumDetailsAppbarLayout.addOnOffsetChangedListener(this);
        // Builds the label from the count extra, so a count of 10 shows "共10张", and a missing
        // extra shows "共-1张".
        mAlbumDetailsPhotoTotalNum.setText("共" + mCount + "张");
        CommonUtils.loadImage(mAlbumFace, mUrl);
        // Only the header comes from the extras; the grid fills in once the presenter answers
        // through setAdapter.
        mPresenter.requestAlbumDetail(mAlbumId);
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created on first use and then reused, so repeated calls show the same
        // dialog with a new message.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run before any showLoading without failing.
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

    @OnClick({R.id.album_details_editor, com.zhihu.matisse.R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.album_details_editor:
                // Passes the current title, description and cover URL, which updateFaceUrl may
                // have changed since the activity opened.
                mPresenter.editorAlbum(mAlbumDetailsEditor,this, mUrl, mAlbumTitle, mDescription, mAlbumId, mCreatorId);
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // fade in the title and toolbar colour as the app bar collapses
        float alpha = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
        // The ratio runs from 0 when expanded to 1 when collapsed. For example, with a scroll
        // range of 300 and an offset of -150, alpha is 0.5. The title is then half opaque, and the
        // toolbar colour is halfway per ARGB channel between transparent and the blue.
        title.setAlpha(alpha);
        mAlbumDetailsToolbar.setBackgroundColor((int) mEvaluator.evaluate(alpha, 0, ResourceUtils.getColor(this, R.color.background_457ffd)));
    }

    @Override
    public void setAdapter(AlbumDetailsAdapter mAdapter, boolean isEnd) {
        // Each page the presenter delivers replaces the layout manager and adapter, laying the
        // photos out three per row.
        mAlbumDetailsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAlbumDetailsRecycler.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mAlbumDetailsRecycler);
        // When the presenter reports no further pages, loadMoreEnd stops the adapter from asking
        // for more through onLoadMoreRequested.
        if (isEnd) mAdapter.loadMoreEnd();
        mAdapter.setEmptyView(initEmptyView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumSection item = mAdapter.getItem(position);
            // Section headers are skipped, so only photo cells open the image viewer, which gets
            // the tapped photo's id.
            if (!item.isHeader){
                mPresenter.showAllImages(getSupportFragmentManager(), item.t.getId());
            }
        });
    }

    private View initEmptyView() {
        // Empty-state view whose upload button opens UploadPhotoActivity. The album id goes under
        // the key "albumId", not the "album_id" key this activity reads.
        View inflate = LayoutInflater.from(this).inflate(R.layout.album_empty, null);
        inflate.findViewById(R.id.upload_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlbumDetailActivity.this, UploadPhotoActivity.class);
                intent.putExtra("albumId",mAlbumId);
                jumpActivity(intent);
            }
        });
        return inflate;
    }

    @Override
    public int getmAlbumId() {
        // Exposes the album id to the presenter through the view contract.
        return mAlbumId;
    }

    @Override
    protected void requestRefresh() {
        // A refresh repeats the initial request for the same album.
        mPresenter.requestAlbumDetail(mAlbumId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the grid scrolls to its end; the presenter fetches the next
        // page for this album.
        mPresenter.loadMore(mAlbumId);
    }

    @Override
    public void openImages() {
        // Opens the Matisse picker for images only, with camera capture through the app's
        // ".fileprovider" authority. The presenter sets how many images may be chosen, and the
        // result returns under REQUEST_CODE_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .originalEnable(true)
                .showSingleMediaType(true)
                .capture(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true,
                        getPackageName() + ".fileprovider"))
                .maxSelectable(mPresenter.getImageSize())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFaceUrl(EditorAlbumBus albumBus){
        // Title and description are always replaced from the event.
        mDescription = albumBus.getDescription();
        mAlbumTitle = albumBus.getName();
        mAlbumDetailsTitle.setText(mAlbumTitle);
        title.setText(mAlbumTitle);
        // The cover and mUrl change only when the event carries a non-null, non-empty URL, so an
        // edit without a new cover keeps the old one.
        if (albumBus.getNew_face_url()!=null && !albumBus.getNew_face_url().equals("")){
            CommonUtils.loadImage(mAlbumFace,albumBus.getNew_face_url());
            mUrl = albumBus.getNew_face_url();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addPhoto(PhotoBus photoBus){
        // mCount accumulates each event's size, so the label shows the running total. For
        // example, 10 + 3 shows "共13张", and a later event of 2 shows "共15张".
        mCount += photoBus.getSize();
        mAlbumDetailsPhotoTotalNum.setText("共" + mCount + "张");
        // Unlike updateFaceUrl, this loads the event's cover URL without checking it first.
        CommonUtils.loadImage(mAlbumFace,photoBus.getFace_url());
    }

    /**
     * Request code for the picker started in openImages.
     */
    public static final int REQUEST_CODE_ALBUM = 101;
}
