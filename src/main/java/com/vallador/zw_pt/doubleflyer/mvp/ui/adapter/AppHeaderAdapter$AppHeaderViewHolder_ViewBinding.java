/*
 * Connects an AppHeaderAdapter view holder to its view: the constructor finds the required
 * header-name TextView in the item view and stores it in the holder, and unbind clears that field
 * again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class AppHeaderAdapter$AppHeaderViewHolder_ViewBinding implements Unbinder {
  private AppHeaderAdapter.AppHeaderViewHolder target;

  public AppHeaderAdapter$AppHeaderViewHolder_ViewBinding(
      AppHeaderAdapter.AppHeaderViewHolder target, View source) {
    this.target = target;

    target.appHeaderName = Utils.findRequiredViewAsType(source, R.id.app_header_name, "field 'appHeaderName'", TextView.class);
  }

  @Override
  public void unbind() {
    AppHeaderAdapter.AppHeaderViewHolder target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeaderName = null;
  }
}
