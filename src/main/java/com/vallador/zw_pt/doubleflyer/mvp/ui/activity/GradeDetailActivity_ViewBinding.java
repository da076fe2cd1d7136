/*
 * Connects GradeDetailActivity's fields and click handler to its layout using ButterKnife. The
 * constructor looks up each required view by id under the source view, casts it and assigns the
 * field. The back button, exam picker, class-average label and my-grade label each get a
 * debouncing listener that forwards to onViewClicked. unbind nulls the fields and detaches those
 * listeners, and it may run only once per binding. The back id comes from the imported matisse R
 * while the rest use the app's R, matching the ids the activity annotates.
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
import com.vallador.zw_pt.doubleflyer.widget.CalibrationView;
import com.github.mikephil.charting.charts.RadarChart;
import com.zhihu.matisse.R;

public class GradeDetailActivity_ViewBinding implements Unbinder {
  /**
   * This reference is cleared by unbind, which is how a second unbind is detected.
   */
  private GradeDetailActivity target;

  /**
   * The four click targets are kept only so unbind can remove their listeners.
   */
  private View backClickable;
  private View gradeTermClickable;
  private View classAveGradeClickable;
  private View myGradeClickable;

  public GradeDetailActivity_ViewBinding(GradeDetailActivity target) {
    // With no source given, the window's decor view is used as the root, so the whole window is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public GradeDetailActivity_ViewBinding(final GradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backClickable = view;
    // The debouncing listener drops clicks that arrive before the previous click's re-enable post
    // runs, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This also casts to the given type. A view of another class fails here with the field named
    // in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    target.mGradeName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.grade_name, "field 'mGradeName'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.grade_term, "field 'mGradeTerm' and method 'onViewClicked'");
    target.mGradeTerm = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.grade_term, "field 'mGradeTerm'", LinearLayout.class);
    gradeTermClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalibration = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.calibration, "field 'mCalibration'", CalibrationView.class);
    target.mChart = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.radar_chart, "field 'mChart'", RadarChart.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.class_ave_grade, "field 'mClassAveGrade' and method 'onViewClicked'");
    target.mClassAveGrade = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.class_ave_grade, "field 'mClassAveGrade'", TextView.class);
    classAveGradeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVs = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vs, "field 'mVs'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.my_grade, "field 'mMyGrade' and method 'onViewClicked'");
    target.mMyGrade = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.my_grade, "field 'mMyGrade'", TextView.class);
    myGradeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContrast = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.contrast, "field 'mContrast'", LinearLayout.class);
    target.mGradleDetailsRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.gradle_details_recycler, "field 'mGradleDetailsRecycler'", RecyclerView.class);
    target.mTvClassRank = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_class_rank, "field 'mTvClassRank'", TextView.class);
    target.mTvClassRankChange = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_class_rank_change, "field 'mTvClassRankChange'", TextView.class);
    target.mTvGradeRank = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_grade_rank, "field 'mTvGradeRank'", TextView.class);
    target.mTvGradeRankChange = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_grade_rank_change, "field 'mTvGradeRankChange'", TextView.class);
    target.mLlRank = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_rank, "field 'mLlRank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GradeDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mGradeName = null;
    target.mGradeTerm = null;
    target.mCalibration = null;
    target.mChart = null;
    target.mClassAveGrade = null;
    target.mVs = null;
    target.mMyGrade = null;
    target.mContrast = null;
    target.mGradleDetailsRecycler = null;
    target.mTvClassRank = null;
    target.mTvClassRankChange = null;
    target.mTvGradeRank = null;
    target.mTvGradeRankChange = null;
    target.mLlRank = null;

    // Listeners are removed so the click targets stop calling into an activity whose fields are
    // now null.
    backClickable.setOnClickListener(null);
    backClickable = null;
    gradeTermClickable.setOnClickListener(null);
    gradeTermClickable = null;
    classAveGradeClickable.setOnClickListener(null);
    classAveGradeClickable = null;
    myGradeClickable.setOnClickListener(null);
    myGradeClickable = null;
  }
}
