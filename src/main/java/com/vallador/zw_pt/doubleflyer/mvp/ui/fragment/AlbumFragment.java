/*
 * Shows a class's albums in a two-column grid and opens screens to view an album or create a new
 * one. getDefault stores a class id in the arguments, and initData reads it into mId and asks the
 * presenter for albums. The presenter hands the filled adapter back through setAdapter. mId is the
 * shared state: refreshes, AllClass events and DynamicUpdate events all reload with it, and an
 * AllClass event replaces it first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicUpdate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AlbumPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewAlbumActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 相册
 */
public class AlbumFragment extends WEFragment<AlbumPresenter> implements AlbumContract.View {
    @BindView(R.id.album_recycler)
    RecyclerView mAlbumRecycler;

    private LoadingDialog          mDialog;
    private int                    mId;

    /**
     * Use this instead of the injected constructor, because initData reads the "id" argument set
     * here.
     */
    public static AlbumFragment getDefault(int id) {
        AlbumFragment albumFragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        albumFragment.setArguments(bundle);
        return albumFragment;
    }

    @Inject
    public AlbumFragment() {
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    protected int initView() {
        return R.layout.album_fragment;
    }

    @Override
    public void showLoading(String params) {
        // The dialog is created on first use and then reused for every later message.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(params);
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void finished() {
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void requestRefresh() {
        // Refresh reuses mId, so after an AllClass event it reloads the newly selected class, not
        // the original argument.
        mPresenter.requestAlbum(mId);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    protected void initData() {
        Bundle bundle    = getArguments();
        mId = bundle.getInt("id");
        mPresenter.requestAlbum(mId);

    }

    @Override
    public void setAdapter(AlbumAdapter mAdapter) {
        // Each call installs a fresh grid layout manager and replaces the child-click listener.
        // Only clicks on the look_album and new_album child views are handled.
        mAlbumRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mAlbumRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.look_album:
                    // The album's fields travel as extras, so the detail screen can show them
                    // without reloading. The tapped position is handed to the presenter before the
                    // activity starts.
                    Album.AlbumListBean album = (Album.AlbumListBean) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), AlbumDetailActivity.class);
                    intent.putExtra("album_id", album.getId());
                    intent.putExtra("album_title", album.getName());
                    intent.putExtra("face_url", album.getFace_url());
                    intent.putExtra("image_count", album.getImage_count());
                    intent.putExtra("description", album.getDescription());
                    intent.putExtra("creator_id", album.getCreator_id());
                    mPresenter.setmPosition(position);
                    jumpActivity(intent);
                    break;
                case R.id.new_album:
                    // The creation screen opens with no extras.
                    jumpActivity(new Intent(getActivity(), NewAlbumActivity.class));
                    break;
            }
        });
    }

    /**
     * This stores the event's class id in mId and reloads with it. Later refreshes and
     * DynamicUpdate events request mId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upadaData(AllClass allClass) {
        mId = allClass.getClass_id();
        mPresenter.requestAlbum(mId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upadaData(DynamicUpdate dynamicUpdate) {
        // Keeps whatever class a previous AllClass event selected. ThreadMode.MAIN delivers the
        // event on the main thread.
        mPresenter.requestAlbum(mId);
    }
}
