/*
 * Connects ClassNoticeActivity's annotated fields and click handler to its layout. The constructor
 * finds the notice RecyclerView and the refresh layout in the source view and stores them in the
 * activity. The back and new-notice views get debouncing listeners that call onViewClicked. Those
 * two views are kept only in this binding. unbind clears the fields and listeners, and throws if
 * called twice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassNoticeActivity_ViewBinding implements Unbinder {
  private ClassNoticeActivity target;

  /**
   * Holds the back view so that unbind can remove its listener; the activity keeps no field for
   * it.
   */
  private View view7f0a00f6;

  /**
   * Holds the new-notice view for the same reason.
   */
  private View view7f0a01e9;

  public ClassNoticeActivity_ViewBinding(ClassNoticeActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassNoticeActivity_ViewBinding(final ClassNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.classNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.class_notice_recycler, "field 'classNoticeRecycler'", RecyclerView.class);
    // The cast to SmartRefreshLayout fails at bind time if the layout puts another view type under
    // this id.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The new-notice view must exist in the layout, or binding throws here.
    view = Utils.findRequiredView(source, R.id.class_notice_new, "method 'onViewClicked'");
    view7f0a01e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassNoticeActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classNoticeRecycler = null;
    target.smartLayout = null;

    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a01e9.setOnClickListener(null);
    view7f0a01e9 = null;
  }
}
