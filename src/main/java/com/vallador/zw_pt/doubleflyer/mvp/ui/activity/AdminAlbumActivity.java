/*
 * Shows an album's images in a three-column grid where tapping an image toggles its checked state,
 * and offers back and delete actions. The images and album id arrive as intent extras in onCreate.
 * initData hands the images to the presenter, which calls back into setAdapter with the adapter to
 * display. Deletion is delegated to the presenter's dialog together with the album id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AlbumSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AdminAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AdminAlbumPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AdminAlbumAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.DividerGridItemDecoration;

import java.util.List;

//管理相册
public class AdminAlbumActivity extends WEActivity<AdminAlbumPresenter> implements
        AdminAlbumContract.View {


    @BindView(com.zhihu.matisse.R.id.back)
    LinearLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.admin_album_recycler)
    RecyclerView mAdminAlbumRecycler;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.download)
    TextView download;
    @BindView(R.id.bottom)
    LinearLayout mBottom;

    /**
     * Section items passed in under "album_images"; header entries divide the grid and are not
     * selectable.
     */
    private List<AlbumSection> mImages;
    /**
     * Album id from the "album_id" extra, or -1 when the intent does not carry it.
     */
    private int mAlbumId;

    @Override
    protected int initView() {
        return R.layout.activity_admin_album;
    }

    /**
     * 读取传入的相册图片和相册ID
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate so the fields hold their values before any
        // base-class setup runs.
        mImages = (List<AlbumSection>) getIntent().getExtras().getSerializable("album_images");
        mAlbumId = getIntent().getIntExtra("album_id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mTitle.setText("管理相册");
        // The presenter builds the adapter from these items and returns it through setAdapter.
        mPresenter.handleData(mImages);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finished() {
        finish();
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
    public void setAdapter(AdminAlbumAdapter mAdapter) {
        // Three columns with a 6-unit white divider between cells; the empty layout is shown when
        // the adapter has no data.
        mAdminAlbumRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mAdminAlbumRecycler.addItemDecoration(new DividerGridItemDecoration(this,
                6, Color.WHITE));
        mAdapter.setEmptyView(R.layout.empty_view, mAdminAlbumRecycler);
        mAdminAlbumRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumSection item = mAdapter.getItem(position);
            // Headers are skipped. For an image, the checked flag on the wrapped item is flipped
            // and only that position is rebound, so the selection is kept in the data rather than
            // in the view.
            if (!item.isHeader) {
                item.t.setChecked(!item.t.isChecked());
                mAdapter.notifyItemChanged(position);
            }
        });

        // With no items, the bottom bar holding delete and download is hidden; nothing in this
        // class shows it again.
        if (mAdapter.getData().size() <= 0){
            mBottom.setVisibility(View.GONE);
        }
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.delete, R.id.download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.delete:
                // The presenter receives the fragment manager to host its dialog and the album id
                // to act on.
                mPresenter.showDeleteDialog(getSupportFragmentManager() ,mAlbumId);
                break;
            case R.id.download:
                break;
        }
    }
}
