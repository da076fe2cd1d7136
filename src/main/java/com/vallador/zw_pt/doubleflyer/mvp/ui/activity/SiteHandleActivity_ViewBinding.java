/*
 * Wires the site-handle activity's six view fields and its back-button click, and undoes both on
 * unbind. The back view is kept in its own field so unbind can still detach the listener after the
 * activity fields are nulled.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class SiteHandleActivity_ViewBinding implements Unbinder {
  private SiteHandleActivity target;

  private View view7f0a00f6;

  @UiThread
  public SiteHandleActivity_ViewBinding(SiteHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteHandleActivity_ViewBinding(final SiteHandleActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View so the same instance can be cast into mBack,
    // stored, and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so
    // onViewClicked, and with it finish, is not fired twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSiteName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_name, "field 'mSiteName'", TextView.class);
    target.mSitePlace = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_place, "field 'mSitePlace'", TextView.class);
    target.mSiteBanner = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_banner, "field 'mSiteBanner'", ImageView.class);
    target.mRvSiteHandle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_site_handle, "field 'mRvSiteHandle'", RecyclerView.class);
    target.mSiteDate = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_date, "field 'mSiteDate'", TextView.class);
  }

  @Override
  public void unbind() {
    SiteHandleActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSiteName = null;
    target.mSitePlace = null;
    target.mSiteBanner = null;
    target.mRvSiteHandle = null;
    target.mSiteDate = null;

    // Detaching the listener drops the activity reference captured by the anonymous class.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
