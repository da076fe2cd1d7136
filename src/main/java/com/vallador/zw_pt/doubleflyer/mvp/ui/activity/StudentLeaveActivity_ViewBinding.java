/*
 * Binds StudentLeaveActivity's back button, title, pending-count views, list and refresh layout,
 * and sends clicks on back and on the pending row to onViewClicked. The constructor fills the
 * activity's fields. unbind clears them once, then detaches the two listeners.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class StudentLeaveActivity_ViewBinding implements Unbinder {
  private StudentLeaveActivity target;

  private View backView;
  private View waitHandleVacateView;

  /**
   * Uses the decor view, so it works only after the activity's layout has been set.
   */
  public StudentLeaveActivity_ViewBinding(StudentLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentLeaveActivity_ViewBinding(final StudentLeaveActivity target, View source) {
    this.target = target;

    View view;
    // Back is cast to LinearLayout, so the layout's back element must be that type or binding
    // throws.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.waitHandleVacateNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_handle_vacate_num, "field 'waitHandleVacateNum'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.wait_handle_vacate, "field 'waitHandleVacate' and method 'onViewClicked'");
    target.waitHandleVacate = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.wait_handle_vacate, "field 'waitHandleVacate'", LinearLayout.class);
    waitHandleVacateView = view;
    // Both listeners call the same onViewClicked, which switches on the view id to choose between
    // closing and opening the approval screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vacateList = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_list, "field 'vacateList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudentLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.back = null;
    target.title = null;
    target.waitHandleVacateNum = null;
    target.waitHandleVacate = null;
    target.vacateList = null;
    target.smartLayout = null;

    // The saved view references are used because the activity fields were nulled above.
    backView.setOnClickListener(null);
    backView = null;
    waitHandleVacateView.setOnClickListener(null);
    waitHandleVacateView = null;
  }
}
