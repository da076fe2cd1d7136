/*
 * Binds BaseSlideActivity's eight title-bar, tab and pager fields from the given root view. It
 * wires five clickable views to onSlideViewClicked through a debouncing listener. Each lookup is
 * required, so a layout missing any of the ids fails while this binding is constructed. unbind
 * reverses the work by removing the listeners and nulling the fields, and it can run only once per
 * binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class BaseSlideActivity_ViewBinding implements Unbinder {
  private BaseSlideActivity target;

  /**
   * Kept so unbind can detach exactly the listeners that were set.
   */
  private View[] clickViews;

  @UiThread
  public BaseSlideActivity_ViewBinding(final BaseSlideActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLlBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'mLlBase'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.mLeftSupplement = Utils.findRequiredViewAsType(source, R.id.left_supplement, "field 'mLeftSupplement'", TextView.class);
    target.mRightSupplement = Utils.findRequiredViewAsType(source, R.id.right_supplement, "field 'mRightSupplement'", TextView.class);
    target.mTlBase = Utils.findRequiredViewAsType(source, R.id.tl_base, "field 'mTlBase'", SlidingTabLayout.class);
    target.mVpBase = Utils.findRequiredViewAsType(source, R.id.vp_base, "field 'mVpBase'", ViewPager.class);
    // Built after the fields are assigned so it holds the bound views, not nulls; the title, tab
    // layout and pager get no click listener.
    clickViews = new View[]{target.mBack, target.mLlBase, target.ivMore, target.mLeftSupplement, target.mRightSupplement};
    for (View view : clickViews) {
      // The debouncing listener ignores repeated clicks that arrive before the previous one has
      // been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSlideViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSlideActivity target = this.target;
    // target is cleared next, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are nulled, while the views are still reachable.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLlBase = null;
    target.ivMore = null;
    target.mLeftSupplement = null;
    target.mRightSupplement = null;
    target.mTlBase = null;
    target.mVpBase = null;
  }
}
