/*
 * Declares an attendance creation form: the View shows contacts and start and end times, and the
 * Model creates the record from a request body and gives the teacher icon.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AttendanceNew;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

import okhttp3.RequestBody;

public interface AttendanceNewContract {
    interface View extends IBaseView {

        void setContactAdapter(NoticeContactAdapter adapter);

        void setEndTime(Date endTime);

        /**
         * Exists apart from setEndTime so the end time can be cleared without passing a null Date.
         */
        void setEndTimeNull();

        void setStartTime(Date now);
    }

    interface Model extends IModel {
        /**
         * Returns AttendanceNew data for the record just created.
         */
        Flowable<BaseResult<AttendanceNew>> newAttendance(RequestBody body);

        String getTeacherIcon();
    }
}
