/*
 * Backs the cloud storage screen with two remote calls and two identity lookups. Listing
 * directories and creating folders go through the common service, while the teacher id comes from
 * SharedPreferences and the school id from the cached user. Instances are built by injection with
 * all four dependencies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.entry.CreateFolder;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudStorageContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CloudStorageModel extends BaseModel<ServiceManager, CacheManager> implements CloudStorageContract.Model {

    /**
     * Only onDestroy touches this field after construction, where it is set to null.
     */
    private Application mApplication;
    /**
     * Preferences store that getTeacherId reads the teacher id from.
     */
    private SharedPreferences mSharePre;

    @Inject
    public CloudStorageModel(ServiceManager serviceManager, CacheManager cacheManager, Application application, SharedPreferences sharePre) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
        this.mSharePre = sharePre;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<CloudDirectory>> getCloudDir() {
        return mBaseServiceManager.getCommonService().getCloudDir();
    }

    @Override
    public Flowable<BaseResult<CreateFolder>> createFolder(RequestBody body) {
        // The caller builds the request body, and it is passed through unchanged.
        return mBaseServiceManager.getCommonService().createFolder(body);
    }

    @Override
    public int getTeacherId() {
        // If no "teacher_id" entry has been stored, SharedPreferences returns the default, -1.
        return mSharePre.getInt("teacher_id", -1);
    }

    @Override
    public int getSchoolId() {
        // Reads the school id from the teacher inside the cached user, not from preferences, so it
        // depends on that cached user being loaded.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getSchool_id();
    }
}
