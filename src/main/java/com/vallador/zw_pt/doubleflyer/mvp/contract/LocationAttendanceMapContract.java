/*
 * Contract for signing in or out from a map. The Model signs in and out with string maps and
 * fetches the attendance setting, and the View starts location and shows a status with that
 * setting.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface LocationAttendanceMapContract {
    interface Model extends IModel {
        Flowable<BaseResult> signIn(Map<String, String> param);

        Flowable<BaseResult> signOff(Map<String, String> param);

        Flowable<BaseResult<LocationAttendanceSetting>> getLocationAttendanceSetting();
    }

    interface View extends IBaseView {
        /**
         * Pairs a status int with the setting, like the status passed to setView in
         * LocationAttendanceContract.
         */
        void setStatus(int status, LocationAttendanceSetting locationAttendanceSetting);

        void initLocation();
    }
}
