/*
 * Declares a teacher contact list with an index side bar. The Model loads contacts for a school,
 * optionally filtered by teacher name, and records calls. The View receives the adapter with its
 * index letters and separately takes letters, decoration data, a scroll position and side bar
 * visibility.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListTeacherAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface AddressListTeacherContract {

    interface View extends IBaseView{

        /**
         * The index letters are passed with the adapter so the list and side bar can be set up in
         * one call.
         */
        void setAdapter(AddressListTeacherAdapter adapter, List<String> letters);
        void setLetters(List<String> letters);
        void setDecor(List<TeacherInfo> teacherInfos);
        /**
         * Takes a boxed Integer rather than an int.
         */
        void move(Integer position);
        void setSideBarVisibility(boolean show);
        /**
         * Lets the presenter read view state back instead of only pushing data to it.
         */
        boolean isShow();

    }

    interface Model extends IModel{

        /**
         * teacherName is sent together with schoolId as part of the contact query.
         */
        Flowable<BaseResult<AddressListTeacher>> getTeacherContact(int schoolId, String teacherName);
        int getTeacherId();
        Home.UserDataBean getUser();
        Flowable<BaseResult> recordPhoneCall(int teacherId);

    }

}
