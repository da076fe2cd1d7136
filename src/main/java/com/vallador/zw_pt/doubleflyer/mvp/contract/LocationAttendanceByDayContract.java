/*
 * Contract for daily location attendance. The Model fetches a month of attendance by date string,
 * and the View gets a date adapter and the chosen day's attendance entry with its leave sign.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByMonth;
import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceByDayForDateAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LocationAttendanceByDayContract {

    interface Model extends IModel {
        /**
         * One call returns the whole month, and each day is picked from that result.
         */
        Flowable<BaseResult<LocationAttendanceByMonth>> getAttendancesByMonth(String date);
    }

    interface View extends IBaseView {
        void setAdapter(LocationAttendanceByDayForDateAdapter dateAdapter, String date);

        /**
         * The two arguments come from different entry types: the attendance dict from the month
         * record and the leave sign from the day record.
         */
        void setChoiceDayDate(LocationAttendanceByMonth.AttendanceDict attendanceDict, TeacherAttendanceDayRecord.LeaveSign attendanceLeave);
    }
}
