/*
 * Connects TaskFormListActivity's annotated fields and its onViewClicked handler to views under a
 * source view. Each id must exist and have the declared type. The back button and the preview text
 * get debounced click listeners that forward to onViewClicked. unbind nulls the fields and
 * detaches those listeners, and throws if it is called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;

public class TaskFormListActivity_ViewBinding implements Unbinder {
  private TaskFormListActivity target;

  /**
   * Both views with listeners are kept so unbind can clear them.
   */
  private View view2131362038;

  private View view2131364790;

  public TaskFormListActivity_ViewBinding(TaskFormListActivity target) {
    // The window's decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public TaskFormListActivity_ViewBinding(final TaskFormListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
    view2131362038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
    target.mRvFormTaskList = Utils.findRequiredViewAsType(source, R.id.rv_form_task_list, "field 'mRvFormTaskList'", RecyclerView.class);
    // The preview view is both stored in a field and wired to onViewClicked, so it needs a lookup
    // and a cast as separate steps.
    view = Utils.findRequiredView(source, R.id.tv_task_form_preview, "field 'mTvTaskFormPreview' and method 'onViewClicked'");
    target.mTvTaskFormPreview = Utils.castView(view, R.id.tv_task_form_preview, "field 'mTvTaskFormPreview'", TextView.class);
    view2131364790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFormListActivity target = this.target;
    // Clearing target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mActionBar = null;
    target.mRvFormTaskList = null;
    target.mTvTaskFormPreview = null;

    // Detaching the listeners ends the views' references to the activity.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131364790.setOnClickListener(null);
    view2131364790 = null;
  }
}
