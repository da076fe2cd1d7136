/*
 * Binds ClassStudentListActivity to its inflated views. The constructor finds the title, action
 * bar, recycler, check-all card and the other widgets by id, and stores them on the activity.
 * Back, check-all, cancel and OK each get a debounced listener that passes the clicked view to the
 * single onViewClicked, which switches on its id. unbind clears the activity's view fields and
 * detaches the four listeners, and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class ClassStudentListActivity_ViewBinding implements Unbinder {
  private ClassStudentListActivity target;

  /**
   * These four views keep their click listeners so unbind can remove them; each is tied to the
   * listener set on it below.
   */
  private View view2131362038;

  private View view2131362221;

  private View view2131362151;

  private View view2131364287;

  public ClassStudentListActivity_ViewBinding(ClassStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassStudentListActivity_ViewBinding(final ClassStudentListActivity target, View source) {
    this.target = target;

    View view;
    // Back is both a bound field and a click source, so it is found once and then cast to
    // BackView, and the cast fails if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.classStudentRecycler = Utils.findRequiredViewAsType(source, R.id.class_student_recycler, "field 'classStudentRecycler'", RecyclerView.class);
    // Check-all and cancel are handled the same way, as fields whose text onViewClicked reads.
    view = Utils.findRequiredView(source, R.id.check_all, "field 'mCheckAll' and method 'onViewClicked'");
    target.mCheckAll = Utils.castView(view, R.id.check_all, "field 'mCheckAll'", TextView.class);
    view2131362221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckAllLinea = Utils.findRequiredViewAsType(source, R.id.check_all_linea, "field 'mCheckAllLinea'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    view2131362151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // OK has no field on the activity, only a listener, so it is kept here alone for unbinding.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    view2131364287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassStudentListActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionBar = null;
    target.classStudentRecycler = null;
    target.mCheckAll = null;
    target.mCheckAllLinea = null;
    target.mCancel = null;

    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131362221.setOnClickListener(null);
    view2131362221 = null;
    view2131362151.setOnClickListener(null);
    view2131362151 = null;
    view2131364287.setOnClickListener(null);
    view2131364287 = null;
  }
}
