/*
 * Binds the two views of the site-apply record screen onto the activity's fields and clears them
 * again. Unbind may run only once, and after it the binding holds no reference to the activity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class SiteApplyRecordActivity_ViewBinding implements Unbinder {
  private SiteApplyRecordActivity target;

  @UiThread
  public SiteApplyRecordActivity_ViewBinding(SiteApplyRecordActivity target) {
    // This form binds against the window's decor view, so both ids are looked up anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteApplyRecordActivity_ViewBinding(SiteApplyRecordActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
    target.mSiteRecord = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_record, "field 'mSiteRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SiteApplyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.mBack = null;
    target.mSiteRecord = null;
  }
}
