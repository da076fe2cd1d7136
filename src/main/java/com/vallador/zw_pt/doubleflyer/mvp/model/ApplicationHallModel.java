/*
 * Data layer for the application hall screen. It fetches the app list and submits edits through
 * the common web service, and it reads the current user from the common cache. Each method only
 * delegates, with no transformation, error handling or caching of results.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.App;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplicationHallContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ApplicationHallModel extends BaseModel<ServiceManager, CacheManager> implements ApplicationHallContract.Model {

    @Inject
    public ApplicationHallModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<App>> getApplicationHall() {
        return mBaseServiceManager.getCommonService().getApplicationHall();
    }

    @Override
    public Flowable<BaseResult> editorApp(RequestBody arrays) {
        return mBaseServiceManager.getCommonService().editorApp(arrays);
    }

    @Override
    public Home.UserDataBean getUser() {
        return mBaseCacheManager.getCommonCache().getUser();
    }
}
