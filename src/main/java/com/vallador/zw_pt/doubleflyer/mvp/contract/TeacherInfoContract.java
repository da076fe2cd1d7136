/*
 * Declares the View and Model for one teacher's record: the Model adds or edits a teacher from a
 * String-to-String map, loads a TeacherDetailInfo by user id for setTeacherDetail, loads
 * TeacherExtraField data, and deletes by an int id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TeacherDetailInfo;
import com.vallador.zw_pt.doubleflyer.entry.TeacherExtraField;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeacherInfoContract {
    interface View extends IBaseView {


        void setTeacherDetail(TeacherDetailInfo teacherDetailInfo);

    }

    interface Model extends IModel {

        /**
         * Add and edit take the same Map parameter type and both return an untyped BaseResult.
         */
        Flowable<BaseResult> addTeacherInfo(Map<String, String> params);

        Flowable<BaseResult> editTeacherInfo(Map<String, String> params);


        Flowable<BaseResult<TeacherDetailInfo>> getTeacherInfo(int userId);

        Flowable<BaseResult<TeacherExtraField>> getTeacherExtra();

        Flowable<BaseResult> deleteTeacher(int classId);
    }
}
