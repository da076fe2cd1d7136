/*
 * Sends an ids string to the common service's requestClassCategory call and returns its Flowable
 * of a ClassCategory result, for the notice-recipient selection contract.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticePeopleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ParentNoticePeopleModel extends BaseModel<ServiceManager, CacheManager> implements ParentNoticePeopleContract.Model {


    @Inject
    public ParentNoticePeopleModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<ClassCategory>> getParentPeople(String ids) {

        // ids is passed through as given. ProcessEvaluationModel calls the same endpoint with an
        // empty string instead of caller ids.
        return mBaseServiceManager.getCommonService().requestClassCategory(ids);
    }

}
