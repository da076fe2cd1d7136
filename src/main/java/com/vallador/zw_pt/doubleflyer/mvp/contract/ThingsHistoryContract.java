/*
 * Declares five history queries in the Model. Each returns a Flowable of
 * BaseResult<ThingsHistory>, so one ThingsHistoryAdapter on the View can show any of them, with a
 * more-pages flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

public interface ThingsHistoryContract {
    interface View extends IBaseView {

        void setAdapter(ThingsHistoryAdapter claimAdapter, boolean hasMore);
    }

    interface Model extends IModel {
        /**
         * The claim and handle lists take a keyword with the page, while the two apply lists take
         * only a page.
         */
        Flowable<BaseResult<ThingsHistory>>  getThingsHistoryClaimList(int page, String keyword);

        Flowable<BaseResult<ThingsHistory>> getThingsHistoryHandleList(int page, String keyword);

        Flowable<BaseResult<ThingsHistory>> getThingsHistoryApplyList(int page);

        Flowable<BaseResult<ThingsHistory>> getThingsHistoryApplyHandleList(int page);

        /**
         * The entry history uses an int id plus a String map and has no page argument of its own.
         */
        Flowable<BaseResult<ThingsHistory>> getThingsHistoryEntryList(int id, Map<String, String> params);
    }
}
