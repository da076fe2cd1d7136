/*
 * Binds the four header views of a StudentHeaderViewHolder by resource id and clears them again on
 * unbind. The constructor looks up each required view in the source view and casts it to the
 * field's type. unbind nulls the target and every bound field, so each binding can be unbound
 * once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class StudentHeaderAdapter$StudentHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; null afterwards marks the binding as cleared.
   */
  private StudentHeaderAdapter.StudentHeaderViewHolder target;

  public StudentHeaderAdapter$StudentHeaderViewHolder_ViewBinding(
      StudentHeaderAdapter.StudentHeaderViewHolder target, View source) {
    this.target = target;

    target.mAppHeaderName = Utils.findRequiredViewAsType(source, R.id.app_header_name, "field 'mAppHeaderName'", TextView.class);
    target.mChooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'mChooseAll'", LinearLayout.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", LinearLayout.class);
    target.mChooseMore = Utils.findRequiredViewAsType(source, R.id.choose_more, "field 'mChooseMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentHeaderAdapter.StudentHeaderViewHolder target = this.target;
    // A second unbind call fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppHeaderName = null;
    target.mChooseAll = null;
    target.mCancel = null;
    target.mChooseMore = null;
  }
}
