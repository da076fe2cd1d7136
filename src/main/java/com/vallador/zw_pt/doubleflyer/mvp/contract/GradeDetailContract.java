/*
 * Pairs a view that shows grades as a list, ranks and an MPAndroidChart radar chart with a model
 * that fetches a Grade for one year and student.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Grade;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GradeDetailAdapter;
import com.github.mikephil.charting.data.RadarData;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface GradeDetailContract {

  interface View extends IBaseView {
    void setAdapter(GradeDetailAdapter adapter);
    /**
     * Each rank is passed beside the size of its group: class rank with class count, match rank
     * with match count.
     */
    void setRank(int classRank , int matchRank , int classCount , int matchCount);
    void invalidate(RadarData data);
    /**
     * Takes two doubles, one for the class and one for the match.
     */
    void stopLoading(double classStr , double matchStr);
    void hideGrade();
    void setPopEnable(boolean hide);
  }

  interface Model extends IModel {
    Flowable<BaseResult<Grade>> getGradeDetail(int year, int student_id);
  }
}
