/*
 * Butter Knife binding for CourseOperationDialog. For each of the four option ids, the constructor
 * finds the view, casts it into the matching TextView field and attaches a debouncing click
 * listener that forwards to onViewClicked. It also keeps each view in a field so unbind can detach
 * the listeners later. unbind clears the dialog's fields and those listeners, and may run only
 * once.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class CourseOperationDialog_ViewBinding implements Unbinder {
  private CourseOperationDialog target;

  /**
   * Kept only so unbind can reach these views and remove their listeners.
   */
  private View remarkClickView;
  private View swapClickView;
  private View replaceClickView;
  private View leaveClickView;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public CourseOperationDialog_ViewBinding(final CourseOperationDialog target, View source) {
    this.target = target;

    View remarkView;
    // The description string is used in the exception message if the id is missing.
    remarkView = Utils.findRequiredView(source, R.id.schedule_remark, "field 'mRemark' and method 'onViewClicked'");
    target.mRemark = Utils.castView(remarkView, R.id.schedule_remark, "field 'mRemark'", TextView.class);
    remarkClickView = remarkView;
    // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable posted to
    // the main thread has run, so a fast double tap calls onViewClicked once.
    remarkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View swapView;
    swapView = Utils.findRequiredView(source, R.id.schedule_swap, "field 'mSwap' and method 'onViewClicked'");
    target.mSwap = Utils.castView(swapView, R.id.schedule_swap, "field 'mSwap'", TextView.class);
    swapClickView = swapView;
    swapView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View replaceView;
    replaceView = Utils.findRequiredView(source, R.id.schedule_replace, "field 'mReplace' and method 'onViewClicked'");
    target.mReplace = Utils.castView(replaceView, R.id.schedule_replace, "field 'mReplace'", TextView.class);
    replaceClickView = replaceView;
    replaceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View leaveView;
    leaveView = Utils.findRequiredView(source, R.id.schedule_leave_stu, "field 'mLeave' and method 'onViewClicked'");
    target.mLeave = Utils.castView(leaveView, R.id.schedule_leave_stu, "field 'mLeave'", TextView.class);
    leaveClickView = leaveView;
    leaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseOperationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemark = null;
    target.mSwap = null;
    target.mReplace = null;
    target.mLeave = null;

    // Removing the listeners stops the views from holding on to the dialog through the captured
    // target.
    remarkClickView.setOnClickListener(null);
    remarkClickView = null;
    swapClickView.setOnClickListener(null);
    swapClickView = null;
    replaceClickView.setOnClickListener(null);
    replaceClickView = null;
    leaveClickView.setOnClickListener(null);
    leaveClickView = null;
  }
}
