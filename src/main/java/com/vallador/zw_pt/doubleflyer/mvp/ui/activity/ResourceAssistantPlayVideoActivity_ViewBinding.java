/*
 * Binds the player, tab strip and pager of ResourceAssistantPlayVideoActivity by view id into its
 * fields, and clears them again on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.VideoPlayerView;
import com.flyco.tablayout.SlidingTabLayout;

public class ResourceAssistantPlayVideoActivity_ViewBinding implements Unbinder {
  private ResourceAssistantPlayVideoActivity target;

  public ResourceAssistantPlayVideoActivity_ViewBinding(ResourceAssistantPlayVideoActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ResourceAssistantPlayVideoActivity_ViewBinding(ResourceAssistantPlayVideoActivity target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has another type.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoPlayer'", VideoPlayerView.class);
    target.mSlideTab = Utils.findRequiredViewAsType(source, R.id.slide_tab, "field 'mSlideTab'", SlidingTabLayout.class);
    target.mSlidePager = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'mSlidePager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ResourceAssistantPlayVideoActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.mSlideTab = null;
    target.mSlidePager = null;
  }
}
