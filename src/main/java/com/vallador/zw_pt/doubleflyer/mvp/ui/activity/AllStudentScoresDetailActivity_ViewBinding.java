/*
 * Connects the score detail activity's fields and click handler to its views. Each bound field is
 * looked up by id under the given root view with a type check, and the back, look_project and
 * sort_way views send their clicks to onViewClicked through a debouncing listener. The views that
 * carry listeners are kept so that unbind can detach them. unbind may run only once.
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

public class AllStudentScoresDetailActivity_ViewBinding implements Unbinder {
  private AllStudentScoresDetailActivity target;

  private View backView;

  private View lookProjectView;

  private View sortWayView;

  public AllStudentScoresDetailActivity_ViewBinding(AllStudentScoresDetailActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllStudentScoresDetailActivity_ViewBinding(final AllStudentScoresDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView fails unless the view found is a BackView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    // Kept only so unbind can remove its click listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rcy_all_student_scores, "field 'rcy'", RecyclerView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvChangeTop = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_change_top, "field 'tvChangeTop'", TextView.class);
    // This view has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.look_project, "method 'onViewClicked'");
    lookProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sort_way, "method 'onViewClicked'");
    sortWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllStudentScoresDetailActivity target = this.target;
    // target is nulled below, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rcy = null;
    target.tvProject = null;
    target.tvSort = null;
    target.tvChangeTop = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    lookProjectView.setOnClickListener(null);
    lookProjectView = null;
    sortWayView.setOnClickListener(null);
    sortWayView = null;
  }
}
