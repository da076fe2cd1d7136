/*
 * Binds the class_pop_recycler RecyclerView into AllStudentScoresProjectPop and clears it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class AllStudentScoresProjectPop_ViewBinding implements Unbinder {
  private AllStudentScoresProjectPop target;

  public AllStudentScoresProjectPop_ViewBinding(AllStudentScoresProjectPop target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a RecyclerView.
    target.classPopRecycler = Utils.findRequiredViewAsType(source, R.id.class_pop_recycler, "field 'classPopRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllStudentScoresProjectPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classPopRecycler = null;
  }
}
