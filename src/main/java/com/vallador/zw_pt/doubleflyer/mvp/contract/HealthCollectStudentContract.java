/*
 * Pairs a view that shows students with a side letter index, date and title with a model that
 * fetches a class's students for a date and runs dealClassStu for it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HealthCollectStudents;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectStudentAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface HealthCollectStudentContract {
  interface View extends IBaseView {
    /**
     * The letters, student list, date and title arrive together, so the view gets them in a single
     * call.
     */
    void setLetters(List<String> navLetters ,List<HealthCollectStudents.StudentListBean> students ,String date, String title);
    void setAdapter(HealthCollectStudentAdapter adapter,List<String>letter,String date, String title);
    /**
     * The position is a boxed Integer here, where most contracts take an int.
     */
    void move(Integer position);

    void setSideBarVisibility(boolean visibility);

    void changeDate(String date);
  }


  interface Model extends IModel {
    Flowable<BaseResult<HealthCollectStudents>> getHealthCollectStudent(String date, int classId);
    /**
     * dealClassStu returns a raw BaseResult with no payload type.
     */
    Flowable<BaseResult> dealClassStu(String date, int classId);
  }
}
