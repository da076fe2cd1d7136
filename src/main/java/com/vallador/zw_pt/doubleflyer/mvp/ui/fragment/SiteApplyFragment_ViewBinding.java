/*
 * Links SiteApplyFragment's mRvSiteApply field to the rv_site_apply view under a given root view,
 * and clears the field on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

@SuppressWarnings("all")
public class SiteApplyFragment_ViewBinding implements Unbinder {
  private SiteApplyFragment target;

  @UiThread
  public SiteApplyFragment_ViewBinding(SiteApplyFragment target, View source) {
    this.target = target;

    // Throws if rv_site_apply is absent or is not a RecyclerView, naming the field in the message.
    target.mRvSiteApply = Utils.findRequiredViewAsType(source, R.id.rv_site_apply, "field 'mRvSiteApply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteApplyFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSiteApply = null;
  }
}
