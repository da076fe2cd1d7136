/*
 * Model for the unbind screen. It hands the unbind request to the common network service and reads
 * the current bind info from the cached user. It holds no state of its own beyond the service and
 * cache managers passed to its base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.UnbindContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class UnbindModel extends BaseModel<ServiceManager, CacheManager> implements UnbindContract.Model {

    @Inject
    public UnbindModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult> unbind(String way) {
        // Returns the service call's Flowable as is, so nothing is sent until the presenter
        // subscribes. The way string passes through unchanged.
        return mBaseServiceManager.getCommonService().unbind(way);
    }

    @Override
    public Home.UserDataBean.BindInfoBean getBind_info() {
        // Reads from the local cache and makes no network request, so the result is whatever user
        // record the cache currently holds.
        return mBaseCacheManager.getCommonCache().getUser().getBind_info();
    }
}
