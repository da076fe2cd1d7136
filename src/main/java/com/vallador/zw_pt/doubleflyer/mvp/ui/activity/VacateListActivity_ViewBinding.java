/*
 * Connects a VacateListActivity to its layout. The constructor looks up each required view under a
 * root view, which defaults to the window's decor view, and stores it in the activity's fields. It
 * gives the four clickable views a debounced click listener, and all four route to the same
 * onViewClicked(View), which must tell them apart by the view passed in. unbind() undoes this
 * once: it nulls the activity's fields and detaches the listeners.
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

public class VacateListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private VacateListActivity target;

  /**
   * The four ...ListenerView fields hold the views that received listeners, so unbind can still
   * reach them after the activity's own fields are nulled.
   */
  private View backListenerView;

  private View applyVacateListenerView;

  private View waitHandleVacateListenerView;

  private View vacateHistoryListenerView;

  public VacateListActivity_ViewBinding(VacateListActivity target) {
    // With the decor view as root, lookups search the whole window, so the activity's content view
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VacateListActivity_ViewBinding(final VacateListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, when the id is not found under
    // source, so every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backListenerView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also casts the view, so a view of another class fails here rather
    // than at first use.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.apply_vacate, "field 'applyVacate' and method 'onViewClicked'");
    target.applyVacate = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.apply_vacate, "field 'applyVacate'", TextView.class);
    applyVacateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vacateRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_list, "field 'vacateRecycler'", RecyclerView.class);
    target.waitHandleVacateNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_handle_vacate_num, "field 'waitHandleVacateNum'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.wait_handle_vacate, "field 'waitHandleVacate' and method 'onViewClicked'");
    target.waitHandleVacate = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.wait_handle_vacate, "field 'waitHandleVacate'", LinearLayout.class);
    waitHandleVacateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.waitHandleTask = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.wait_handle_task, "field 'waitHandleTask'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.vacate_history, "field 'mVacateHistory' and method 'onViewClicked'");
    target.mVacateHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.vacate_history, "field 'mVacateHistory'", LinearLayout.class);
    vacateHistoryListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHandleNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.handle_num, "field 'mHandleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    VacateListActivity target = this.target;
    // This guard makes unbind single-use: a second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.applyVacate = null;
    target.vacateRecycler = null;
    target.waitHandleVacateNum = null;
    target.waitHandleVacate = null;
    target.smartLayout = null;
    target.waitHandleTask = null;
    target.mVacateHistory = null;
    target.mHandleNum = null;

    // Listeners are removed through the views kept in this binding's fields, because the matching
    // activity fields were already set to null above.
    backListenerView.setOnClickListener(null);
    backListenerView = null;
    applyVacateListenerView.setOnClickListener(null);
    applyVacateListenerView = null;
    waitHandleVacateListenerView.setOnClickListener(null);
    waitHandleVacateListenerView = null;
    vacateHistoryListenerView.setOnClickListener(null);
    vacateHistoryListenerView = null;
  }
}
