/*
 * Drives a student's exam-detail screen: it fetches one exam result, turns it into per-subject
 * rows for a list adapter, and draws the student's and the class-average scores on a radar chart
 * as fractions of each subject's full mark. initRadar sets the chart's look and its 0 to 1 value
 * axis. requestGradeDetail fills the parallel lists mines, averages, totals and courseNames in
 * subject order, sums the scores, and calls setRadarData, which reads those lists by index. The
 * set visibility methods act on the data sets that setRadarData creates, so they need a completed
 * load.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Grade;
import com.vallador.zw_pt.doubleflyer.entry.GradeDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GradeDetailAdapter;
import com.vallador.zw_pt.doubleflyer.widget.RadarMarkerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

/**
 * Holds per-load state; every list below is recreated on each successful response.
 */
@ActivityScope
public class GradeDetailPresenter extends BasePresenter<GradeDetailContract.Model,GradeDetailContract.View> {
    private Application mApplication;
    private GradeDetailAdapter mAdapter;
    /**
     * Scores are kept as text. mines, averages, totals and courseNames are filled together in
     * subject order, so index i refers to the same subject in each.
     */
    private List<String> mines;
    private List<String> averages;
    /**
     * Full marks per subject, used as the divisor for both radar series.
     */
    private List<String> totals;
    private List<GradeDetail> all;
    private List<String> courseNames;
    /**
     * Sum of full marks and sum of the student's scores over all subjects, handed to the view when
     * loading stops.
     */
    private double totalGrade,totalMineGrade;
    /**
     * set1 is the class-average series and set2 the student's own; both stay null until
     * setRadarData runs.
     */
    private RadarDataSet set1, set2;

    @Inject
    public GradeDetailPresenter(GradeDetailContract.Model model, GradeDetailContract.View view, Application application) {
        super(model, view);
        mApplication = application;

    }

    public void initRadar(RadarChart mChart){
        mChart.setBackgroundColor(Color.TRANSPARENT);


        mChart.setWebLineWidth(1f);
        mChart.setWebColorInner(Color.WHITE);

        MarkerView mv = new RadarMarkerView(mApplication, R.layout.custom_marker_layout);
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        mChart.animateXY(
                1500, 1500,
                Easing.EasingOption.EaseInQuad,
                Easing.EasingOption.EaseInQuad);

        // disable rotation of the chart by touch
        mChart.setRotationEnabled(false);

        YAxis yAxis = mChart.getYAxis();
        yAxis.setLabelCount(7, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        // The range 0 to 1 matches setRadarData, which plots each score as a fraction of the full
        // mark clamped into that range.
        yAxis.setAxisMaximum(1f);
        yAxis.setDrawLabels(false);

        Legend l = mChart.getLegend();
        l.setEnabled(false);
    }

    public void requestGradeDetail(RadarChart mChart, int exam_id, int stu_id){
        // Interaction through setPopEnable is turned off for the request and turned back on in
        // both next and onError.
        mBaseView.setPopEnable(false);
        mModel.getGradeDetail(exam_id,stu_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading("");
                    }
                })
              .compose(RxUtils.bindToLifecycle(mBaseView))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseSubscriber<BaseResult<Grade>>(mApplication,mBaseView) {
                  @Override
                  public void next(BaseResult<Grade> gradeBaseResult) {
                      averages = new ArrayList<String>();
                      totals = new ArrayList<String>();
                      mines = new ArrayList<String>();
                      courseNames = new ArrayList<String>();
                      all = new ArrayList<GradeDetail>();
                      Grade grade = gradeBaseResult.getData();
                      List<Grade.SubjectConfigListBean> listBeen = grade.getSubject_config_list();
                      Map<String, String> class_score_dict = grade.getClass_score_dict();
                      Map<String, String> exam_result = grade.getExam_result();
                      Map<String, String> grade_full_mark_dict = grade.getGrade_full_mark_dict();
                      Map<String, Grade.ExamStatsResult> exam_stats_result = grade.getExam_stats_result();
                      // The "total" entry carries the overall ranks; it is read before the subject
                      // loop and sent straight to the view.
                      Grade.ExamStatsResult result = exam_stats_result.get("total");
                      mBaseView.setRank(result.getClass_rank(), result.getClass_rank_change(), result.getGrade_rank(), result.getGrade_rank_change());
                      for (Grade.SubjectConfigListBean subjectConfigListBean:listBeen) {
                          GradeDetail detail = new GradeDetail();
                          // Local list of sub-item scores for this subject. It shadows the field
                          // of the same name, which is reached as GradeDetailPresenter.this.all.
                          List<GradeDetail.Item> all = new ArrayList<GradeDetail.Item>();
                          Grade.ExamStatsResult examStatsResult = exam_stats_result.get(subjectConfigListBean.getKey());

                          detail.setSubject(subjectConfigListBean.getName());
                          if (examStatsResult != null) {
                              detail.setGrade_rank(examStatsResult.getGrade_rank());
                              detail.setClass_rank_change(examStatsResult.getClass_rank_change());
                              detail.setGrade_rank_change(examStatsResult.getGrade_rank_change());
                              detail.setClass_rank(examStatsResult.getClass_rank());
                          } else {
                              // A subject with no stats entry gets -999999 in all four rank fields
                              // instead of a real rank.
                              detail.setGrade_rank(-999999);
                              detail.setClass_rank_change(-999999);
                              detail.setGrade_rank_change(-999999);
                              detail.setClass_rank(-999999);
                          }
                          // Only subjects with more than one exam item get a per-item breakdown;
                          // each missing item score is shown as "0".
                          if (subjectConfigListBean.getExam_item_list().size() > 1) {
                              detail.setMultidex(true);
                              for (Grade.SubjectConfigListBean.ExamItemListBean itemListBean : subjectConfigListBean.getExam_item_list()) {
                                  GradeDetail.Item item = new GradeDetail.Item();
                                  item.setName(itemListBean.getName());
                                  String string = exam_result.get(itemListBean.getKey());
                                  if (TextUtils.isEmpty(string)) string = "0";
                                  item.setScore(string);
                                  all.add(item);
                              }
                          }
                          // Score, class average and full mark are all looked up by the subject's
                          // key. Any missing or empty value becomes "0", so the later Double and
                          // Float parsing gets a number.
                          String string = exam_result.get(subjectConfigListBean.getKey());
                          String s1 = class_score_dict.get(subjectConfigListBean.getKey());
                          String s = grade_full_mark_dict.get(subjectConfigListBean.getKey());
                          detail.setList(all);
                          if (TextUtils.isEmpty(string))
                              string = "0";
                          detail.setScore(string);
                          mines.add(detail.getScore());
                          averages.add(TextUtils.isEmpty(s1) ? "0" : s1);
                          totals.add(TextUtils.isEmpty(s) ? "0" : s);

                          // Appended together with the score strings and the name, so the row and
                          // its values share the same index across all lists.
                          GradeDetailPresenter.this.all.add(detail);
                          courseNames.add(detail.getSubject());
                      }
                      // Runs synchronously. With no subjects, reduce emits nothing and the totals
                      // stay at zero.
                      totalMineGrade = 0;
                      totalGrade = 0;
                      // For scores "80", "75.5" and "90", the reduce yields 245.5; with one
                      // subject it emits that single value.
                      Flowable.fromIterable(mines)
                              .map((x)->Double.valueOf(x))
                              .reduce((d1,d2)->d1+d2)
                              .subscribe((d)->totalMineGrade = d)
                      .isDisposed();
                      Flowable.fromIterable(totals)
                              .map((x)->Double.valueOf(x))
                              .reduce((d1,d2)->d1+d2)
                              .subscribe((d)->totalGrade = d)
                              .isDisposed();
                      // Must run after the sums, because setRadarData passes totalGrade and
                      // totalMineGrade to stopLoading.
                      setRadarData(mChart);

                      // The first load creates the adapter over the field list; later loads
                      // replace its data.
                      if (mAdapter == null){
                          mAdapter = new GradeDetailAdapter(R.layout.item_grade_details_layout, GradeDetailPresenter.this.all);
                          mBaseView.setAdapter(mAdapter);
                      }else {
                          mAdapter.setNewData(GradeDetailPresenter.this.all);
                      }
                      mBaseView.setPopEnable(true);
                  }

                  @Override
                  public void onError(Throwable t) {
                      super.onError(t);
                      mBaseView.setPopEnable(true);
                      // On failure the chart is hidden and the list data is cleared, so no earlier
                      // result stays on screen.
                      mChart.setVisibility(View.INVISIBLE);
                      mBaseView.hideGrade();
                      if (mAdapter != null){
                          mAdapter.setNewData(null);
                      }
                  }
              });
    }

    private void setRadarData(RadarChart mChart) {
        // The loop count comes from totals, which relies on the four lists having equal length.
        int cnt = totals.size();

        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();
        ArrayList<RadarEntry> entries2 = new ArrayList<RadarEntry>();

        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        for (int i = 0; i < cnt; i++) {
            // Average over full mark: 60 of 100 gives 0.6. When both are 0 the result is NaN and
            // becomes 0; a positive score over a 0 mark gives infinity, which the upper clamp
            // turns into 1.
            float val1 = Float.valueOf(averages.get(i)) / Float.valueOf(totals.get(i));
            if (Float.isNaN(val1)) val1 = 0; else if (val1>1)val1 = 1;
            // The entry's value is the clamped fraction, while its data object keeps the raw score
            // with a zero decimal dropped, so "85.0" becomes "85".
            entries1.add(new RadarEntry(val1,removeDec(averages.get(i))));
            float val2 = (Float.valueOf(mines.get(i)) / Float.valueOf( totals.get(i)));
            if (Float.isNaN(val2)) val2 = 0; else if (val2>1)val2 = 1;
            entries2.add(new RadarEntry(val2,removeDec(mines.get(i))));
        }

        set1 = new RadarDataSet(entries1, "");
        set1.setColor( Color.parseColor("#4b82fe"));
        set1.setFillColor(Color.parseColor("#ffffff"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(77);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        // The average series starts hidden and is shown through set1Visible.
        set1.setVisible(false);

        set2 = new RadarDataSet(entries2, "");
        set2.setColor(Color.parseColor("#ffffff"));
        set2.setFillColor(Color.parseColor("#4b82fe"));
        set2.setDrawFilled(true);
        set2.setFillAlpha(200);
        set2.setLineWidth(1f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(20f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.YELLOW);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(14f);
        xAxis.setYOffset(10f);
        xAxis.setXOffset(20f);
        // Maps an axis position to a subject name; the modulo wraps positions past the last
        // subject back to the start.
        IAxisValueFormatter formatter = (value, axis) -> {
            return courseNames.get((int) value % courseNames.size());
        };
        xAxis.setValueFormatter(formatter);
        xAxis.setTextColor(Color.WHITE);

        // The view receives both sums through stopLoading before the chart data is pushed through
        // invalidate.
        mBaseView.stopLoading(totalGrade,totalMineGrade);
        mBaseView.invalidate(data);
    }


    /**
     * Drops the decimal part of a number when its first decimal digit is zero.
     * @param string the number as text
     * @return the number without a zero-leading decimal part
     */
    public String removeDec(String string){
        // Splits on the literal dot. "85.05" gives ["85", "05"], whose first decimal digit is 0,
        // so the result is "85"; "85.25" keeps its whole fraction as "85.25".
        String[] ss = string.split("\\.");
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < ss.length; i++) {
            if (i == 0) {
                buffer.append(ss[i]);
            } else {
                String s1 = ss[i];
                if (s1.length() > 1)
                    s1 = s1.substring(0, 1);
                // Only the first decimal digit decides, but when it is above 0 the full decimal
                // part is appended, not just that digit.
                if (Integer.valueOf(s1) > 0) {
                    buffer.append(".");
                    buffer.append(ss[i]);
                }
            }
        }
        return buffer.toString();
    }

    /**
     * set1 and set2 are assigned in setRadarData, so these accessors need a completed load.
     */
    public boolean getSet1Visible(){
        return set1.isVisible();
    }

    public void set1Visible(boolean visible){
        set1.setVisible(visible);
    }

    public boolean getSet2Visible(){
        return set2.isVisible();
    }

    public void set2Visible(boolean visible){
        set2.setVisible(visible);
    }

    public View initHeaderView() {
        // Inflated with a null parent, so the caller decides where the header view is attached.
        return LayoutInflater.from(mApplication).inflate(R.layout.header_grade_detail, null);
    }
}
