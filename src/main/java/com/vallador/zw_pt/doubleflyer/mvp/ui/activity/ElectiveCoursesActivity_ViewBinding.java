/*
 * Connects ElectiveCoursesActivity's annotated fields to views found under a root view, and sends
 * clicks on the back and change views to onViewClicked; unbind reverses all of it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ElectiveCoursesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ElectiveCoursesActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131362038;

  /**
   * Kept so unbind can remove the click listener from the change view.
   */
  private View view2131364580;

  public ElectiveCoursesActivity_ViewBinding(ElectiveCoursesActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public ElectiveCoursesActivity_ViewBinding(final ElectiveCoursesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when the id is absent, so a
    // layout without the back view fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    view2131362038 = view;
    // A debounced listener drops repeat clicks that arrive too quickly, then passes the view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds and casts, so a view of another type also fails at bind
    // time.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.tv_course_change, "field 'mTvCourseChange' and method 'onViewClicked'");
    target.mTvCourseChange = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.tv_course_change, "field 'mTvCourseChange'", TextView.class);
    view2131364580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvCourse = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.search, "field 'mSearch'", EditText.class);
    target.mTaskName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_name, "field 'mTaskName'", TextView.class);
    target.mTaskNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_num, "field 'mTaskNum'", TextView.class);
    target.mTaskTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_time, "field 'mTaskTime'", TextView.class);
    target.mTaskIntro = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_intro, "field 'mTaskIntro'", ExpandableTextView.class);
  }

  @Override
  public void unbind() {
    ElectiveCoursesActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTvCourseChange = null;
    target.mRvCourse = null;
    target.mSearch = null;
    target.mTaskName = null;
    target.mTaskNum = null;
    target.mTaskTime = null;
    target.mTaskIntro = null;

    // Removing both listeners drops their references to the activity.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131364580.setOnClickListener(null);
    view2131364580 = null;
  }
}
