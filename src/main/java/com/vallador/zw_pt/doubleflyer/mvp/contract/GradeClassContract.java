/*
 * Pairs a view that receives a GradeClassAdapter and a letter index with a model that fetches the
 * GradeClass list with no arguments.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.GradeClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GradeClassAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface GradeClassContract {
  interface View extends IBaseView {
    void setAdapter(GradeClassAdapter adapter );
    /**
     * Letters arrive as ClassBean entries nested inside GradeClass, not as plain strings.
     */
    void setLetters(List<GradeClass.GradeClassForSelectBean.ClassBean> navLetters);
  }


  interface Model extends IModel {
    Flowable<BaseResult<GradeClass>> getGrades();
  }
}
