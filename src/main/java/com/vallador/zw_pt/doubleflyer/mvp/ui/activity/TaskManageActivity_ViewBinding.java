/*
 * Binds TaskManageActivity's six view fields from a root view and forwards clicks on the back
 * button, the all-tasks row and the new-task label to the activity's onViewClicked. Views given a
 * listener are also kept here so unbind can detach them. unbind clears the activity's fields and
 * these references, and throws if it runs a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;

public class TaskManageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run.
   */
  private TaskManageActivity target;

  private View backClickView;

  private View allTasksClickView;

  private View newTaskClickView;

  public TaskManageActivity_ViewBinding(TaskManageActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskManageActivity_ViewBinding(final TaskManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with this field description in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClickView = view;
    // Debounced so a rapid second tap is dropped; the forwarder captures the activity, which is
    // why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.all_tasks, "field 'allTasks' and method 'onViewClicked'");
    target.allTasks = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.all_tasks, "field 'allTasks'", LinearLayout.class);
    allTasksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener and are only assigned.
    target.waitHandleTask = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_handle_task, "field 'waitHandleTask'", TextView.class);
    target.taskNoHandle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_no_handle, "field 'taskNoHandle'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.new_task, "field 'mNewTask' and method 'onViewClicked'");
    target.mNewTask = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.new_task, "field 'mNewTask'", TextView.class);
    newTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskManageActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.allTasks = null;
    target.waitHandleTask = null;
    target.taskNoHandle = null;
    target.smartLayout = null;
    target.mNewTask = null;

    // Each listener is detached before its view reference is dropped.
    backClickView.setOnClickListener(null);
    backClickView = null;
    allTasksClickView.setOnClickListener(null);
    allTasksClickView = null;
    newTaskClickView.setOnClickListener(null);
    newTaskClickView = null;
  }
}
