/*
 * Binds the fragment's four view fields to views looked up by id in its layout, and clears them on
 * unbind. findRequiredViewAsType throws if an id is missing or the view has the wrong type. The
 * quoted field names appear only in that error text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ResourceAssistantPlayVideoViewRecordFragment_ViewBinding implements Unbinder {
  private ResourceAssistantPlayVideoViewRecordFragment target;

  public ResourceAssistantPlayVideoViewRecordFragment_ViewBinding(
      ResourceAssistantPlayVideoViewRecordFragment target, View source) {
    this.target = target;

    // The RecyclerView is found under the id rcy but stored in the field mExp.
    target.mExp = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'mExp'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", LinearLayout.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mData'", LinearLayout.class);
    target.tvReadAll = Utils.findRequiredViewAsType(source, R.id.tv_play_all, "field 'tvReadAll'", TextView.class);
  }

  @Override
  public void unbind() {
    ResourceAssistantPlayVideoViewRecordFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.mExp = null;
    target.mProgress = null;
    target.mData = null;
    target.tvReadAll = null;
  }
}
