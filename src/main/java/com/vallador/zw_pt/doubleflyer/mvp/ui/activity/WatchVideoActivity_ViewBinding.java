/*
 * Binds the video player and the download icon of a WatchVideoActivity by id from the app's
 * resources, and unbind sets both fields back to null. No click listeners are attached, so unbind
 * does nothing else.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class WatchVideoActivity_ViewBinding implements Unbinder {
  private WatchVideoActivity target;

  public WatchVideoActivity_ViewBinding(WatchVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WatchVideoActivity_ViewBinding(WatchVideoActivity target, View source) {
    this.target = target;

    // The view with this id must be a StandardGSYVideoPlayer or a subclass, or binding fails.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.downloadVideo = Utils.findRequiredViewAsType(source, R.id.download_video, "field 'downloadVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchVideoActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.downloadVideo = null;
  }
}
