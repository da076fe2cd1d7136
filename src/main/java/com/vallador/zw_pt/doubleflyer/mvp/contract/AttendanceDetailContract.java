/*
 * Declares one attendance record's detail: the Model cancels an application and loads the record
 * and its sign-in detail, and the View redraws with either.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface AttendanceDetailContract {

    interface View extends IBaseView {
        void refreshView(AttendanceMine.DataListBean data);

        /**
         * Takes the sign-in detail separately from refreshView, so the two loads can update the
         * view on their own.
         */
        void updateData(SignInBehindDetail data);
    }

    interface Model extends IModel {
        /**
         * Returns a bare result, so only the status is known afterwards.
         */
        Flowable<BaseResult> cancleApply(int id);

        Flowable<BaseResult<AttendanceMine.DataListBean>> getAttendanceDetail(int id);

        Flowable<BaseResult<SignInBehindDetail>> getSignInBehindDetail(int id);
    }
}
