/*
 * Connects OverTimeHistoryActivity's annotated fields and its back-button click to the views of
 * its layout, and undoes that link in unbind. The constructor looks up each view by id and casts
 * it to the field's type. It also installs a click listener that calls onViewClicked. unbind
 * clears the same fields and the listener, and it may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class OverTimeHistoryActivity_ViewBinding implements Unbinder {
  private OverTimeHistoryActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view7f0a00f6;

  public OverTimeHistoryActivity_ViewBinding(OverTimeHistoryActivity target) {
    // Without an explicit root, views are searched for under the window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public OverTimeHistoryActivity_ViewBinding(final OverTimeHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view7f0a00f6 = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mRvOvertimeHistory = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_overtime_history, "field 'mRvOvertimeHistory'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OverTimeHistoryActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRvOvertimeHistory = null;
    target.mSmartLayout = null;

    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
  }
}
