/*
 * Connects SiteAllFragment's RecyclerView field and search EditText field to the views with the
 * matching IDs under a root view, and clears both fields again on unbind.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

@SuppressWarnings("all")
public class SiteAllFragment_ViewBinding implements Unbinder {
  private SiteAllFragment target;

  @UiThread
  public SiteAllFragment_ViewBinding(SiteAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, naming the
    // field in the message.
    target.mRvSiteAll = Utils.findRequiredViewAsType(source, R.id.rv_site_all, "field 'mRvSiteAll'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAllFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSiteAll = null;
    target.mSearch = null;
  }
}
