/*
 * MVP contract for one day's attendance record. The Model fetches the record for a date string and
 * a setting_id as an RxJava Flowable of BaseResult, and the View receives that day's counts.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.TeacherAttendanceDayRecord;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LocationAttendanceDayRecordContract {

    /**
     * setNum takes ten int parameters in a fixed order, so swapped arguments still compile;
     * callers must match this order exactly.
     */
    interface View extends IBaseView {
        /**
         * 当天各类考勤人数
         */
        void setNum(int signNum, int lateNum, int noSignInNum, int outSignInNum,
                    int signOffNum, int leaveNum, int noSignOffNum, int outSignOffNum, int schoolComeNum, int schoolLeaveNum);
    }

    interface Model extends IModel {
        Flowable<BaseResult<TeacherAttendanceDayRecord>> getTeacherAttendanceDayRecord(String date, int setting_id);
    }
}
