/*
 * Forwards duty requests to the common service. commitDuty and UpdateDuty send a request body
 * built by the caller and return only a status result, while getDutyDetail loads the details of
 * one place by id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewDutyContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class NewDutyModel extends BaseModel<ServiceManager, CacheManager> implements NewDutyContract.Model {

    @Inject
    public NewDutyModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The body is sent as the caller built it; no fields are added or checked here.
     */
    @Override
    public Flowable<BaseResult> commitDuty(RequestBody requestBody) {
        return mBaseServiceManager.getCommonService().commitDuty(requestBody);
    }

    @Override
    public Flowable<BaseResult> UpdateDuty(RequestBody requestBody) {
        return mBaseServiceManager.getCommonService().updateDuty(requestBody);
    }

    /**
     * place_id is passed straight through, with no check for zero or negative ids.
     */
    @Override
    public Flowable<BaseResult<DutyAddressDetail>> getDutyDetail(int place_id) {
        return mBaseServiceManager.getCommonService().getDutyDetail(place_id);
    }

}
