/*
 * Declares a handler's view of one attendance record: the Model loads the sign-in list, the record
 * and a count, and the View redraws, refreshes a QR code and shows the count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface AttendanceHandleDetailContract {
    interface View extends IBaseView {
        void refreshView(AttendanceList.DataListBean data);

        /**
         * Takes no data, so the view builds the QR code from state it already holds.
         */
        void refreshQRCode();

        /**
         * Receives a plain int, so the count is unwrapped from its Count result first.
         */
        void setCount(int count);
    }

    interface Model extends IModel {
        /**
         * Returns a plain List of SignInList inside the result, not a paged object.
         */
        Flowable<BaseResult<List<SignInList>>> requestSignInList(int id);

        Flowable<BaseResult<AttendanceList.DataListBean>> getAttendanceDetail(int id);

        Flowable<BaseResult<Count>> requestSignInBehindCount();
    }
}
