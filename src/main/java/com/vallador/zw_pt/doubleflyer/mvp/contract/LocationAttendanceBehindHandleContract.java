/*
 * Contract for auditing a location attendance supplement. The Model loads the supplement detail by
 * id and submits the audit, and the View is updated with the loaded detail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSupplementDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface LocationAttendanceBehindHandleContract {
    interface Model extends IModel {
        Flowable<BaseResult<LocationAttendanceSupplementDetail>> getLocationAttendanceBehindDetail(int id);

        /**
         * Carries both a reason and a rejectReason next to the success flag, and returns a raw
         * BaseResult with no payload.
         */
        Flowable<BaseResult> auditLocationAttendanceBehind(int id, boolean success, String reason, String rejectReason);
    }

    interface View extends IBaseView {
        void updateData(LocationAttendanceSupplementDetail data);
    }
}
