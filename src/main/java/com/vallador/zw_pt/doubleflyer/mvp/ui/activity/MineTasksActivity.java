/*
 * Shows the signed-in user's tasks under a header whose picture and colours change with the hour
 * of day. It also plays each task's audio clip. The presenter supplies a horizontal adapter of
 * dates and a vertical adapter of recent tasks through setAdapter, and tapping a date asks the
 * presenter to refresh the list. Tapping a row's voice control plays or stops its clip through one
 * shared MediaPlayer. The VoicePlay view of that row is animated from onPrepared and reset on
 * completion, stop or a switch of rows. Clips are read from a local audio folder when cached, and
 * otherwise fetched by the presenter, which can then hand the file to playVoice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineTasksContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.Task;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MineTasksPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskRecentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskTimeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class MineTasksActivity extends WEActivity<MineTasksPresenter> implements MineTasksContract.View, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.task_time_recycler)
    RecyclerView taskTimeRecycler;
    @BindView(R.id.task_detail_list)
    RecyclerView replace;
    @BindView(R.id.mine_task_portrait)
    CircleImageView mineTaskPortrait;
    @BindView(R.id.task_num)
    TextView taskNum;
    @BindView(R.id.un_look_task)
    LinearLayout unLookTask;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.new_task)
    TextView newTask;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_bar)
    CollapsingToolbarLayout collapsingBar;
    @BindView(R.id.all_task)
    LinearLayout allTask;
    /**
     * Comes from the "isAdmin" intent extra, defaulting to false; when false, initData hides the
     * new-task entry.
     */
    private boolean isAdmin;
    private Calendar mCalendar;
    /**
     * The one player shared by every row, so starting a new clip first stops or releases this one;
     * null when nothing has been set up or after release.
     */
    private MediaPlayer mPlayer;
    /**
     * The VoicePlay view in the row whose clip is in mPlayer; its start and onDestroy calls keep
     * the row animation in step with the audio.
     */
    private VoicePlay mPlay;
    /**
     * Row index of the clip started last, used to turn a second tap on the playing row into a
     * stop.
     */
    private int lastPosition;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set when the base class starts the
        // screen; initData relies on it.
        isAdmin = this.getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
        // Uses the header views bound during super.onCreate, so it has to stay after that call.
        StatusBarCompat.setStatusBarColorForCollapsingToolbar(this, appBarLayout, collapsingBar, toolbar, 0);
    }

    @Override
    public void initData() {
        // INVISIBLE rather than GONE keeps the entry's space in the layout for non-admin users.
        if (!isAdmin)
            newTask.setVisibility(View.INVISIBLE);
        mCalendar = Calendar.getInstance();
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        refreshViewBg(hour);
        // Only the handled count is requested here; the task lists come in through setAdapter.
        mPresenter.requestHandleCount();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for every later call.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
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
        // Refresh reloads the task list, not the handled count requested in initData.
        mPresenter.requestTaskList();
    }

    @Override
    public void jumpActivity(Intent mIntent) {
        UiUtils.startActivity(mIntent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.new_task, R.id.all_task, R.id.un_look_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.new_task:
                jumpActivity(new Intent(MineTasksActivity.this, TaskManageActivity.class));
                break;
            // The unread-tasks row opens the same TaskManageActivity screen as the new-task entry.
            case R.id.un_look_task:
                jumpActivity(new Intent(MineTasksActivity.this, TaskManageActivity.class));
                break;
            case R.id.all_task:
                jumpActivity(new Intent(MineTasksActivity.this, TaskAllActivity.class));
                break;
        }
    }

    //按当前小时切换顶部背景图和颜色
    private void refreshViewBg(int hour) {
        // Hours come from HOUR_OF_DAY (0 to 23) and the ranges run 3–5, 5–8, 8–12, 12–18, 18–20
        // and 20–23, each with an exclusive upper bound; 23 and 0 to 2 fall to the night case. For
        // example, hour 7 picks dawn and hour 23 picks night.
        if (hour >= 3 && hour < 5) {
            appBarLayout.setBackgroundResource(R.drawable.before_dawn);
            allTask.setBackgroundColor(ResourceUtils.getColor(this, R.color.background_223f74));
            taskTimeRecycler.setBackgroundColor(Color.TRANSPARENT);
        } else if (hour >= 5 && hour < 8) {
            appBarLayout.setBackgroundResource(R.drawable.dawn);
            allTask.setBackgroundColor(ResourceUtils.getColor(this, R.color.background_3a4b94));
            taskTimeRecycler.setBackgroundColor(Color.TRANSPARENT);
        } else if (hour >= 8 && hour < 12) {
            appBarLayout.setBackgroundResource(R.drawable.morning);
            allTask.setBackgroundColor(Color.parseColor("#48a8be"));
            taskTimeRecycler.setBackgroundColor(Color.parseColor("#80b4dcd0"));
        } else if (hour >= 12 && hour < 18) {
            appBarLayout.setBackgroundResource(R.drawable.noon);
            allTask.setBackgroundColor(Color.parseColor("#eeccec"));
            taskTimeRecycler.setBackgroundColor(Color.parseColor("#80f0cbda"));
        } else if (hour >= 18 && hour < 20) {
            appBarLayout.setBackgroundResource(R.drawable.dusk);
            allTask.setBackgroundColor(Color.parseColor("#ffc572"));
            taskTimeRecycler.setBackgroundColor(Color.parseColor("#80ffca71"));
        } else if (hour >= 20 && hour < 23) {
            appBarLayout.setBackgroundResource(R.drawable.mid_night);
            allTask.setBackgroundColor(Color.parseColor("#6c8ceb"));
            taskTimeRecycler.setBackgroundColor(Color.TRANSPARENT);
        } else {
            appBarLayout.setBackgroundResource(R.drawable.night);
            allTask.setBackgroundColor(Color.parseColor("#223f74"));
            taskTimeRecycler.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void setAdapter(TaskTimeAdapter mAdapter, TaskRecentAdapter mRecentAdapter) {
        taskTimeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        taskTimeRecycler.setAdapter(mAdapter);
        replace.setLayoutManager(new LinearLayoutManager(this));
        replace.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 12f), 0, 0, ResourceUtils.getColor(this, R.color.background_f6f7fa), true));
        replace.setAdapter(mRecentAdapter);
        mRecentAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) replace.getParent());
        // Tapping a date asks the presenter for that day's tasks, then marks only the tapped item
        // as highlighted. With three dates and a tap on index 1, the flags become false, true,
        // false, and the whole strip redraws.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.refreshData(position);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    List<Task.DateDataListBean> allData = mAdapter.getData();
                    allData.get(i).setBg(position == i);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mRecentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskAll.DataListBean item = mRecentAdapter.getItem(position);
                // A tap while a clip is playing always stops and releases it first. If the tap is
                // on the same row as before, that is the whole action, so a second tap acts as a
                // stop. A tap on another row goes on to start that row's clip.
                if (mPlayer != null && mPlayer.isPlaying()) {
                    if (mPlay != null) {
                        mPlay.onDestroy();
                    }
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                    if (lastPosition == position) {
                        return;
                    }
                }
                mPlay = (VoicePlay) mAdapter.getViewByPosition(replace, position, R.id.play_voice);
                // A player that exists but is not playing, for example after onStop, is released
                // here before a fresh one replaces it.
                if (mPlayer != null) {
                    mPlayer.release();
                }
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(MineTasksActivity.this);
                mPlayer.setOnCompletionListener(MineTasksActivity.this);

                // The cache file name is the audio folder plus an encoding of the clip URL, so the
                // same URL always maps to the same file.
                File audioFile = new File(CommonUtils.audioPath(MineTasksActivity.this.getApplicationContext()) + CommonUtils.bath64Encrypting(item.getAudio_url()));
                if (audioFile.exists()) {
                    playVoice(audioFile);
                } else {
                    mPresenter.downloadAudio(item.getAudio_url());
                }
                // Recorded even when the clip still has to be downloaded, so a later tap on this
                // row counts as the same row.
                lastPosition = position;
            }
        });
        mRecentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskAll.DataListBean item = mRecentAdapter.getItem(position);
                Intent intent = new Intent(MineTasksActivity.this, TaskDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("all_task", item);
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }


    @Override
    public void playVoice(File mFile) {
        try {
            // Swaps in a new player only when one is mid-playback; otherwise the existing player
            // from the row tap is used as is.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = new MediaPlayer();
                mPlayer.setOnPreparedListener(this);
                mPlayer.setOnCompletionListener(this);
            }
            mPlayer.setDataSource(mFile.getPath()); //指定音频文件路径
            // prepare() blocks until ready and then leads to onPrepared, which starts both the
            // audio and the row animation. Any exception is printed and swallowed, so a failed
            // clip simply does not play.
            mPlayer.prepare(); //开始缓冲音频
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
    protected int initMarginTop() {
        return 0;
    }

    @Override
    protected int initView() {
        return R.layout.activity_mine_tasks;
    }

    @Override
    public void setCount(int count) {
        // The count is always written, but it stays hidden at zero or below; a count of 3 shows
        // "3".
        taskNum.setText("" + count);
        if (count <= 0) {
            taskNum.setVisibility(View.INVISIBLE);
        } else {
            taskNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; onStop only stops playback, so this is where the player
        // is finally freed.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops audio and animation when the screen leaves view, but keeps the player object for
        // onDestroy or the next tap to release.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            if (mPlay != null) {
                mPlay.onDestroy();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The player is released only when the row animation reports playing; mPlayer becomes
        // null, so the next tap builds a fresh player.
        if (mPlay != null && mPlay.isPlaying) {
            mPlay.onDestroy();
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mPlayer.start();
        if (mPlay != null) {
            mPlay.start();
        }
    }
}
