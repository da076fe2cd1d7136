/*
 * Binds the MineTasksActivity fields to views found by id in a source view and casts each one to
 * its declared type. Four of those views (unread tasks, back, new task, all tasks) get click
 * listeners that forward to the activity's onViewClicked. They are also kept in fields of their
 * own so unbind can detach the listeners. unbind clears every bound field and works once only.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class MineTasksActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been cleared.
   */
  private MineTasksActivity target;

  private View view7f0a0bf7;

  private View view7f0a00f6;

  private View view7f0a06ae;

  private View view7f0a009f;

  public MineTasksActivity_ViewBinding(MineTasksActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MineTasksActivity_ViewBinding(final MineTasksActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout.
    target.mineTaskPortrait = Utils.findRequiredViewAsType(source, R.id.mine_task_portrait, "field 'mineTaskPortrait'", CircleImageView.class);
    target.taskNum = Utils.findRequiredViewAsType(source, R.id.task_num, "field 'taskNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.un_look_task, "field 'unLookTask' and method 'onViewClicked'");
    target.unLookTask = Utils.castView(view, R.id.un_look_task, "field 'unLookTask'", LinearLayout.class);
    view7f0a0bf7 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'back'", BackView.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_task, "field 'newTask' and method 'onViewClicked'");
    target.newTask = Utils.castView(view, R.id.new_task, "field 'newTask'", TextView.class);
    view7f0a06ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingBar = Utils.findRequiredViewAsType(source, R.id.collapsing_bar, "field 'collapsingBar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.all_task, "field 'allTask' and method 'onViewClicked'");
    target.allTask = Utils.castView(view, R.id.all_task, "field 'allTask'", LinearLayout.class);
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskTimeRecycler = Utils.findRequiredViewAsType(source, R.id.task_time_recycler, "field 'taskTimeRecycler'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.replace = Utils.findRequiredViewAsType(source, R.id.task_detail_list, "field 'replace'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineTasksActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineTaskPortrait = null;
    target.taskNum = null;
    target.unLookTask = null;
    target.back = null;
    target.title = null;
    target.newTask = null;
    target.toolbar = null;
    target.collapsingBar = null;
    target.allTask = null;
    target.taskTimeRecycler = null;
    target.appBarLayout = null;
    target.replace = null;

    // Listeners are detached from the saved views so they no longer reach the activity after
    // unbinding.
    view7f0a0bf7.setOnClickListener(null);
    view7f0a0bf7 = null;
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a06ae.setOnClickListener(null);
    view7f0a06ae = null;
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
  }
}
