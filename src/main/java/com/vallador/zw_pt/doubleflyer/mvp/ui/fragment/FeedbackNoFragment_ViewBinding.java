/*
 * Binds the tab RecyclerView and the ViewPager of a FeedbackNoFragment from its root view. unbind
 * nulls both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class FeedbackNoFragment_ViewBinding implements Unbinder {
  private FeedbackNoFragment target;

  public FeedbackNoFragment_ViewBinding(FeedbackNoFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view found
    // has another type.
    target.feedBackNoTab = Utils.findRequiredViewAsType(source, R.id.feed_back_no_tab, "field 'feedBackNoTab'", RecyclerView.class);
    target.feedBackNoPager = Utils.findRequiredViewAsType(source, R.id.feed_back_no_pager, "field 'feedBackNoPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FeedbackNoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackNoTab = null;
    target.feedBackNoPager = null;
  }
}
