/*
 * Supplies download-detail data for a fragment-scoped view. It forwards a request body to the same
 * service method that DownloadRecordModel uses for cloud download logs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogs;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadedRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class DownloadedRecordModel extends BaseModel<ServiceManager, CacheManager> implements DownloadedRecordContract.Model {


    /**
     * Takes only the two managers; unlike DownloadRecordModel, it reads no SharedPreferences.
     */
    @Inject
    public DownloadedRecordModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<CloudDownloadLogs>> getDownloadDetail(RequestBody query) {
        // Despite the method's name, this calls getCloudDownloadLog with the body unchanged, so
        // the result has the same CloudDownloadLogs shape as the record list.
        return mBaseServiceManager.getCommonService().getCloudDownloadLog(query);
    }
}
