/*
 * Lets the user choose an album cover. It shows the album's photos from the presenter in a
 * three-column grid, and when a photo is tapped it returns that photo's id and thumbnail URL to
 * the caller with RESULT_OK and closes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AlbumSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumFaceContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AlbumFacePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumDetailsAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerGridItemDecoration;
import com.zw.baselibrary.util.UiUtils;

public class AlbumFaceActivity extends WEActivity<AlbumFacePresenter> implements AlbumFaceContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.album_face_recycler)
    RecyclerView albumFaceRecycler;
    private int mAlbumId;
    /**
     * Never changes in this class, so every request passes false.
     */
    private boolean isLoadmore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The album id is read before super.onCreate; it is -1 when the "album_id" extra is
        // absent.
        mAlbumId = getIntent().getIntExtra("album_id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_album_face;
    }

    @Override
    public void initData() {
        mPresenter.requestData(mAlbumId, isLoadmore);
    }

    /**
     * Loading callbacks do nothing, so no progress indicator appears on this screen.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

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

    @OnClick(com.zhihu.matisse.R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(AlbumDetailsAdapter mAdapter) {
        albumFaceRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Separates the grid cells with white dividers of width 6.
        albumFaceRecycler.addItemDecoration(new DividerGridItemDecoration(this, 6, Color.WHITE));
        albumFaceRecycler.setAdapter(mAdapter);
        // The empty view is attached under the RecyclerView's parent layout.
        mAdapter.setEmptyView(R.layout.empty_view,(ViewGroup) albumFaceRecycler.getParent());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumSection item = mAdapter.getItem(position);
            // Header rows are ignored; only a photo tap ends the screen.
            if (!item.isHeader) {
                Intent intent = new Intent();
                intent.putExtra("id", item.t.getId());
                intent.putExtra("url", item.t.getThumbnail_url());
                // The caller reads the chosen photo from the "id" and "url" extras of the returned
                // intent.
                setResult(RESULT_OK, intent);
                finished();
            }
        });
    }

    @Override
    protected void requestRefresh() {
        // A refresh repeats the initial request unchanged.
        mPresenter.requestData(mAlbumId, isLoadmore);
    }
}
