/*
 * Connects SiteReservationActivity's annotated fields to views found in a layout and sends clicks
 * on back, site_manager and site_apply to the activity's onViewClicked(View). The one-argument
 * constructor searches under the window's decor view. unbind clears every field and listener and
 * can only be called once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class SiteReservationActivity_ViewBinding implements Unbinder {
  private SiteReservationActivity target;

  /**
   * The three clickable views are kept here, not only on the activity, so that unbind can still
   * detach their listeners after the activity's fields have been nulled.
   */
  private View viewBack;

  private View viewSiteManager;

  private View viewSiteApply;

  public SiteReservationActivity_ViewBinding(SiteReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteReservationActivity_ViewBinding(final SiteReservationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    viewBack = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    // The same local view variable is reused for each clickable view, and it is saved into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.site_manager, "field 'mSiteManager' and method 'onViewClicked'");
    target.mSiteManager = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.site_manager, "field 'mSiteManager'", ImageView.class);
    viewSiteManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.site_apply, "field 'mSiteApply' and method 'onViewClicked'");
    target.mSiteApply = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.site_apply, "field 'mSiteApply'", TextView.class);
    viewSiteApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteReservationActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSiteManager = null;
    target.mActionBar = null;
    target.mSiteApply = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSiteManager.setOnClickListener(null);
    viewSiteManager = null;
    viewSiteApply.setOnClickListener(null);
    viewSiteApply = null;
  }
}
