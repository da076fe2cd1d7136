/*
 * Supplies the download-record screen's data, which lives for one activity scope. It reads the
 * teacher id from injected SharedPreferences and forwards a request body to the common service to
 * fetch cloud download logs. The service and cache managers pass through BaseModel, which exposes
 * them as mBaseServiceManager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CloudDownloadLogs;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DownloadRecordModel extends BaseModel<ServiceManager, CacheManager> implements DownloadRecordContract.Model {

    /**
     * Set at construction and cleared in onDestroy.
     */
    private Application mApplication;
    /**
     * The preferences store that getTeacherId reads; onDestroy leaves it in place.
     */
    private SharedPreferences mSharedPre;

    @Inject
    public DownloadRecordModel(ServiceManager serviceManager, CacheManager cacheManager,
                               Application application, SharedPreferences sharedPre) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
        this.mSharedPre = sharedPre;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the application reference is dropped here; mSharedPre is not cleared, so
        // getTeacherId still reads preferences after onDestroy.
        this.mApplication = null;
    }

    @Override
    public int getTeacherId() {
        // Returns -1 when no "teacher_id" entry is stored, so callers must treat -1 as "no teacher
        // id".
        return mSharedPre.getInt("teacher_id", -1);
    }

    @Override
    public Flowable<BaseResult<CloudDownloadLogs>> getCloudDownloadLog(RequestBody query) {
        // The query body goes to the service unchanged; paging and filter fields are whatever the
        // caller encoded into it.
        return mBaseServiceManager.getCommonService().getCloudDownloadLog(query);
    }
}
