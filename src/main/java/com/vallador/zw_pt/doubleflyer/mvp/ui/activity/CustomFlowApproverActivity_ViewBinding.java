/*
 * Finds CustomFlowApproverActivity's back, title, confirm and list views by id inside a source
 * view and stores them in its fields. Clicks on the back and confirm views go to onViewClicked
 * through debounced listeners. Without a source view, the window's decor view is searched. unbind
 * may run only once: it clears the fields and detaches both listeners, and calling it again throws
 * IllegalStateException.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class CustomFlowApproverActivity_ViewBinding implements Unbinder {
  private CustomFlowApproverActivity target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view7f0a00f6;

  /**
   * Holds the confirm view so unbind can detach its listener.
   */
  private View view7f0a09bf;

  public CustomFlowApproverActivity_ViewBinding(CustomFlowApproverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomFlowApproverActivity_ViewBinding(final CustomFlowApproverActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    // castView checks that the found view is a TextView and fails with the field name if it is
    // not.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
    view7f0a09bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is bound here without a listener; item taps are wired in the activity's
    // setAdapter.
    target.repairRoleRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.repair_role_recycler, "field 'repairRoleRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomFlowApproverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSure = null;
    target.repairRoleRecycler = null;

    // Listeners are removed so the views no longer call into the released activity.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a09bf.setOnClickListener(null);
    view7f0a09bf = null;
  }
}
