/*
 * Fetches the per-file cloud download log for one activity scope. It passes a file id and a type
 * string to the common service and returns the response stream. The model keeps no state beyond
 * the managers held by BaseModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogsSep;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordSpecialContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DownloadRecordSpecialModel extends BaseModel<ServiceManager, CacheManager> implements DownloadRecordSpecialContract.Model {

    @Inject
    public DownloadRecordSpecialModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond BaseModel's own teardown.
        super.onDestroy();
    }

    @Override
    public Flowable<BaseResult<CloudDownloadLogsSep>> getCloudDownloadLog(int file_id, String type) {
        // Uses the two-argument service overload, which returns CloudDownloadLogsSep rather than
        // the CloudDownloadLogs given by the RequestBody form; both arguments are forwarded
        // unchanged.
        return mBaseServiceManager.getCommonService().getCloudDownloadLog(file_id, type);
    }
}
