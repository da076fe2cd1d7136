/*
 * Declares a paged attendance history whose Model fetches pages and whose View shows them in the
 * adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttendanceMineAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface AttendanceHistoryContract {
    interface View extends IBaseView {
        void setAdapter(AttendanceMineAdapter adapter,boolean isRefresh);
    }

    interface Model extends IModel {
        /**
         * page and pageSize pick one slice of history, and the isRefresh flag on the view goes
         * with each load.
         */
        Flowable<BaseResult<AttendanceMine>> getAttendanceHistory(int page, int pageSize);
    }
}
