/*
 * Offers two submission paths in the Model: thingsClaim sends a flat String map, and
 * thingsBatchClaim sends a prebuilt RequestBody. The View only receives a
 * ThingClaimShopCarAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingClaimShopCarAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

public interface ThingsClaimInputContract {
    interface View extends IBaseView {

        void setAdapter(ThingClaimShopCarAdapter shopCarAdapter);
    }

    interface Model extends IModel {
        /**
         * Every value must already be a String, so numeric fields have to be converted before the
         * call.
         */
        Flowable<BaseResult> thingsClaim(Map<String, String> params);

        Flowable<BaseResult> thingsBatchClaim(RequestBody params);
    }
}
