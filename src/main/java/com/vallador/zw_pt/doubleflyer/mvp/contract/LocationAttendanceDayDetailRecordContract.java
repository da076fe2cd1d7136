/*
 * Contract for one teacher's attendance record on one day. The Model fetches it by date string and
 * teacher id, and the View receives the detail adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceDayDetailRecordAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LocationAttendanceDayDetailRecordContract {

    interface View extends IBaseView {

        void setAdapter(LocationAttendanceDayDetailRecordAdapter locationAttendanceDayDetailRecordAdapter);
    }

    interface Model extends IModel {
        /**
         * The date is a String, so its format is fixed by the implementation, not by the type.
         */
        Flowable<BaseResult<TeacherAttendanceDayRecord>> getTeacherAttendanceDayRecord(String date, int teacherId);
    }
}
