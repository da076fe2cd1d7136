/*
 * Feeds a student picker: the Model loads the whole school's people, one class's people by
 * classId, or one student's info by id. The View receives the picker adapter and the chosen
 * student's details.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.SchoolStudent;
import com.vallador.zw_pt.doubleflyer.entry.student.StudentInfoBean;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckChooseStuAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.HashMap;

public interface DayCheckChooseStuContract {

    interface Model extends IModel {

        Flowable<BaseResult<SchoolStudent>> getSchoolPeople();

        Flowable<BaseResult<MineClass>> getClassPeople(int classId);

        Flowable<BaseResult<StudentInfoBean>> getStudentInfo(int id);
    }

    interface View extends IBaseView {

        void setAdapter(DayCheckChooseStuAdapter adapter);

        /**
         * Age and address are passed outside the map, so the map holds only string-valued details.
         */
        void setStudentInfo(HashMap<String,String> info, int age, String address);
    }
}
