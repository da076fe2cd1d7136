/*
 * Supplies the handling screen for one sign-in request. One call fetches a record's detail by id,
 * and the other sends the decision back; both are forwarded unchanged to the common service and
 * returned as Flowables for the caller to subscribe to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindNewHandleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SignInBehindNewHandleModel extends BaseModel<ServiceManager,CacheManager>  implements SignInBehindNewHandleContract.Model {
    @Inject
    public SignInBehindNewHandleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<SignInBehindDetail>> getSignInBehindDetail(int mId) {
        return mBaseServiceManager.getCommonService().getSignInBehindDetail(mId);
    }

    @Override
    public Flowable<BaseResult> auditSignInBehind(int id, int status, String remark,int attendance_status) {
        return mBaseServiceManager.getCommonService().auditSignInBehind(id,status,remark,attendance_status);
    }
}
