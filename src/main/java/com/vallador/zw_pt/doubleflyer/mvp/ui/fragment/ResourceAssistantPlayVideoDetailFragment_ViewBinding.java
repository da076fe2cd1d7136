/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 * The field-name strings are used only in that error message.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ResourceAssistantPlayVideoDetailFragment_ViewBinding implements Unbinder {
  private ResourceAssistantPlayVideoDetailFragment target;

  public ResourceAssistantPlayVideoDetailFragment_ViewBinding(
      ResourceAssistantPlayVideoDetailFragment target, View source) {
    this.target = target;

    // The ids must exist in the fragment's layout, or binding fails before initData can use these
    // fields.
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_video_time_num, "field 'tvVideoTimeNum'", TextView.class);
    target.mRcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'mRcy'", RecyclerView.class);
    target.mMedia = Utils.findRequiredViewAsType(source, R.id.media, "field 'mMedia'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceAssistantPlayVideoDetailFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the fields are cleared, so a later unbind is caught by the
    // check above.
    this.target = null;

    target.tvVideoName = null;
    target.tvVideoTimeNum = null;
    target.mRcy = null;
    target.mMedia = null;
  }
}
