/*
 * Connects LiveDetailActivity to its layout. It finds the video view by id into videoPlayer, then
 * attaches debouncing click listeners to iv_close, btn_live_detail and top_view, each of which
 * forwards to onViewClicked. unbind undoes these links and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.VideoPlayerView;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  private LiveDetailActivity target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View ivCloseView;

  private View btnLiveDetailView;

  private View topView;

  /**
   * The window's decor view is used as the root, so ids are searched across the whole window.
   */
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    // Throws if R.id.videoView is missing or is not a VideoPlayerView. The message names the
    // field.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoPlayer'", VideoPlayerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener filters out rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_live_detail, "method 'onViewClicked'");
    btnLiveDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_view, "method 'onViewClicked'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveDetailActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;

    // Listeners are detached so the views no longer hold a reference to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnLiveDetailView.setOnClickListener(null);
    btnLiveDetailView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
