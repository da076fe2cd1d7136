/*
 * Connects StudentEvaAdapter's six annotated view fields to views found in a given source view,
 * and clears them again in unbind. Each lookup uses Butterknife's findRequiredViewAsType, which
 * fails when the id is absent or the view has another type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class StudentEvaAdapter_ViewBinding implements Unbinder {
  private StudentEvaAdapter target;

  @UiThread
  public StudentEvaAdapter_ViewBinding(StudentEvaAdapter target, View source) {
    this.target = target;

    // The description string names the field in the error message when that lookup fails.
    target.evaluationImg = Utils.findRequiredViewAsType(source, R.id.evaluation_img, "field 'evaluationImg'", ImageView.class);
    target.evaluationName = Utils.findRequiredViewAsType(source, R.id.evaluation_name, "field 'evaluationName'", TextView.class);
    target.evaluationClass = Utils.findRequiredViewAsType(source, R.id.evaluation_class, "field 'evaluationClass'", TextView.class);
    target.evaluationContent = Utils.findRequiredViewAsType(source, R.id.evaluation_content, "field 'evaluationContent'", TextView.class);
    target.evaluationTime = Utils.findRequiredViewAsType(source, R.id.evaluation_time, "field 'evaluationTime'", TextView.class);
    target.needGone = Utils.findRequiredViewAsType(source, R.id.need_gone, "field 'needGone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEvaAdapter target = this.target;
    // unbind may run once per binding: the target reference is set to null first, so a second call
    // throws IllegalStateException and clears nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationImg = null;
    target.evaluationName = null;
    target.evaluationClass = null;
    target.evaluationContent = null;
    target.evaluationTime = null;
    target.needGone = null;
  }
}
