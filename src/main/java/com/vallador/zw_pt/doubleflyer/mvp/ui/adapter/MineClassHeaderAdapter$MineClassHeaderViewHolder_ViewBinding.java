/*
 * Resolves the header holder's app_header_name view from the inflated row and stores it on the
 * holder. findRequiredViewAsType throws if the id is missing or the view is not a TextView. unbind
 * clears the field and can run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class MineClassHeaderAdapter$MineClassHeaderViewHolder_ViewBinding implements Unbinder {
  private MineClassHeaderAdapter.MineClassHeaderViewHolder target;

  public MineClassHeaderAdapter$MineClassHeaderViewHolder_ViewBinding(
      MineClassHeaderAdapter.MineClassHeaderViewHolder target, View source) {
    this.target = target;

    target.appHeaderName = Utils.findRequiredViewAsType(source, R.id.app_header_name, "field 'appHeaderName'", TextView.class);
  }

  @Override
  public void unbind() {
    MineClassHeaderAdapter.MineClassHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appHeaderName = null;
  }
}
