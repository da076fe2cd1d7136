/*
 * Binds the five view fields of a FHomeHeaderAdapter view holder to views found by id under a
 * source view, and clears them again on unbind. The constructor looks up each id and casts it to
 * the field's type. unbind nulls the stored holder before clearing its fields, so a second unbind
 * throws instead of running twice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class FHomeHeaderAdapter$FHomeHeaderViewHolder_ViewBinding implements Unbinder {
  private FHomeHeaderAdapter.FHomeHeaderViewHolder target;

  @UiThread
  public FHomeHeaderAdapter$FHomeHeaderViewHolder_ViewBinding(
      FHomeHeaderAdapter.FHomeHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the layout or the view is not of the given
    // class. The quoted field name is only used in that failure message.
    target.verticalBar = Utils.findRequiredViewAsType(source, R.id.vertical_bar, "field 'verticalBar'", ImageView.class);
    target.homeHeaderName = Utils.findRequiredViewAsType(source, R.id.home_header_name, "field 'homeHeaderName'", TextView.class);
    target.homeLookMore = Utils.findRequiredViewAsType(source, R.id.home_look_more, "field 'homeLookMore'", LinearLayout.class);
    target.homeHeader = Utils.findRequiredViewAsType(source, R.id.home_header, "field 'homeHeader'", ConstraintLayout.class);
    target.lookMore = Utils.findRequiredViewAsType(source, R.id.look_more, "field 'lookMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FHomeHeaderAdapter.FHomeHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalBar = null;
    target.homeHeaderName = null;
    target.homeLookMore = null;
    target.homeHeader = null;
    target.lookMore = null;
  }
}
