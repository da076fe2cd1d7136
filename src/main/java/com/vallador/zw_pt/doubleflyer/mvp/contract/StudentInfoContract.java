/*
 * Supports viewing and editing a student. The model loads the student's info and the extra field
 * list, edits or adds a student from a string map of values, and deletes one by id. The view shows
 * the info, a sub view and the relationship text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.StudentExtraFiled;
import com.vallador.zw_pt.doubleflyer.entry.student.StudentInfoBean;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface StudentInfoContract {
    interface View extends IBaseView {
        void setStudentInfo(StudentInfoBean info);

        void showSub();

        void setRelationShip(String relationShip);
    }

    interface Model extends IModel {
        Flowable<BaseResult<StudentInfoBean>> getStudentInfo(int studentId);

        Flowable<BaseResult<StudentExtraFiled>> getStudentExtraFieldList();

        Flowable<BaseResult> editStudentInfo(Map<String, String> value);


        /**
         * The id here is a String, whereas getStudentInfo takes an int.
         */
        Flowable<BaseResult> deleteStudent(String studentId);

        Flowable<BaseResult> addStudentInfo(Map<String, String> value);
    }


}
