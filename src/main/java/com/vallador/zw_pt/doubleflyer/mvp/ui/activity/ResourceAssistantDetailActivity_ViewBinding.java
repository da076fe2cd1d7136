/*
 * Binds the detail screen's views under a root view into the activity's fields, and sends clicks
 * on six of them to the activity's single onViewClicked method. Each lookup goes through
 * ButterKnife's Utils, which throws if the id is missing under the root or the view has a
 * different class. So the constructor must run after the layout is in place. Clickable views are
 * also kept in this object's own fields, so that unbind can detach their listeners after it has
 * nulled the activity's fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ResourceAssistantDetailActivity_ViewBinding implements Unbinder {
  private ResourceAssistantDetailActivity target;

  /**
   * The field names are used as they stand; each field keeps one clickable view only so unbind can
   * remove its listener.
   */
  private View view7f0a00f6;

  private View view7f0a00bb;

  private View view7f0a0099;

  private View view7f0a0c42;

  private View view7f0a04c8;

  private View view7f0a06f1;

  public ResourceAssistantDetailActivity_ViewBinding(ResourceAssistantDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ResourceAssistantDetailActivity_ViewBinding(final ResourceAssistantDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds ButterKnife's error message when the view is missing,
    // naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // A debouncing listener ignores a second tap that arrives before the first has been
    // dispatched, so a quick double tap on back or apply reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, so the activity must switch on the view
        // id to tell which one was tapped.
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are looked up and cast in one call and are not kept here,
    // because there is no listener to remove later.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.apply_res, "field 'mApplyRes' and method 'onViewClicked'");
    target.mApplyRes = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.apply_res, "field 'mApplyRes'", TextView.class);
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgRes = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.img_res, "field 'mImgRes'", ImageView.class);
    target.mTitleRes = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title_res, "field 'mTitleRes'", TextView.class);
    target.mTimeScanRes = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.time_scan_res, "field 'mTimeScanRes'", TextView.class);
    target.mIntroRes = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.intro_res, "field 'mIntroRes'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.all, "field 'mAll' and method 'onViewClicked'");
    target.mAll = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.all, "field 'mAll'", FrameLayout.class);
    view7f0a0099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.video, "field 'mVideo' and method 'onViewClicked'");
    target.mVideo = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.video, "field 'mVideo'", FrameLayout.class);
    view7f0a0c42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.images, "field 'mImages' and method 'onViewClicked'");
    target.mImages = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.images, "field 'mImages'", FrameLayout.class);
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.office, "field 'mOffice' and method 'onViewClicked'");
    target.mOffice = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.office, "field 'mOffice'", FrameLayout.class);
    view7f0a06f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup comes last; if it fails, the fields and listeners set above stay in place on the
    // activity.
    target.mRvRes = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_res, "field 'mRvRes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResourceAssistantDetailActivity target = this.target;
    // A second unbind call finds target already null and throws, instead of clearing views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call fails at the check above even
    // if this call throws partway through.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mApplyRes = null;
    target.mImgRes = null;
    target.mTitleRes = null;
    target.mTimeScanRes = null;
    target.mIntroRes = null;
    target.mAll = null;
    target.mVideo = null;
    target.mImages = null;
    target.mOffice = null;
    target.mRvRes = null;

    // Removing each listener drops the anonymous class's captured target, so the views no longer
    // hold the activity through their click handlers.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
    view7f0a0c42.setOnClickListener(null);
    view7f0a0c42 = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
    view7f0a06f1.setOnClickListener(null);
    view7f0a06f1 = null;
  }
}
