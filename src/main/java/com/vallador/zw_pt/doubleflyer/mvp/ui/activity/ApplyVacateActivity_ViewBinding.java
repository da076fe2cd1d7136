/*
 * Binds ApplyVacateActivity's annotated fields to the views in its layout and sends clicks on six
 * views to its onViewClicked. The constructor looks up each view under a root view, assigns it to
 * the activity's field, and keeps the clickable views in fields of its own. unbind later uses
 * those kept views to remove the listeners, and it nulls the activity's fields. Binding needs the
 * layout already in place, and unbind may run only once per instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ApplyVacateActivity_ViewBinding implements Unbinder {
  private ApplyVacateActivity target;

  private View vacateCategoryClick;
  private View submitClick;
  private View submitToClick;
  private View backClick;
  private View startTimeClick;
  private View endTimeClick;

  public ApplyVacateActivity_ViewBinding(ApplyVacateActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyVacateActivity_ViewBinding(final ApplyVacateActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has a different type. The layout and the field types therefore have to stay in
    // step.
    target.vacateImages = Utils.findRequiredViewAsType(source, R.id.vacate_images, "field 'vacateImages'", RecyclerView.class);
    target.vacateCategoryText = Utils.findRequiredViewAsType(source, R.id.vacate_category_text, "field 'vacateCategoryText'", TextView.class);
    View view;
    // vacate_category is both a field and a click source. The view is found once, cast for the
    // field, and kept in vacateCategoryClick so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.vacate_category, "field 'vacateCategory' and method 'onViewClicked'");
    target.vacateCategory = Utils.castView(view, R.id.vacate_category, "field 'vacateCategory'", LinearLayout.class);
    vacateCategoryClick = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vacateStartTime = Utils.findRequiredViewAsType(source, R.id.vacate_start_time, "field 'vacateStartTime'", TextView.class);
    target.vacateEndTime = Utils.findRequiredViewAsType(source, R.id.vacate_end_time, "field 'vacateEndTime'", TextView.class);
    target.vacateDay = Utils.findRequiredViewAsType(source, R.id.vacate_day, "field 'vacateDay'", EditText.class);
    target.vacateToWho = Utils.findRequiredViewAsType(source, R.id.vacate_to_who, "field 'vacateToWho'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vacateReason = Utils.findRequiredViewAsType(source, R.id.vacate_reason, "field 'vacateReason'", EditText.class);
    target.mVacateCopy = Utils.findRequiredViewAsType(source, R.id.vacate_copy, "field 'mVacateCopy'", TextView.class);
    target.changeVacateReason = Utils.findRequiredViewAsType(source, R.id.change_vacate_reason, "field 'changeVacateReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_to, "field 'submitTo' and method 'onViewClicked'");
    target.submitTo = Utils.castView(view, R.id.submit_to, "field 'submitTo'", LinearLayout.class);
    submitToClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vacateToCopy = Utils.findRequiredViewAsType(source, R.id.vacate_to_copy, "field 'vacateToCopy'", LinearLayout.class);
    // back, start_time and end_time have no field in the activity, so only their views are kept
    // here, for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time, "method 'onViewClicked'");
    startTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "method 'onViewClicked'");
    endTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyVacateActivity target = this.target;
    // A second unbind finds target null and throws, so each instance is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vacateImages = null;
    target.vacateCategoryText = null;
    target.vacateCategory = null;
    target.vacateStartTime = null;
    target.vacateEndTime = null;
    target.vacateDay = null;
    target.vacateToWho = null;
    target.submit = null;
    target.vacateReason = null;
    target.mVacateCopy = null;
    target.changeVacateReason = null;
    target.submitTo = null;
    target.vacateToCopy = null;

    // Removing the listeners from the kept views stops them holding a reference to the activity
    // after unbinding.
    vacateCategoryClick.setOnClickListener(null);
    vacateCategoryClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    submitToClick.setOnClickListener(null);
    submitToClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    startTimeClick.setOnClickListener(null);
    startTimeClick = null;
    endTimeClick.setOnClickListener(null);
    endTimeClick = null;
  }
}
