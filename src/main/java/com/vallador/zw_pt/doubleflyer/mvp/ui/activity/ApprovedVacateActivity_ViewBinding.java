/*
 * Wires ApprovedVacateActivity's view fields and click handlers to the views of a layout tree
 * using ButterKnife's helpers, and later undoes that wiring. The constructor looks up each
 * required id, casts it to the field's type and assigns it straight into the activity's
 * package-visible fields. Five clickable views also get a debounced listener that forwards to the
 * activity's single onViewClicked. unbind reverses all of this once, so the order is constructor
 * first, then unbind exactly once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.zhihu.matisse.R;

public class ApprovedVacateActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ApprovedVacateActivity target;

  /**
   * Only views with click handlers are remembered here, so unbind can detach their listeners;
   * plain fields need no such record.
   */
  private View backView;

  private View revocationView;

  private View changeView;

  private View terminateView;

  private View undoView;

  /**
   * Binds against the window's decor view, so the content view must already be set or every
   * required lookup below fails.
   */
  public ApprovedVacateActivity_ViewBinding(ApprovedVacateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovedVacateActivity_ViewBinding(final ApprovedVacateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted description is used only
    // to build that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not a BackView, so a layout with the wrong widget type
    // fails here rather than later.
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable step runs on the
    // main thread, which stops a double tap firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.vacatePortrait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_portrait, "field 'vacatePortrait'", CircleImageView.class);
    target.vacateName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_name, "field 'vacateName'", TextView.class);
    target.vacatePro = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_pro, "field 'vacatePro'", TextView.class);
    target.vacateCategory = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_category, "field 'vacateCategory'", TextView.class);
    target.vacateDay = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_day, "field 'vacateDay'", TextView.class);
    target.vacateTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_time, "field 'vacateTime'", TextView.class);
    target.vacateReason = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_reason, "field 'vacateReason'", TextView.class);
    target.vacateImageRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_image_recycler, "field 'vacateImageRecycler'", RecyclerView.class);
    target.vacateApplyTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_apply_time, "field 'vacateApplyTime'", TextView.class);
    target.vacateFlowRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_flow_recycler, "field 'vacateFlowRecycler'", FlowApproveView.class);
    // Revocation, change, terminate and undo all forward to the same onViewClicked, so the handler
    // gets the clicked view as its only clue to which action was tapped.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.revocation, "field 'revocation' and method 'onViewClicked'");
    target.revocation = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.revocation, "field 'revocation'", TextView.class);
    revocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.change, "field 'change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.terminate, "field 'terminate' and method 'onViewClicked'");
    target.terminate = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.terminate, "field 'terminate'", TextView.class);
    terminateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.undo, "field 'undo' and method 'onViewClicked'");
    target.undo = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.undo, "field 'undo'", TextView.class);
    undoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowVacateInfo = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.now_vacate_info, "field 'nowVacateInfo'", TextView.class);
    target.lastVacateContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.last_vacate_container, "field 'lastVacateContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    ApprovedVacateActivity target = this.target;
    // A second unbind fails fast instead of running into the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means nothing bound here is still reachable through the
    // activity after unbind.
    target.back = null;
    target.title = null;
    target.vacatePortrait = null;
    target.vacateName = null;
    target.vacatePro = null;
    target.vacateCategory = null;
    target.vacateDay = null;
    target.vacateTime = null;
    target.vacateReason = null;
    target.vacateImageRecycler = null;
    target.vacateApplyTime = null;
    target.vacateFlowRecycler = null;
    target.revocation = null;
    target.change = null;
    target.terminate = null;
    target.undo = null;
    target.nowVacateInfo = null;
    target.lastVacateContainer = null;

    // Each anonymous listener captures target, so leaving them attached would keep the activity
    // reachable from any view that outlives it.
    backView.setOnClickListener(null);
    backView = null;
    revocationView.setOnClickListener(null);
    revocationView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    terminateView.setOnClickListener(null);
    terminateView = null;
    undoView.setOnClickListener(null);
    undoView = null;
  }
}
