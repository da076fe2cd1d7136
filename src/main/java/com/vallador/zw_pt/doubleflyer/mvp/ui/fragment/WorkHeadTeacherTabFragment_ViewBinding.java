/*
 * Links the layout's RecyclerView to workSubjectRecycler and clears that link again. The
 * constructor throws if the id is missing or is not a RecyclerView. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class WorkHeadTeacherTabFragment_ViewBinding implements Unbinder {
  private WorkHeadTeacherTabFragment target;

  public WorkHeadTeacherTabFragment_ViewBinding(WorkHeadTeacherTabFragment target, View source) {
    this.target = target;

    target.workSubjectRecycler = Utils.findRequiredViewAsType(source, R.id.work_subject_recycler, "field 'workSubjectRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkHeadTeacherTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind fail.
    this.target = null;

    target.workSubjectRecycler = null;
  }
}
