/*
 * Runs the task management screen: a pending-task label, links to the full task list and to task
 * creation, and a list of tasks with per-row voice playback. The presenter drives it through the
 * contract methods it implements, such as setCount, hideAttachNum, setAdapter, playVoice and the
 * loading calls. One MediaPlayer field, the playing row's VoicePlay view and lastPosition are
 * shared by the row tap handler, playVoice, the player callbacks and the lifecycle methods that
 * stop or release the player. Tapping a row opens its detail; tapping its voice child starts or
 * stops its clip.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskManagePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskNoHandleAdapter;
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
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.io.IOException;

public class TaskManageActivity extends WEActivity<TaskManagePresenter> implements TaskManageContract.View, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.all_tasks)
    LinearLayout allTasks;
    @BindView(R.id.wait_handle_task)
    TextView waitHandleTask;
    @BindView(R.id.task_no_handle)
    RecyclerView taskNoHandle;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.new_task)
    TextView mNewTask;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog mDialog;
    /**
     * Player for the current voice clip, or null. A new row tap replaces it; completion, a repeat
     * tap while it plays, and onDestroy release it.
     */
    private MediaPlayer mPlayer;

    /**
     * Row whose voice tap last started playback or a download; tapping that same row while it
     * plays only stops it.
     */
    private int lastPosition;
    /**
     * Voice animation view inside the row being played; onPrepared starts it and its onDestroy
     * stops it.
     */
    private VoicePlay mPlay;
    /**
     * Request code that onActivityResult must match before it removes a row.
     */
    public static final int HANDLE_TASK_CODE = 0X65;

    @Override
    protected int initView() {
        return R.layout.activity_task_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Asks the presenter for the counts when data setup begins; requestRefresh repeats the
        // same call.
        mPresenter.requestTaskManageCount();
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // The pull gesture, shown with a BlankHeader, is closed at once with zero delay and
        // reloads nothing.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });

    }

    @Override
    public void showLoading(String message) {
        // Lazily creates the dialog so repeated calls reuse one instance.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public void jumpActivity(Intent intent) {
        // Navigation goes through UiUtils.startActivity rather than this activity's own
        // startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }


    @OnClick({R.id.all_tasks, com.zhihu.matisse.R.id.back, R.id.new_task})
    public void onViewClicked(View view) {
        // One handler for three bound views, told apart by id; any other id falls through with no
        // effect.
        switch (view.getId()) {
            case R.id.all_tasks:
                jumpActivity(new Intent(this, TaskManageListActivity.class));
                break;
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.new_task:
                jumpActivity(new Intent(this, NewTaskActivity.class));
                break;
        }
    }

    @Override
    public void showNetError() {
        // Both variants delegate to the inherited showNetError(boolean).
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @Override
    protected void requestRefresh() {
        mPresenter.requestTaskManageCount();
    }


    @Override
    public void setAdapter(TaskNoHandleAdapter mAdapter) {
        // Adds a divider decoration of 12 dp, converted to pixels, in the page background colour;
        // each call adds another decoration on top of earlier ones.
        taskNoHandle.setLayoutManager(new LinearLayoutManager(this));
        taskNoHandle.addItemDecoration(new DividerDecoration
                (CommonUtils.dip2px(this, 12), 0, 0,
                        ResourceUtils.getColor(this, R.color.background_f6f7fa),
                        true));
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested as the list
        // nears its end.
        mAdapter.setOnLoadMoreListener(this, taskNoHandle);
        // 判断是否需要加载更多
        if (mAdapter.getData().size() < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        taskNoHandle.setAdapter(mAdapter);
        // The empty layout is inflated against the RecyclerView's parent and shown by the adapter
        // when it has no data.
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) taskNoHandle.getParent());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's bean goes to the detail screen as a Parcelable under the key
                // manage_task.
                TaskManageAll.DataListBean manageTask = mAdapter.getItem(position);
                Intent intent = new Intent(TaskManageActivity.this, TaskDetailHandleActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("manage_task", manageTask);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final TaskManageAll.DataListBean manageTask = mAdapter.getItem(position);
                // A tap while audio plays first stops it and releases the player. On the same row
                // the handler stops there, so that row toggles off; a different row goes on to
                // start its own clip.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlay.onDestroy();
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                    if (lastPosition == position) {
                        return;
                    }
                }
                //点击开始语音播放
                mPlay = (VoicePlay) mAdapter.getViewByPosition(taskNoHandle, position, R.id.play_voice);
                // A player that exists but is not playing, such as one stopped in onStop or left
                // after a failed prepare, is released before being replaced.
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(TaskManageActivity.this);
                mPlayer.setOnCompletionListener(TaskManageActivity.this);
                // The cache file name is the audio URL passed through bath64Encrypting and
                // appended to the audio directory, so a URL fetched before maps to its existing
                // file.
                File file = new File(CommonUtils.audioPath(getApplicationContext()) + CommonUtils.bath64Encrypting(manageTask.getAudio_url()));
                if (file.exists()) {
                    playVoice(file);
                } else {
                    // Without a cached file the presenter is asked to download it; lastPosition is
                    // updated in both branches.
                    mPresenter.downloadAudio(manageTask.getAudio_url());
                }
                lastPosition = position;
            }
        });
    }

    @Override
    public void playVoice(File file) {
        try {
            // Only a playing player is discarded; the idle one made by the row tap handler is
            // reused, and a new one is built only when the field is null.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
            }
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            }
            mPlayer.setDataSource(file.getPath());
            // prepare() blocks until the source is ready; playback and the row animation are
            // started from onPrepared.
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
    public void hideAttachNum() {
        waitHandleTask.setVisibility(View.GONE);
    }

    @Override
    public void setCount(int unread_count) {
        // A count above zero shows the label with fixed text, not the number: 3 gives the same
        // label as 1. Zero or less leaves the label as it was, so hiding it is left to
        // hideAttachNum.
        if (unread_count > 0) {
            waitHandleTask.setVisibility(View.VISIBLE);
            waitHandleTask.setText("待处理任务");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == HANDLE_TASK_CODE) {
            // A missing position extra yields -1, which is passed to the presenter unchanged.
            int position = data.getIntExtra("position", -1);
            mPresenter.remove(position);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops sound and animation but keeps the player; onDestroy releases it, and a later row
        // tap releases it before creating another.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlay.onDestroy();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the native player does not outlive the screen.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // The row animation is stopped if still running, and the player is always released.
        if (mPlay != null) {
            if (mPlay.isPlaying) {
                mPlay.onDestroy();
            }
        }
        mp.release();
        // The finished player may already have been replaced by a newer tap, so the field is
        // cleared only while it still points at this one.
        if (mPlayer == mp) {
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the field's player, then the row animation if a row view was found.
        mPlayer.start();
        if (mPlay != null) {
            mPlay.start();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Paging is left to the presenter.
        mPresenter.loadMore();
    }


}
