/*
 * Gives the file management contract a teacher id from shared preferences and a school id from the
 * cached user record. It holds the Application and drops that reference in onDestroy; the class
 * has activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FileManagementContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FileManagementModel extends BaseModel<ServiceManager, CacheManager> implements FileManagementContract.Model {

    private Application mApplication;
    private SharedPreferences mSharePre;

    @Inject
    public FileManagementModel(ServiceManager baseServiceManager, CacheManager baseCacheManager, Application application, SharedPreferences mSharePre) {
        super(baseServiceManager, baseCacheManager);
        mApplication = application;
        this.mSharePre = mSharePre;
    }

    /**
     * Base cleanup runs first; afterwards the field is null, so code in this class must not use it
     * after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * Yields -1 when no teacher id is stored.
     */
    @Override
    public int getTeacherId() {
        return mSharePre.getInt("teacher_id", -1);
    }

    @Override
    public int getSchoolId() {
        // Reads from the cache, not the network; a null user or teacher along this chain throws
        // NullPointerException.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getSchool_id();
    }

}
