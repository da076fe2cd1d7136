/*
 * Binds the live-streaming screen's views into SWCameraStreamingActivity fields and sends clicks
 * on start, detail, camera swap, top and close to its onViewClicked, which tells them apart by
 * view id. The two-argument constructor finds each required view under a root view and casts it,
 * failing with a message that names the field if one is missing or of the wrong type. Each
 * clickable view gets a debounced listener and is kept so unbind can detach it. unbind clears the
 * fields and listeners once and throws if called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.CameraPreviewFrameView;

public class SWCameraStreamingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any later unbind throw.
   */
  private SWCameraStreamingActivity target;

  /**
   * Stored only for listener removal; camera_swap, live_top and live_close have no activity field,
   * so these are their only references.
   */
  private View tvLiveStartClick;
  private View liveDetailClick;
  private View cameraSwapClick;
  private View liveTopClick;
  private View liveCloseClick;

  @UiThread
  public SWCameraStreamingActivity_ViewBinding(SWCameraStreamingActivity target) {
    // The decor view as root means ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SWCameraStreamingActivity_ViewBinding(final SWCameraStreamingActivity target, View source) {
    this.target = target;

    View view;
    // live_start is both a field and a click target, so it is found as a View, cast for the field,
    // and the same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.live_start, "field 'tvLiveStart' and method 'onViewClicked'");
    target.tvLiveStart = Utils.castView(view, R.id.live_start, "field 'tvLiveStart'", TextView.class);
    tvLiveStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveBottom = Utils.findRequiredViewAsType(source, R.id.live_bottom, "field 'liveBottom'", LinearLayout.class);
    // Required because the activity later passes this view to the streaming manager as its preview
    // surface.
    target.cameraPreviewFrameView = Utils.findRequiredViewAsType(source, R.id.cameraPreview_surfaceView, "field 'cameraPreviewFrameView'", CameraPreviewFrameView.class);
    view = Utils.findRequiredView(source, R.id.live_detail, "field 'live_detail' and method 'onViewClicked'");
    target.live_detail = Utils.castView(view, R.id.live_detail, "field 'live_detail'", LinearLayout.class);
    liveDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'tvLiveTime'", TextView.class);
    target.tvLiveDes = Utils.findRequiredViewAsType(source, R.id.live_introduce, "field 'tvLiveDes'", TextView.class);
    // The next three views are bound only for their clicks, so nothing is cast or assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.camera_swap, "method 'onViewClicked'");
    cameraSwapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_top, "method 'onViewClicked'");
    liveTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_close, "method 'onViewClicked'");
    liveCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SWCameraStreamingActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveStart = null;
    target.liveBottom = null;
    target.cameraPreviewFrameView = null;
    target.live_detail = null;
    target.tvLiveTitle = null;
    target.tvLiveTime = null;
    target.tvLiveDes = null;

    // Listeners are detached through the stored views, since three of them have no activity field
    // and the rest were just cleared.
    tvLiveStartClick.setOnClickListener(null);
    tvLiveStartClick = null;
    liveDetailClick.setOnClickListener(null);
    liveDetailClick = null;
    cameraSwapClick.setOnClickListener(null);
    cameraSwapClick = null;
    liveTopClick.setOnClickListener(null);
    liveTopClick = null;
    liveCloseClick.setOnClickListener(null);
    liveCloseClick = null;
  }
}
