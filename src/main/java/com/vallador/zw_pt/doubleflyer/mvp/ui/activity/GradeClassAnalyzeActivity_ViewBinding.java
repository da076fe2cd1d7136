/*
 * Fills the class score-analysis activity's view fields from its layout and connects its back and
 * subject-selector views to onViewClicked. The constructor finds each id under the root view and
 * casts it to the field's type. It keeps its own reference to the two clickable views so unbind
 * can detach their listeners. unbind may run only once and clears every field it set.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.AnalyzeRecycler;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class GradeClassAnalyzeActivity_ViewBinding implements Unbinder {
  private GradeClassAnalyzeActivity target;

  private View backView;

  private View lookProjectView;

  /**
   * Uses the decor view as the lookup root, so it must run after the activity's content view is
   * set.
   */
  public GradeClassAnalyzeActivity_ViewBinding(GradeClassAnalyzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GradeClassAnalyzeActivity_ViewBinding(final GradeClassAnalyzeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is being handled. Both
    // bound views call the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_project, "field 'mTvProject'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.look_project, "field 'mLookProject' and method 'onViewClicked'");
    target.mLookProject = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.look_project, "field 'mLookProject'", LinearLayout.class);
    lookProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAnalyzeContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.analyze_container, "field 'mAnalyzeContainer'", LinearLayout.class);
    target.mTvAnalyze = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_analyze, "field 'mTvAnalyze'", RecyclerView.class);
    // The left column is typed as AnalyzeRecycler because the activity calls that type's adapter
    // method on it.
    target.mLeft = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.left, "field 'mLeft'", AnalyzeRecycler.class);
    target.mTextClass = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.text_class, "field 'mTextClass'", TextView.class);
    target.mOuter = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.outer, "field 'mOuter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GradeClassAnalyzeActivity target = this.target;
    // The first call clears target, so calling unbind again throws instead of failing later on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTvProject = null;
    target.mLookProject = null;
    target.mAnalyzeContainer = null;
    target.mTvAnalyze = null;
    target.mLeft = null;
    target.mTextClass = null;
    target.mOuter = null;

    // Listeners are cleared through the saved references because the matching target fields were
    // nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    lookProjectView.setOnClickListener(null);
    lookProjectView = null;
  }
}
