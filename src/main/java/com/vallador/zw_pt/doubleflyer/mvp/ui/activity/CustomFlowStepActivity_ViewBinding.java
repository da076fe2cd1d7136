/*
 * Binds the back button, title, sure button and step RecyclerView into CustomFlowStepActivity, and
 * sends back and sure clicks to its onViewClicked. unbind reverses this by nulling those fields
 * and detaching both listeners.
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

public class CustomFlowStepActivity_ViewBinding implements Unbinder {
  private CustomFlowStepActivity target;

  private View mBackView;

  private View mSureView;

  public CustomFlowStepActivity_ViewBinding(CustomFlowStepActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomFlowStepActivity_ViewBinding(final CustomFlowStepActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with this description, instead of leaving a null field to
    // fail later.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
    mSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvStep = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_step, "field 'mRvStep'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomFlowStepActivity target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mSure = null;
    target.mRvStep = null;

    // Detaching listeners drops their reference to the activity held through target.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
  }
}
