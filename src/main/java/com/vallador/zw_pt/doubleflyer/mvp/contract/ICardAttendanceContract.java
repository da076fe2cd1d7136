/*
 * Contract for card attendance by class. The Model fetches the class student list, and the View
 * builds its fragments from one class entry.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.Flowable;

public interface ICardAttendanceContract {
    /**
     * Because this interface is itself named IModel, its parent must be written fully qualified.
     */
    interface IModel extends com.zw.baselibrary.mvp.IModel {
        Flowable<BaseResult<ClassNoticeStudent>> getClassStudentList();
    }

    interface IView extends IBaseView {
        void setFragmentAdapter(ClassNoticeStudent.ClassListBean classBean);
    }
}
