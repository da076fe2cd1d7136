/*
 * Binds OfficeActivity's container FrameLayout from a root view, failing if the view is absent;
 * unbind clears the field and throws if it is called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class OfficeActivity_ViewBinding implements Unbinder {
  private OfficeActivity target;

  @UiThread
  public OfficeActivity_ViewBinding(OfficeActivity target) {
    // Without an explicit root, the search starts at the decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeActivity_ViewBinding(OfficeActivity target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
