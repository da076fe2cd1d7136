/*
 * Supports handling site applications. The model reads one reservation's history, lists booked
 * slots for a year, month and week, and passes or rejects a request by id and type. The view shows
 * an adapter along with address, name, phone and identity text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteReq;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteHandleAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface SiteHandleContract {
    interface View extends IBaseView {

        void setAdapter(SiteHandleAdapter adapter);

        void showInfo(String address, String name, String phone, String identity);
    }

    interface Model extends IModel {

        /**
         * This is overloaded with the next method. Java picks between them by argument types, and
         * the two return different payload types.
         */
        Flowable<BaseResult<SiteReq>> getSiteHistory(int reservationId);

        Flowable<BaseResult<List<SiteCal.SiteBookedBean>>> getSiteHistory(int year, String month, int week);

        Flowable<BaseResult> passSiteApply(int reqId, String reqType);

        Flowable<BaseResult> rejectSiteApply(int reqId, String reqType);
    }


}
