/*
 * Shows a calendar of homework history plus a list of the records for the chosen day, with voice
 * playback for each record. initData sets up the calendar and asks the presenter for today's
 * records, and picking a date asks again with a year-month-day string; the presenter hands back a
 * filled WorkHistoryAdapter through setAdapter. Tapping a record's play button plays the cached
 * audio file or asks the presenter to download it, and playVoice prepares whatever file it is
 * given. mPlayer, mPlay and lastPosition are shared by the click handler, the MediaPlayer
 * callbacks and the lifecycle methods, and at most one player exists at a time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class WorkHistoryActivity extends WEActivity<WorkHistoryPresenter> implements WorkHistoryContract.View, OnMonthChangedListener, OnDateSelectedListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
  @BindView(R.id.back)
  BackView back;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
  TextView title;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.year)
  TextView year;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.month)
  TextView month;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.choose_month)
  ConstraintLayout chooseMonth;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.cal_view)
  MaterialCalendarView calView;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.work_history_recycler)
  RecyclerView workHistoryRecycler;
  /**
   * Created lazily on the first showLoading and reused after that.
   */
  private LoadingDialog mDialog;
  /**
   * The single active player, or null when nothing is loaded; it is released and nulled on a new
   * tap, on completion, on a prepare failure, on onStop while playing, and on onDestroy.
   */
  private MediaPlayer mPlayer;
  /**
   * Adapter position of the record last started, compared on the next tap so that tapping the row
   * that is playing stops it instead of restarting it.
   */
  private int lastPosition;
  /**
   * The row's VoicePlay view, whose start and onDestroy are driven alongside the player.
   */
  private VoicePlay mPlay;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData() {
    calView.setTopbarVisible(false);
    calView.addDecorators(new TodayDecorator(), new CheckDecorator());
    calView.setOnMonthChangedListener(this);
    calView.setOnDateChangedListener(this);
    // Tiles are square, one eighth of the screen width; for example, a 1080 px wide screen gives
    // 135 by 135 px tiles.
    calView.setTileWidth(CommonUtils.getScreenWidth(this) / 8);
    calView.setTileHeight(CommonUtils.getScreenWidth(this) / 8);
    // Calendar.MONTH is zero-based, so one is added: January (0) shows as 1.
    month.setText((getSysMonth() + 1) + "月");
    year.setText(getSysYear());
    // Loads today's records; later loads come from onDateSelected.
    mPresenter.getWorkHistory(CommonUtils.getCurrentTime());
  }

  @Override
  protected int initView() {
    return com.vallador.zw_pt.doubleflyer.R.layout.activity_work_history;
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
  public void showNetError() {

  }

  @Override
  public void hideNetError() {

  }

  @Override
  public void jumpActivity(Intent intent) {
    UiUtils.startActivity(intent);
  }

  @Override
  public void finished() {
    finish();
  }

  @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.choose_month})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finished();
        break;
    }
  }

  public int getSysMonth() {
    return Calendar.getInstance().get(Calendar.MONTH);
  }

  public String getSysYear() {
    return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
  }

  @Override
  public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
    Log.e("msg", date.getYear() + "");
    // The same +1 as in initData turns the month index into the number shown.
    month.setText((date.getMonth() + 1) + "月");
    year.setText(date.getYear() + "");
  }

  @Override
  public void setAdapter(WorkHistoryAdapter mAdapter) {
    workHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
    workHistoryRecycler.setAdapter(mAdapter);
    // The empty layout is attached to the recycler's parent and appears when the adapter holds no
    // records.
    mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) workHistoryRecycler.getParent());
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        WorkHistory.RecordsBean bean = mAdapter.getItem(position);
        switch (view.getId()) {
          case com.vallador.zw_pt.doubleflyer.R.id.play_voice:
            // Any existing player is torn down before a new one is made, so two records never play
            // at once.
            if (mPlayer != null) {
              boolean wasPlaying = mPlayer.isPlaying();
              if (wasPlaying) {
                mPlay.onDestroy();
                mPlayer.stop();
              }
              mPlayer.release();
              mPlayer = null;
              // A tap on the row that was playing acts as stop. For example, if row 2 is playing
              // and row 2 is tapped, the method returns here with nothing playing; if row 5 is
              // tapped instead, it goes on to start row 5.
              if (wasPlaying && lastPosition == position) return;
            }
            // This lookup may give null, and onPrepared and onCompletion check for that before
            // using mPlay.
            mPlay = (VoicePlay) adapter.getViewByPosition(workHistoryRecycler, position, com.vallador.zw_pt.doubleflyer.R.id.voice);
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(WorkHistoryActivity.this);
            mPlayer.setOnCompletionListener(WorkHistoryActivity.this);
            // The cache path is the app audio directory plus bath64Encrypting of the record's
            // voice value, so the same record maps to the same file every time.
            String filePath = CommonUtils.audioPath(getApplicationContext())
                    + CommonUtils.bath64Encrypting(bean.getVoice());
            File file = new File(filePath);
            if (file.exists()) {
              playVoice(file);
            } else {
              // With no local copy the new player stays without a data source until playVoice is
              // given the downloaded file.
              mPresenter.downloadAudio(bean.getVoice());
            }
            // Recorded even when playback is waiting on a download.
            lastPosition = position;
            break;
          case com.vallador.zw_pt.doubleflyer.R.id.work_look_feedback:
            jumpActivity(new Intent(WorkHistoryActivity.this, FeedbackHistoryActivity.class)
                    .putExtra("homework_id", bean.getId()));
            break;
        }
      }
    });
  }

  @Override
  public void playVoice(File file) {
    // prepare() blocks until the file is ready. If it fails, the error is printed, the player is
    // released and never starts.
    if (mPlayer == null) return;
    try {
      mPlayer.setDataSource(file.getPath());
      mPlayer.prepare();
    } catch (IOException e) {
      e.printStackTrace();
      mPlayer.release();
      mPlayer = null;
    }
  }

  @Override
  public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
    Log.e("msg", date.getYear() + "");
    // Months are shifted by one and nothing is zero-padded; for example, month index 2 and day 5
    // end the string in -3-5.
    mPresenter.getWorkHistory(date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay());
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    // The VoicePlay view is stopped only if its own isPlaying flag is set.
    if (mPlay != null && mPlay.isPlaying) {
      mPlay.onDestroy();
    }
    // Releasing here means the next tap finds mPlayer null and simply starts a fresh player.
    mPlayer.release();
    mPlayer = null;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    // Playback starts only once preparation has finished, and the row's VoicePlay starts with it.
    mPlayer.start();
    if (mPlay != null) {
      mPlay.start();
    }
  }

  /**
   * 将今天日期做标记
   */
  private class TodayDecorator implements DayViewDecorator {
    /**
     * Captured at construction, so the mark stays on the day the decorator was built.
     */
    private final CalendarDay today;
    private final Drawable backgroundDrawable;

    public TodayDecorator() {
      today = CalendarDay.today();
      backgroundDrawable = getResources().getDrawable(com.vallador.zw_pt.doubleflyer.R.drawable.ic_work_current_data);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
      return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
      view.setBackgroundDrawable(backgroundDrawable);
    }
  }

  /**
   * 选中日期的样式
   */
  private class CheckDecorator implements DayViewDecorator {
    private final Drawable backgroundDrawable;

    public CheckDecorator() {
      backgroundDrawable = getResources().getDrawable(com.vallador.zw_pt.doubleflyer.R.drawable.cal_bg_check);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
      // Returns true for every day, so whichever date is selected draws cal_bg_check as its
      // selection background.
      return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
      view.setSelectionDrawable(backgroundDrawable);
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Only a player that is currently playing is released here; a prepared but idle player stays
    // until onDestroy.
    if (mPlayer != null && mPlayer.isPlaying()) {
      mPlayer.release();
      mPlayer = null;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPlayer != null) {
      mPlayer.release();
      mPlayer = null;
    }
  }
}
