/*
 * Loads sign-in lists for a given id in two variants, through getSignInList and getSignInClassList
 * on the common service. Both return the service's Flowable of a list without filtering or mapping
 * it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SignInList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SignInListModel  extends BaseModel<ServiceManager,CacheManager>  implements SignInListContract.Model {
    @Inject
    public SignInListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<List<SignInList>>> getSignInList(int mId) {
        // The int id is passed on as received; the model does not check it.
        return mBaseServiceManager.getCommonService().getSignInList(mId);
    }

    @Override
    public Flowable<BaseResult<List<SignInList>>> getSignInClassList(int mId) {
        return mBaseServiceManager.getCommonService().getSignInClassList(mId);
    }
}
