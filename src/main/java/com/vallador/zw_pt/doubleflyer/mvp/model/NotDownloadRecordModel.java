/*
 * Fragment-scoped model with a single network action, which asks the server to send an SMS tied to
 * a record id. It keeps no state of its own beyond the two managers handed to BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NotDownloadRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class NotDownloadRecordModel extends BaseModel<ServiceManager, CacheManager> implements NotDownloadRecordContract.Model {

    @Inject
    public NotDownloadRecordModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> sendNotDownloadSms(int mId, String send_not_download_sms) {
        // Both arguments go straight to the service's sendNotDownloadSms, and the string parameter
        // is not checked here; the returned Flowable carries only a plain BaseResult.
        return mBaseServiceManager.getCommonService().sendNotDownloadSms(mId,send_not_download_sms);
    }
}
