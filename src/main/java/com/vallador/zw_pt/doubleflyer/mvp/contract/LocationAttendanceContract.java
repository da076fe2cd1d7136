/*
 * Contract for the main location attendance screen. The Model fetches the day's attendance and the
 * settings, signs in and out, records school leave with string-map parameters, and reports admin
 * status. The View starts location and receives status, info, settings and leave records together.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface LocationAttendanceContract {
    interface Model extends IModel {
        Flowable<BaseResult<LocationAttendanceInfo>> getLocationAttendance(String attendanceTime);

        /**
         * signIn, signOff and schoolLeave all take String-to-String maps, so their key names are
         * not checked at compile time.
         */
        Flowable<BaseResult> signIn(Map<String, String> param);

        Flowable<BaseResult> signOff(Map<String, String> param);

        Flowable<BaseResult<LocationAttendanceSetting>> getLocationAttendanceSetting();

        /**
         * A synchronous flag, unlike the Flowable calls around it.
         */
        boolean isManagerAdmin();

        Flowable<BaseResult> schoolLeave(Map<String, String> params);
    }

    interface View extends IBaseView {
        void initLocation();

        /**
         * Passes status, attendance info, settings, leave sign info and separate sign-in and
         * sign-off leave lists in one call, so the View gets everything for one render at once.
         */
        void setView(int status, LocationAttendanceInfo attendanceInfo, LocationAttendanceSetting setting, LocationAttendanceInfo.AskLeaveSignInfo askLeaveSignInfo, List<LocationAttendanceInfo.SignInAskLeaves> signInAskLeaves, List<LocationAttendanceInfo.SignInAskLeaves> signOffAskLeaves);

        void setSyncDate(String syncDate);
    }
}
