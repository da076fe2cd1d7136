/*
 * Wires the views of a task-submission detail screen into the activity's fields through
 * ButterKnife, and routes clicks on the back control and the pass and reject buttons to the
 * activity's single onViewClicked method. The one-argument constructor searches the window's decor
 * view and the two-argument one searches any given root. Each clickable view is also kept in a
 * private field, so unbind can detach its listener after the activity's fields have been cleared.
 * Only one unbind call per binding is allowed, because the second call finds target already null
 * and throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class TaskSubmitDetailActivity_ViewBinding implements Unbinder {
  private TaskSubmitDetailActivity target;

  /**
   * Holds the back view after binding so unbind can remove its listener even though the activity's
   * own back field is nulled first.
   */
  private View view7f0a00f6;

  private View view7f0a0a0c;

  private View view7f0a0a0e;

  /**
   * Searches from the decor view, so the activity must already have its content view set or every
   * required lookup below fails.
   */
  public TaskSubmitDetailActivity_ViewBinding(TaskSubmitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskSubmitDetailActivity_ViewBinding(final TaskSubmitDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView raises an error that quotes this description, so a
    // layout without the view stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    view7f0a00f6 = view;
    // All three click listeners call the same onViewClicked, which must tell the back, pass and
    // reject views apart by their ids; the debouncing base class drops a repeat click that comes
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together; a missing view or one of
    // another class raises an error naming the field.
    target.actionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.taskStatus = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_status, "field 'taskStatus'", TextView.class);
    target.taskSubmitPeople = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_submit_people, "field 'taskSubmitPeople'", TextView.class);
    target.taskSubmitTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_submit_time, "field 'taskSubmitTime'", TextView.class);
    target.taskRevertContent = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_revert_content, "field 'taskRevertContent'", TextView.class);
    target.attachmentNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attachment_num, "field 'attachmentNum'", TextView.class);
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.attachment_recycler, "field 'attachmentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.task_submit_pass, "field 'taskSubmitPass' and method 'onViewClicked'");
    target.taskSubmitPass = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.task_submit_pass, "field 'taskSubmitPass'", TextView.class);
    view7f0a0a0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.task_submit_reject, "field 'taskSubmitReject' and method 'onViewClicked'");
    target.taskSubmitReject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.task_submit_reject, "field 'taskSubmitReject'", TextView.class);
    view7f0a0a0e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskStatusImg = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.task_status_img, "field 'taskStatusImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaskSubmitDetailActivity target = this.target;
    // target is copied to a local and then cleared, so a second unbind reaches this check with
    // null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.actionBar = null;
    target.taskStatus = null;
    target.taskSubmitPeople = null;
    target.taskSubmitTime = null;
    target.taskRevertContent = null;
    target.attachmentNum = null;
    target.attachmentRecycler = null;
    target.taskSubmitPass = null;
    target.taskSubmitReject = null;
    target.taskStatusImg = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a0a0c.setOnClickListener(null);
    view7f0a0a0c = null;
    view7f0a0a0e.setOnClickListener(null);
    view7f0a0a0e = null;
  }
}
