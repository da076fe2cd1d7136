/*
 * Holds only the injected service manager, cache manager and Application for the vote result
 * screen, and declares no request methods of its own. onDestroy runs the base teardown first and
 * then clears the Application reference.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteResultContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class VoteResultModel extends BaseModel<ServiceManager, CacheManager> implements VoteResultContract.Model {

    private Application mApplication;

    @Inject
    public VoteResultModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }
}
