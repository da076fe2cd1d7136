/*
 * Connects the views of a WaitApproveVacateActivity to its fields by looking each id up under a
 * root view and casting it to the field's type. The back, pass and reject views also get click
 * listeners, and all three call the same onViewClicked method on the activity. The bindings must
 * be made after the activity's layout is in place, because every lookup is required and fails when
 * an id is missing. unbind reverses all of this and may run only once per binding object.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.zhihu.matisse.R;

public class WaitApproveVacateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value shows that unbind has already run.
   */
  private WaitApproveVacateActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View backButtonView;

  private View passButtonView;

  private View rejectButtonView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window instead of
   * one subtree.
   */
  public WaitApproveVacateActivity_ViewBinding(WaitApproveVacateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so that the anonymous listeners below can capture it and forward clicks to
   * it.
   */
  public WaitApproveVacateActivity_ViewBinding(final WaitApproveVacateActivity target, View source) {
    this.target = target;

    View view;
    // If no view has this id, the lookup fails, and the description string names the field and the
    // handler in the error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Checks that the view is a LinearLayout and fails with the field name if it is some other
    // type.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backButtonView = view;
    // A debouncing listener drops a click that comes before the previous click has finished being
    // handled, so a quick double tap on approve or reject fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click ends here, so the activity must tell back, pass and reject apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Unlike the clickable views, this step looks up and casts the view in one call, because no
    // reference needs to be kept for unbind.
    target.container = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.change_apply_container, "field 'container'", FrameLayout.class);
    target.vacatePortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_portrait, "field 'vacatePortrait'", ImageView.class);
    target.vacateName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_name, "field 'vacateName'", TextView.class);
    target.vacatePro = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_pro, "field 'vacatePro'", TextView.class);
    target.vacateApplyTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_apply_time, "field 'vacateApplyTime'", TextView.class);
    target.vacateCategory = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_category, "field 'vacateCategory'", TextView.class);
    target.vacateDay = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_day, "field 'vacateDay'", TextView.class);
    target.vacateTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_time, "field 'vacateTime'", TextView.class);
    target.vacateReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_reason, "field 'vacateReason'", TextView.class);
    target.vacateImageRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_image_recycler, "field 'vacateImageRecycler'", RecyclerView.class);
    // The variable view is reused, so the back view must already be stored in backButtonView
    // before this reassignment.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'pass' and method 'onViewClicked'");
    target.pass = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.pass, "field 'pass'", TextView.class);
    passButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject' and method 'onViewClicked'");
    target.reject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.reject, "field 'reject'", TextView.class);
    rejectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStatus = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.status, "field 'mStatus'", TextView.class);
    target.nowVacateInfo = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.now_vacate_info, "field 'nowVacateInfo'", TextView.class);
    // The cast fails unless the layout declares this id as a FlowApproveView or one of its
    // subclasses.
    target.vacateFlowRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_flow_recycler, "field 'vacateFlowRecycler'", FlowApproveView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local and clears it before anything else, so a second call to unbind
    // throws instead of clearing the views again.
    WaitApproveVacateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity no longer holds the views, and any later use of these fields
    // throws a NullPointerException.
    target.back = null;
    target.container = null;
    target.vacatePortrait = null;
    target.vacateName = null;
    target.vacatePro = null;
    target.vacateApplyTime = null;
    target.vacateCategory = null;
    target.vacateDay = null;
    target.vacateTime = null;
    target.vacateReason = null;
    target.vacateImageRecycler = null;
    target.pass = null;
    target.reject = null;
    target.mStatus = null;
    target.nowVacateInfo = null;
    target.vacateFlowRecycler = null;

    // Removing the listener breaks the link from the view to the anonymous class, which holds a
    // reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    passButtonView.setOnClickListener(null);
    passButtonView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
  }
}
