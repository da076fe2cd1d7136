/*
 * Gives the roster screen its data. It reads from the local cache whether the current user is a
 * special manager, and it fetches one class's member list from the common service as a Flowable.
 * Both use the managers handed to BaseModel by the injected constructor, and the instance lives in
 * the fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RosterContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class RosterModel extends BaseModel<ServiceManager,CacheManager> implements RosterContract.Model {
    @Inject
    public RosterModel(ServiceManager manager, CacheManager cacheManager) {
        super(manager, cacheManager);
    }

    @Override
    public boolean isSpecialManager() {
        // This is a synchronous read of the cached common state and makes no network request.
        return mBaseCacheManager.getCommonCache().isSpecialManager();
    }

    @Override
    public Flowable<BaseResult<MineClass>> getClassPeople(int class_id) {
        // The service's Flowable is returned unchanged, so threading and error handling are left
        // to the subscriber.
        return mBaseServiceManager.getCommonService().getMineClassList(class_id);
    }
}
