/*
 * Looks up class_pop_recycler in the source view and stores it in ClassPop's field, then clears it
 * on unbind; unbinding twice throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ClassPop_ViewBinding implements Unbinder {
  private ClassPop target;

  public ClassPop_ViewBinding(ClassPop target, View source) {
    this.target = target;

    // Throws when the layout lacks this id or the view found is not a RecyclerView.
    target.classPopRecycler = Utils.findRequiredViewAsType(source, R.id.class_pop_recycler, "field 'classPopRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classPopRecycler = null;
  }
}
