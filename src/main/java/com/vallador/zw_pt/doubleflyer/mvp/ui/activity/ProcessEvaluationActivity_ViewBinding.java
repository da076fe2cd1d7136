/*
 * Binds ProcessEvaluationActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back and right-title views to its onViewClicked. unbind clears those fields
 * and click listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class ProcessEvaluationActivity_ViewBinding implements Unbinder {
  private ProcessEvaluationActivity target;

  private View backView;

  private View rightTitleView;

  @UiThread
  public ProcessEvaluationActivity_ViewBinding(ProcessEvaluationActivity target) {
    // Binds against the window's decor view, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessEvaluationActivity_ViewBinding(final ProcessEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, using the description string in its message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    // Kept so unbind can detach the listener later.
    backView = view;
    // The debouncing listener ignores a click that follows another too closely, so one tap can't
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'mRightTitle' and method 'onViewClicked'");
    target.mRightTitle = Utils.castView(view, R.id.right_title, "field 'mRightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvaClass = Utils.findRequiredViewAsType(source, R.id.eva_class, "field 'mEvaClass'", RecyclerView.class);
    target.searchStudent = Utils.findRequiredViewAsType(source, R.id.search_student, "field 'searchStudent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessEvaluationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRightTitle = null;
    target.mEvaClass = null;
    target.searchStudent = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
