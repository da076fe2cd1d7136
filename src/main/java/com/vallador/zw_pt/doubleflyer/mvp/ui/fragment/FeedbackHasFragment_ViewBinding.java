/*
 * Binds the tab RecyclerView and the ViewPager of a FeedbackHasFragment from its root view. unbind
 * nulls both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class FeedbackHasFragment_ViewBinding implements Unbinder {
  private FeedbackHasFragment target;

  public FeedbackHasFragment_ViewBinding(FeedbackHasFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view found
    // has another type.
    target.feedBackHasTab = Utils.findRequiredViewAsType(source, R.id.feed_back_has_tab, "field 'feedBackHasTab'", RecyclerView.class);
    target.feedBackHasPager = Utils.findRequiredViewAsType(source, R.id.feed_back_has_pager, "field 'feedBackHasPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FeedbackHasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackHasTab = null;
    target.feedBackHasPager = null;
  }
}
