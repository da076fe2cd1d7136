/*
 * Gives the contact fragment the user object held in the common cache, with no network request.
 * The Application is kept only so that onDestroy can clear it after the base cleanup.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FContactContract;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class FContactModel extends BaseModel<ServiceManager, CacheManager> implements FContactContract.Model {
    private Application mApplication;

    @Inject
    public FContactModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Home.UserDataBean getUser() {
        // Returns whatever the common cache holds; this method adds no null check or fallback.
        return mBaseCacheManager.getCommonCache().getUser();
    }
}
