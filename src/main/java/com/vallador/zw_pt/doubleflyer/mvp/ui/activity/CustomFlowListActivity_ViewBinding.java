/*
 * Connects CustomFlowListActivity's layout to its fields and sends clicks on five views to the
 * activity's single onViewClicked handler. Each lookup fails at bind time if its id is missing
 * from the layout or the view has the wrong type. The five clickable views are also kept in this
 * object so unbind can detach their listeners. unbind clears the activity's ten view fields and
 * those listeners, and it may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class CustomFlowListActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value marks the bindings as already cleared.
   */
  private CustomFlowListActivity target;

  /**
   * This and the next four fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View backView;

  private View applyView;

  private View adminView;

  private View flowApproveView;

  private View flowHistoryView;

  public CustomFlowListActivity_ViewBinding(CustomFlowListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomFlowListActivity_ViewBinding(final CustomFlowListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method so that a missing view can be reported
    // against them.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks that the found view really is a BackView before it is stored in the
    // activity.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as the title are bound without a listener.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.apply, "field 'mApply' and method 'onViewClicked'");
    target.mApply = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.apply, "field 'mApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.admin, "field 'mAdmin' and method 'onViewClicked'");
    target.mAdmin = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.admin, "field 'mAdmin'", TextView.class);
    adminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with the RelativeLayout type whatever the field's name suggests, so the layout must
    // use that class for this id.
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.constraintLayout, "field 'mConstraintLayout'", RelativeLayout.class);
    target.mWaitApproveNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_approve_num, "field 'mWaitApproveNum'", TextView.class);
    // The approve and history rows are LinearLayouts, but their clicks go to the same
    // onViewClicked as the text buttons.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.flow_approve, "field 'mFlowApprove' and method 'onViewClicked'");
    target.mFlowApprove = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.flow_approve, "field 'mFlowApprove'", LinearLayout.class);
    flowApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.flow_history, "field 'mFlowHistory' and method 'onViewClicked'");
    target.mFlowHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.flow_history, "field 'mFlowHistory'", LinearLayout.class);
    flowHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.name, "field 'mName'", TextView.class);
    target.mRvFlow = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_flow, "field 'mRvFlow'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomFlowListActivity target = this.target;
    // A second call to unbind ends here, because the line below has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mApply = null;
    target.mAdmin = null;
    target.mConstraintLayout = null;
    target.mWaitApproveNum = null;
    target.mFlowApprove = null;
    target.mFlowHistory = null;
    target.mName = null;
    target.mRvFlow = null;

    // Each anonymous listener holds the activity, so removing it breaks the link from the view
    // back to the target.
    backView.setOnClickListener(null);
    backView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    adminView.setOnClickListener(null);
    adminView = null;
    flowApproveView.setOnClickListener(null);
    flowApproveView = null;
    flowHistoryView.setOnClickListener(null);
    flowHistoryView = null;
  }
}
