/*
 * Pairs a Model with two paged ThingsHistory queries and one batch audit call with a View that
 * takes a ThingsHistoryAdapter. Every server call returns a Flowable of BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ThingsApproveContract {
    interface View extends IBaseView {

        /**
         * The boolean comes in the same call as the adapter, so the view can update list and
         * paging state together.
         */
        void setAdapter(ThingsHistoryAdapter historyAdapter, boolean loadMore);
    }

    interface Model extends IModel {
        Flowable<BaseResult<ThingsHistory>> getThingsApproveList(int type, int page, String keyword);

        Flowable<BaseResult<ThingsHistory>> getThingsApplyApproveList(int type, int page);

        /**
         * The caller supplies a raw RequestBody, so it chooses the content type and serialises the
         * batch itself.
         */
        Flowable<BaseResult> auditThingsBatchClaim(RequestBody params);
    }
}
