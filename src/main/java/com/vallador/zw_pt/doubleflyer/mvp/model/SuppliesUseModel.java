/*
 * Backs a fragment-scoped supplies-usage list. Paged requests go out through the common service,
 * while the current teacher's id is read from the cached user.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesUseContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class SuppliesUseModel extends BaseModel<ServiceManager, CacheManager> implements SuppliesUseContract.Model {
    @Inject
    public SuppliesUseModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SuppliesUse>> getSuppliesUse(int type, int page) {
        // type and page pass through unchanged, so the paging scheme lives with the caller and the
        // service.
        return mBaseServiceManager.getCommonService().getSuppliesUse(type, page);
    }

    @Override
    public int getTeacherId() {
        // Answers synchronously from the cache, following user to teacher to id, with no network
        // call.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }
}
