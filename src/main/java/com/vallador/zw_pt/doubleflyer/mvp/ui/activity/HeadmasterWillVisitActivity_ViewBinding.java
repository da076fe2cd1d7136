/*
 * Finds HeadmasterWillVisitActivity's back view, web container, title and new-build views under a
 * root view and assigns them to its fields, adding no listeners. unbind nulls those fields and can
 * run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class HeadmasterWillVisitActivity_ViewBinding implements Unbinder {
  private HeadmasterWillVisitActivity target;

  public HeadmasterWillVisitActivity_ViewBinding(HeadmasterWillVisitActivity target) {
    // With no root view given, the window's decor view is searched, so every id has to be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HeadmasterWillVisitActivity_ViewBinding(HeadmasterWillVisitActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", BackView.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.web_container, "field 'mWebContainer'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mNewBuild = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.new_build, "field 'mNewBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadmasterWillVisitActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mWebContainer = null;
    target.mTitle = null;
    target.mNewBuild = null;
  }
}
