/*
 * Binds EvaluationStudentActivity's annotated fields to views found under a root view, which
 * defaults to the window's decor view. ButterKnife's required lookups fail with the quoted field
 * description when an id is missing or has the wrong type. The back, add-evaluation and
 * term-filter views get debouncing click listeners that forward to onViewClicked. Those views are
 * kept so unbind can detach their listeners after nulling every bound field; unbind may run only
 * once.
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

public class EvaluationStudentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses that null to detect a second call.
   */
  private EvaluationStudentActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View backView;
  private View addEvaView;
  private View termFilterView;

  public EvaluationStudentActivity_ViewBinding(EvaluationStudentActivity target) {
    // Binds against the activity's decor view, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationStudentActivity_ViewBinding(final EvaluationStudentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // Each debouncing listener forwards the tapped view to the activity's single onViewClicked
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.evaluation_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.add_eva, "field 'addEva' and method 'onViewClicked'");
    target.addEva = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.add_eva, "field 'addEva'", TextView.class);
    addEvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.termName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.term_name, "field 'termName'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.term_filter, "field 'termFilter' and method 'onViewClicked'");
    target.termFilter = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.term_filter, "field 'termFilter'", LinearLayout.class);
    termFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationStudentActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mRecycler = null;
    target.addEva = null;
    target.termName = null;
    target.termFilter = null;
    target.smartLayout = null;

    // Clearing the listeners drops the anonymous classes, which still hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    addEvaView.setOnClickListener(null);
    addEvaView = null;
    termFilterView.setOnClickListener(null);
    termFilterView = null;
  }
}
