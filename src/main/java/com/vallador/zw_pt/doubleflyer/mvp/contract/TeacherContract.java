/*
 * Declares the View and Model for a teacher contact list with a letter index: the Model gives the
 * teacher id and an AddressListTeacher for a branch id, and the View takes an adapter with letter
 * data, TeacherInfo for decoration, letters, a scroll position and side bar visibility.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface TeacherContract {
    interface View extends IBaseView {



        void setAdapter(TeacherAdapter adapter, List<String> whichData);


        void move(int position);

        void setDecor(List<TeacherInfo> datas);

        void setSideBarVisibility(boolean hasPermission);

        void setLetters(List<String> letters);
    }

    interface Model extends IModel {
        /**
         * Returns an int directly rather than a Flowable, so it needs no subscription.
         */
        int getTeacherId();

        Flowable<BaseResult<AddressListTeacher>> getTeacherContact(int branchId);
    }
}
