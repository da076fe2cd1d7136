/*
 * Shows a paged list of managed tasks and plays each task's voice clip, with at most one
 * MediaPlayer alive at a time. The presenter loads the first page in initData and again in
 * requestRefresh, then hands over the adapter through setAdapter. Scrolling to the end calls
 * loadMore. Tapping a row opens TaskDetailHandleActivity for that task. Tapping a row's child view
 * plays its audio from a cached file, or asks the presenter to download it when no cached file
 * exists. The click handler, playVoice, the player callbacks and the lifecycle methods all share
 * mPlayer, mPlay and lastPosition. Playback is started only from onPrepared.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskManageListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskManageListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.io.IOException;

public class TaskManageListActivity extends WEActivity<TaskManageListPresenter> implements TaskManageListContract.View, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.task_manage_recycler)
    RecyclerView taskManageRecycler;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    private LoadingDialog mDialog;
    /**
     * The one player in use; it is set to null after each release so the next child click builds a
     * new one.
     */
    private MediaPlayer mPlayer;
    /**
     * Adapter position of the row whose audio was last requested; a second tap on that same row
     * while it plays only stops it.
     */
    private int lastPosition;
    /**
     * 语音播放状态，与adapter里面的播放器关联，
     * 方便在Activity停止的时候销毁它
     */
    private VoicePlay mPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The pull gesture only closes the header at once (delay 0) and does not reload anything;
        // data is fetched only through requestTaskList in initData and requestRefresh.
        smartLayout.setRefreshHeader(new BlankHeader(this));
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        mPresenter.requestTaskList();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.requestTaskList();
    }

    @Override
    protected int initView() {
        return R.layout.activity_task_manage_list;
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(TaskManageListAdapter mAdapter) {
        taskManageRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Ties paging to this RecyclerView, so reaching its end calls onLoadMoreRequested below.
        mAdapter.setOnLoadMoreListener(this, taskManageRecycler);
        taskManageRecycler.setAdapter(mAdapter);
        // The empty layout is added to the RecyclerView's parent, so it shows in place of the list
        // when the adapter has no rows.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) taskManageRecycler.getParent());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskManageAll.DataListBean mData = mAdapter.getItem(position);
                // A tap while audio plays always stops and releases it first. Example: row 3
                // playing, tap row 3 → stops and returns; tap row 5 instead → row 3 stops and row
                // 5 starts.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlay.onDestroy();
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                    if (lastPosition == position) {
                        return;
                    }
                }
                // Keeps the tapped row's VoicePlay view, so onPrepared, onCompletion and onStop
                // can start or stop its animation.
                mPlay = (VoicePlay) mAdapter.getViewByPosition(taskManageRecycler, position, R.id.play_voice);
                // A player that exists but is not playing is released before it is replaced.
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(TaskManageListActivity.this);
                mPlayer.setOnCompletionListener(TaskManageListActivity.this);
                // The cache file name is the audio directory plus the encoded audio URL, so one
                // URL always maps to the same file.
                File file = new File(CommonUtils.audioPath(getApplicationContext()) +
                        CommonUtils.bath64Encrypting(mData.getAudio_url()));
                if (file.exists()) {

                    playVoice(file);
                } else {
                    mPresenter.downloadAudio(mData.getAudio_url());
                }
                lastPosition = position;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskManageAll.DataListBean mData = mAdapter.getItem(position);
                Intent intent = new Intent(TaskManageListActivity.this, TaskDetailHandleActivity.class);
                Bundle bundle = new Bundle();
                // The tapped task travels as a Parcelable under the key "manage_task".
                bundle.putParcelable("manage_task", mData);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void playVoice(File file) {
        try {
            // A player that is already playing cannot take a new data source, so it is stopped,
            // released and rebuilt, with both listeners attached again so the callbacks still
            // reach this activity.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            }
            mPlayer.setDataSource(file.getPath());
            // Any exception caught below is only logged, and playback then never starts.
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e("msg", "IllegalStateException");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground stops the sound and the row animation, but the player object is
        // kept until onDestroy releases it.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlay.onDestroy();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is released and set to null only while the row animation is marked as
        // playing; the next child click then creates a fresh player.
        if (mPlay != null && mPlay.isPlaying) {
            mPlay.onDestroy();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback and the row's VoicePlay animation start together once the source is ready.
        mPlayer.start();
        if (mPlay != null) {
            mPlay.start();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }


}
