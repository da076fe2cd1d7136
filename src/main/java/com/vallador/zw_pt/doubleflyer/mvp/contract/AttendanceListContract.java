/*
 * Declares a paged attendance list with a count badge: the Model fetches pages and a count, and
 * the View shows the adapter, the count and can scroll to the top.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttendanceLIstAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface AttendanceListContract {
    interface View extends IBaseView {

        void setAdapter(AttendanceLIstAdapter adapter, boolean isRefresh);

        /**
         * Takes an int, so the count is unwrapped from the Count result before the call.
         */
        void setCount(int count);

        /**
         * Lets the presenter scroll the list back to its start.
         */
        void moveToTop();
    }

    interface Model extends IModel {
        Flowable<BaseResult<AttendanceList>> requestAttendanceList(int page, int pageSize);

        Flowable<BaseResult<Count>> getAttendanceSignInBehindCount();
    }
}
