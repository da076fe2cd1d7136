/*
 * Model that asks the common service for a version list. The first two arguments are fixed to
 * "android" and "teacher", and only the version name comes from the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.VersionList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VersionUpdateContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class VersionUpdateModel extends BaseModel<ServiceManager, CacheManager> implements VersionUpdateContract.Model {

    @Inject
    public VersionUpdateModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<VersionList>> versionList(String versionName) {
        // Only versionName varies between calls. The two literals are sent unchanged on every
        // request, so other values would need a change here.
        return mBaseServiceManager.getCommonService().versionList("android", "teacher", versionName);
    }
}
