/*
 * Binds WorkHeadTeacherActivity's views from a layout root. The constructor looks up each required
 * view by id, casts it into the activity's fields, and hooks the back and work-history views to
 * the activity's onViewClicked through debouncing click listeners. Those two clicked views are
 * kept so unbind can later detach their listeners. unbind clears every field it set and works only
 * once, since a second call finds target null and throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.R;

public class WorkHeadTeacherActivity_ViewBinding implements Unbinder {
  private WorkHeadTeacherActivity target;

  private View viewBack;

  private View viewWorkHistory;

  public WorkHeadTeacherActivity_ViewBinding(WorkHeadTeacherActivity target) {
    // The one-argument form searches from the activity window's decor view, so the layout must
    // already be set on the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkHeadTeacherActivity_ViewBinding(final WorkHeadTeacherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text passed names the field and method
    // for that error message; this id comes from the matisse R class, while the others use the
    // app's own R.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    // Kept only so unbind can remove this listener later.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.work_history, "field 'workHistory' and method 'onViewClicked'");
    target.workHistory = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.work_history, "field 'workHistory'", TextView.class);
    viewWorkHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workSubject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.work_subject, "field 'workSubject'", TabLayout.class);
    target.workSubjectPager = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.work_subject_pager, "field 'workSubjectPager'", ViewPager.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.no_data, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkHeadTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast instead of acting on a stale
    // activity.
    this.target = null;

    target.back = null;
    target.title = null;
    target.workHistory = null;
    target.workSubject = null;
    target.workSubjectPager = null;
    target.mEmptyView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWorkHistory.setOnClickListener(null);
    viewWorkHistory = null;
  }
}
