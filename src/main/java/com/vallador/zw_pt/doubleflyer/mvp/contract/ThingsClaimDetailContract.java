/*
 * Defines a detail contract keyed by one int claim id. The Model fetches a ThingsClaimDetail and
 * offers audit, delete and undo calls for the same id. The View gets the full detail object
 * through setResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ThingsClaimDetailContract {
    interface View extends IBaseView {
        void setResult(ThingsClaimDetail claimDetail);
    }

    interface Model extends IModel {
        Flowable<BaseResult<ThingsClaimDetail>> getClaimDetail(int claimId);

        /**
         * The result is an untyped BaseResult, so callers can check only the response envelope and
         * get no payload.
         */
        Flowable<BaseResult> auditThingsClaim(int claimId, int status, String remark);

        Flowable<BaseResult> deleteThingsClaim( int claimId);

        Flowable<BaseResult> undoThingsClaim(int claimId);
    }
}
