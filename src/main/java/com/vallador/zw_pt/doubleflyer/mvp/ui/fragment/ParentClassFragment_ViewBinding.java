/*
 * Looks up the grade list view in an inflated layout, stores it in the fragment, and clears the
 * field again on unbind. The layout must contain that id, and unbind works once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ParentClassFragment_ViewBinding implements Unbinder {
  private ParentClassFragment target;

  public ParentClassFragment_ViewBinding(ParentClassFragment target, View source) {
    this.target = target;

    // A missing id or a view that is not a RecyclerView makes this lookup throw, naming the field
    // in the message.
    target.parentGradeRecycler = Utils.findRequiredViewAsType(source, R.id.parent_grade_recycler, "field 'parentGradeRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParentClassFragment target = this.target;
    // Unbinding twice throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentGradeRecycler = null;
  }
}
