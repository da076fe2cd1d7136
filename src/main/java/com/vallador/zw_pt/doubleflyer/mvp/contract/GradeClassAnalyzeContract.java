/*
 * Pairs a view that takes an analysis adapter with a colour int, a title with tab labels, and
 * top-row strings with a model that fetches analysis for one exam and class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassGradeAnalyzeAdapter;
import com.google.gson.JsonObject;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface GradeClassAnalyzeContract {
  interface View extends IBaseView {
    void setAdapter(ClassGradeAnalyzeAdapter adapter , int spcColor);
    void tileChange(String title,List<String> tabLists);
    void setTopView(List<String> list);
  }


  interface Model extends IModel {
  /**
   * The payload is an untyped Gson JsonObject, so fields are read by name when parsed rather than
   * bound to a class.
   */
  Flowable<BaseResult<JsonObject>> getGradeClassAnalyze(int examId, int classId);
  }
}
