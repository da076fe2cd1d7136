/*
 * Contract for the monthly location attendance view. The Model fetches a month's attendance and
 * the attendance config, and the View sets the month adapter with its date and can switch the
 * date.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AttendancesConfig;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceByMonth;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LocationAttendanceMonthAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LocationAttendanceByMonthContract {

    interface Model extends IModel {
        /**
         * Same signature as in LocationAttendanceByDayContract, so one implementation can serve
         * both.
         */
        Flowable<BaseResult<LocationAttendanceByMonth>> getAttendancesByMonth(String date);

        /**
         * Takes no arguments, so the config returned is chosen by the implementation.
         */
        Flowable<BaseResult<AttendancesConfig>> attendancesConfig();
    }

    interface View extends IBaseView {
        void setView(LocationAttendanceMonthAdapter mouthAdapter, String date);

        void changeDate(String date);
    }
}
