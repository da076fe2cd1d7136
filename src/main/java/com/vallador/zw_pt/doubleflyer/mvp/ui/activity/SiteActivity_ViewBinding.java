/*
 * Connects SiteActivity's view fields to views in the inflated layout and sends clicks on the
 * back, site_month and apply views to onViewClicked. The constructor looks up every required view,
 * casts it to the field's type and keeps the three clickable views. unbind later nulls every field
 * and detaches those three listeners. After one unbind the binding is spent, and a second call
 * throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.PeriodRecyclerView;

public class SiteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SiteActivity target;

  /**
   * The three view references are kept only so that unbind can remove their click listeners.
   */
  private View view7f0a00f6;

  private View view7f0a0939;

  private View view7f0a00b2;

  public SiteActivity_ViewBinding(SiteActivity target) {
    // With only the activity given, views are searched in its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SiteActivity_ViewBinding(final SiteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // DebouncingOnClickListener lets only one click through until the pending one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than later.
    target.mSiteName = Utils.findRequiredViewAsType(source, R.id.site_name, "field 'mSiteName'", TextView.class);
    target.mSitePlace = Utils.findRequiredViewAsType(source, R.id.site_place, "field 'mSitePlace'", TextView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
    target.mSiteInnerWeek = Utils.findRequiredViewAsType(source, R.id.site_inner_week, "field 'mSiteInnerWeek'", TextView.class);
    target.mWeekFixedName = Utils.findRequiredViewAsType(source, R.id.week_fixed_name, "field 'mWeekFixedName'", TextView.class);
    target.mSiteDownImg = Utils.findRequiredViewAsType(source, R.id.site_down_img, "field 'mSiteDownImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.site_month, "field 'mSiteMonth' and method 'onViewClicked'");
    target.mSiteMonth = Utils.castView(view, R.id.site_month, "field 'mSiteMonth'", LinearLayout.class);
    view7f0a0939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSiteTime = Utils.findRequiredViewAsType(source, R.id.site_time, "field 'mSiteTime'", RecyclerView.class);
    target.mSiteRecycler = Utils.findRequiredViewAsType(source, R.id.site_recycler, "field 'mSiteRecycler'", RecyclerView.class);
    target.mWeekRecycler = Utils.findRequiredViewAsType(source, R.id.week_recycler, "field 'mWeekRecycler'", HorizontalScrollView.class);
    target.mPeriodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'mPeriodRecycler'", PeriodRecyclerView.class);
    // The apply view has no field on the activity; only its click listener and the reference kept
    // for unbind are needed.
    view = Utils.findRequiredView(source, R.id.apply, "method 'onViewClicked'");
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SiteActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after unbind.
    target.mBack = null;
    target.mSiteName = null;
    target.mSitePlace = null;
    target.mActionBar = null;
    target.mSiteInnerWeek = null;
    target.mWeekFixedName = null;
    target.mSiteDownImg = null;
    target.mSiteMonth = null;
    target.mSiteTime = null;
    target.mSiteRecycler = null;
    target.mWeekRecycler = null;
    target.mPeriodRecycler = null;

    // Removing the listeners drops the views' references to the target held by the anonymous click
    // listeners.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0939.setOnClickListener(null);
    view7f0a0939 = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
