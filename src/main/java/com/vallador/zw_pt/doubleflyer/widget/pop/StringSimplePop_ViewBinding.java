/*
 * Connects StringSimplePop's recycler field to the view with that id inside a given root, and
 * clears it again on unbind.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class StringSimplePop_ViewBinding implements Unbinder {
  private StringSimplePop target;

  @UiThread
  public StringSimplePop_ViewBinding(StringSimplePop target, View source) {
    this.target = target;

    // Fails if the root has no view with this id or that view is not a RecyclerView.
    target.classPopRecycler = Utils.findRequiredViewAsType(source, R.id.class_pop_recycler, "field 'classPopRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringSimplePop target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classPopRecycler = null;
  }
}
