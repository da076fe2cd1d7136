/*
 * Pairs a view that receives a HeadTeacherRemarkAdapter with a model that loads a remark for one
 * school year and student and submits new text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HeadTeacherRemark;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HeadTeacherRemarkAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface HeadTeacherRemarkContract {
  interface View extends IBaseView {
    void setAdapter(HeadTeacherRemarkAdapter adapter);
  }


  interface Model extends IModel {
    Flowable<BaseResult<HeadTeacherRemark>> getHeadTeacherRemark(int schoolYearId, int studentId);

    /**
     * The argument order differs from the fetch: year id first, then the text, then the student id
     * last.
     */
    Flowable<BaseResult> submitRemark(int schoolYearId,String text,int student_id);

  }
}
