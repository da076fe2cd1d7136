/*
 * Work-management screen built on BaseSlideActivity. It sets its title and action label, then
 * passes the page names and fragments that the presenter builds for mAdmin to the base class, and
 * startNewActivity opens WorkAssignActivity. Paging is tied to MediaSingleton audio and
 * GSYVideoManager video: swiping pauses audio, and leaving the screen pauses and destroys audio
 * and pauses video. Resuming registers a position listener that forwards playback progress to the
 * fragment on the current page.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallador.zw_pt.doubleflyer.interf.MediaListener;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkManagePresenter;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class WorkManageActivity extends BaseSlideActivity<WorkManagePresenter> implements WorkManageContract.View {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData() {
    mTitle.setText("作业管理");
    mLlBase.setText("布置");
    super.initData();
    mVpBase.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Fires repeatedly while a page moves, so any audio is paused as soon as a swipe begins.
        MediaSingleton.getInstance().pause();
      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override
  public void startNewActivity() {
    jumpActivity(new Intent(this, WorkAssignActivity.class));
  }

  @Override
  protected List<String> initNames() {
    return mPresenter.initNames(mAdmin);
  }

  @Override
  protected List<Fragment> initFragments() {
    return mPresenter.initFragments(mAdmin);
  }

  @Override
  public void jumpActivity(Intent intent) {
    UiUtils.startActivity(intent);
  }

  @Override
  public void showLoading(String content) {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showNetError() {

  }

  @Override
  public void hideNetError() {

  }

  @Override
  public void finished() {
    finish();
  }

  @Override
  public void onPause() {
    // Audio is paused and torn down before the base onPause runs, and video is paused after it.
    MediaSingleton.getInstance().pause();
    MediaSingleton.getInstance().onDestroy();
    super.onPause();
    GSYVideoManager.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered on every resume, after onPause has called the singleton's onDestroy. Each
    // callback goes to whichever page is current when it fires; for example, page 1 receives
    // update(1, curPos, duration, state).
    MediaSingleton.getInstance().setPosListener(new MediaListener() {
      @Override
      public void callback(int curPos, int duration, int state) {
        int item = mVpBase.getCurrentItem();
        mPresenter.getFragment(item).update(item, curPos, duration, state);
      }
    });
    GSYVideoManager.onResume(false);
  }

  @Override
  public void onBackPressed() {
    // While a video is in full-window mode, back only leaves that mode and the screen stays open.
    if (GSYVideoManager.backFromWindowFull(this)) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Frees all video players once the screen is destroyed.
    GSYVideoManager.releaseAllVideos();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the context lets Calligraphy apply its font settings to this screen's views.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected int initMarginTop() {
    return 0;
  }
}
