/*
 * Serves a form submission screen from two sources: the current user, read from the local cache,
 * and a network call that posts the form body.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.FormApplyResult;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApplyContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;
import okhttp3.RequestBody;

@ActivityScope
public class TaskFormApplyModel extends BaseModel<ServiceManager, CacheManager> implements TaskFormApplyContract.Model {

    @Inject
    public TaskFormApplyModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Home.UserDataBean getUser() {
        // This is a synchronous read from the common cache, unlike submitForm, and it runs on
        // whatever thread calls it.
        return mBaseCacheManager.getCommonCache().getUser();
    }

    @Override
    public Flowable<BaseResult<FormApplyResult>> submitForm(RequestBody data) {
        // Sends the prepared RequestBody as is; the caller builds and encodes it.
        return mBaseServiceManager.getCommonService().submitForm(data);
    }
}
