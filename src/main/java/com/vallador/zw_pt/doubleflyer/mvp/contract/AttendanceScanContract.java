/*
 * Declares a scan-to-sign-in screen: the Model gives the last signed device, a UUID and the
 * sign-in call, and the View reacts to camera permission and starts scanning.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LastDevice;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface AttendanceScanContract {

    interface View extends IBaseView {

        /**
         * Called back once camera permission is granted, before startSpot can begin scanning.
         */
        void getCameraPermissionSuccess();

        void startSpot();
    }

    interface Model extends IModel {

        Flowable<BaseResult<LastDevice>> lastSignDevice();

        /**
         * Fields are sent as a string map, not a typed body.
         */
        Flowable<BaseResult> signIn(Map<String, String> map);

        String getUUID();
    }
}
