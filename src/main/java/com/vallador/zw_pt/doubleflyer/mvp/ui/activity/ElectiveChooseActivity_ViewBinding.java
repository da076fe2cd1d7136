/*
 * Connects an ElectiveChooseActivity's views to its fields and sends clicks on the back view to
 * onViewClicked, then undoes both in unbind. The constructor looks up each required view under the
 * source view and casts it to the field's type. Utils throws if a view is missing or has the wrong
 * type, and the description string names the field involved. Only the back view is kept in a
 * field, because it is the only view with a listener that unbind must detach. unbind may run once;
 * a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ElectiveChooseActivity_ViewBinding implements Unbinder {
  private ElectiveChooseActivity target;

  private View view2131362038;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ElectiveChooseActivity_ViewBinding(ElectiveChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectiveChooseActivity_ViewBinding(final ElectiveChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    // Holds the back view so unbind can remove its click listener; the other views carry no
    // listener and need no reference.
    view2131362038 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mElectiveCourseRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.elective_course_recycler, "field 'mElectiveCourseRecycler'", RecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.search, "field 'mSearch'", EditText.class);
    target.mTaskName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_name, "field 'mTaskName'", TextView.class);
    target.mTaskNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_num, "field 'mTaskNum'", TextView.class);
    target.mTaskTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_time, "field 'mTaskTime'", TextView.class);
    target.mTaskIntro = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_intro, "field 'mTaskIntro'", ExpandableTextView.class);
    target.mTvCanChooseNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_can_choose_num, "field 'mTvCanChooseNum'", TextView.class);
    target.mElectiveTaskTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.elective_task_time, "field 'mElectiveTaskTime'", TextView.class);
    target.mElectiveTaskCountdown = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.elective_task_countdown, "field 'mElectiveTaskCountdown'", CountdownView.class);
  }

  @Override
  public void unbind() {
    ElectiveChooseActivity target = this.target;
    // Clearing target before nulling the fields makes any repeated unbind call fail here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mElectiveCourseRecycler = null;
    target.mSearch = null;
    target.mTaskName = null;
    target.mTaskNum = null;
    target.mTaskTime = null;
    target.mTaskIntro = null;
    target.mTvCanChooseNum = null;
    target.mElectiveTaskTime = null;
    target.mElectiveTaskCountdown = null;

    // Removing the listener stops the back view's anonymous listener from keeping a reference to
    // the released activity.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
  }
}
