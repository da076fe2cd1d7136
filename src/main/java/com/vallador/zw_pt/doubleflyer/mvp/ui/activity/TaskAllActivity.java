/*
 * Shows a paged list of tasks from the presenter and lets each row play its audio clip. The
 * presenter hands over the adapter through setAdapter and the pending count through setCount;
 * scrolling to the end asks it for the next page. Audio uses one shared MediaPlayer and the
 * VoicePlay view of the tapped row. A child click builds the player, playVoice prepares it
 * synchronously, and onPrepared starts both the sound and the VoicePlay. Completion, a second tap
 * on the same row, onStop and onDestroy each stop or release the player.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskAllPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskAllAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhihu.matisse.R;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.io.IOException;

public class TaskAllActivity extends WEActivity<TaskAllPresenter> implements TaskAllContract.View
        , MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.task_recycler)
    RecyclerView taskRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.no_handle_task)
    TextView noHandleTask;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    /**
     * Player for the clip being played. The child-click, completion and destroy paths set it to
     * null after release, so later null checks skip it.
     */
    private MediaPlayer mPlayer;
    private VoicePlay mPlay;
    /**
     * Row of the last tapped play button. A second tap on the row that is still playing acts as
     * stop.
     */
    private int lastPosition;
    private LoadingDialog mDialog;

    @Override
    public void initData() {
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // Pull-to-refresh only closes the header, with a delay of 0 ms, and loads nothing. A full
        // reload goes through requestRefresh.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        mPresenter.taskAll();
    }

    @Override
    public void showNetError() {
        super.showNetError(true);
    }

    @Override
    public void hideNetError() {
        super.showNetError(false);
    }

    /**
     * Reloads the whole list with the same presenter call that initData makes.
     */
    @Override
    protected void requestRefresh() {
        mPresenter.taskAll();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused after that.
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
        this.finish();
    }


    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_task_all;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finished();
        }
    }

    @Override
    public void setAdapter(TaskAllAdapter mAdapter) {
        taskRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 12dp divider in the page background colour between rows.
        taskRecycler.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 12), 0, 0
                , ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.background_f6f7fa), true));
        mAdapter.setOnLoadMoreListener(this, taskRecycler);
        // If the first batch holds fewer items than mPresenter.size, load-more is ended at once.
        // For example, with a size of 10 and 7 items, no further page is requested.
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        taskRecycler.setAdapter(mAdapter);
        // The empty layout is attached to the recycler's parent and appears while the adapter has
        // no data.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) taskRecycler.getParent());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskAll.DataListBean mBean = mAdapter.getItem(position);
                Intent intent = new Intent(TaskAllActivity.this, TaskDetailActivity.class);
                Bundle mBundle = new Bundle();
                // Passes the tapped task to the detail screen as a Parcelable under the key
                // "all_task".
                mBundle.putParcelable("all_task", mBean);
                intent.putExtras(mBundle);
                jumpActivity(intent);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskAll.DataListBean mBean = mAdapter.getItem(position);
                // Stops and releases any clip that is playing. If the tap is on the same row, it
                // ends there. For example, with row 2 playing, tapping row 2 stops it, and tapping
                // row 4 stops row 2 and then plays row 4.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlay.onDestroy();
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                    if (lastPosition == position) {
                        return;
                    }
                }
                // Keeps the tapped row's VoicePlay so that onPrepared can start it and completion
                // can stop it.
                mPlay = (VoicePlay) mAdapter.getViewByPosition(taskRecycler, position, com.vallador.zw_pt.doubleflyer.R.id.play_voice);
                // A player that exists but is not playing, such as one stopped in onStop, is
                // released before it is replaced.
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(TaskAllActivity.this);
                mPlayer.setOnCompletionListener(TaskAllActivity.this);
                // The cached file is named by passing the audio URL through
                // CommonUtils.bath64Encrypting inside the app's audio directory. A cached file
                // plays at once; otherwise the presenter is asked to download it.
                File audio = new File(CommonUtils.audioPath(getApplicationContext()) + CommonUtils.bath64Encrypting(mBean.getAudio_url()));
                if (audio.exists()) {
                    playVoice(audio);
                } else {
                    mPresenter.downloadAudio(mBean.getAudio_url());
                }
                // Recorded even when only a download has been started.
                lastPosition = position;
            }
        });
    }

    /**
     * 播放语音
     */
    @Override
    public void playVoice(File audio) {
        // Replaces a player that is still playing, then sets the source and prepares it
        // synchronously, which leads to onPrepared. Every caught exception is only logged, so a
        // bad file or a null player leaves nothing playing.
        try {
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            }
            mPlayer.setDataSource(audio.getPath());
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
    public void setCount(int count) {
        // The pending-task text is only set and shown for a positive count. A count of zero hides
        // the view.
        if (count > 0) {
            noHandleTask.setVisibility(View.VISIBLE);
            noHandleTask.setText(Html.fromHtml(ResourceUtils.getString(this, com.vallador.zw_pt.doubleflyer.R.string.no_handle_task, count)));
        } else {
            noHandleTask.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the sound and the row's VoicePlay but keeps the player object. The next tap or
        // onDestroy releases it.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlay.onDestroy();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears down the activity.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releases the player only while the VoicePlay reports that it is playing. Otherwise the
        // finished player is kept until the next tap or destroy.
        if (mPlay != null && mPlay.isPlaying) {
            mPlay.onDestroy();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the sound and the row's VoicePlay together, once preparation is done.
        mPlayer.start();
        if (mPlay != null) {
            mPlay.start();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the presenter for the next page of tasks.
        mPresenter.taskLoadMore();
    }
}
