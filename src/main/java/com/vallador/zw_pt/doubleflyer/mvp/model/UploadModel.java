/*
 * Model for the upload screen. It keeps the Application and SharedPreferences it is given and
 * serves the teacher id from those preferences. onDestroy drops the Application reference but
 * keeps the preferences.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class UploadModel extends BaseModel<ServiceManager, CacheManager> implements UploadContract.Model {

    private Application mApplication;
    private SharedPreferences mSharedPre;

    @Inject
    public UploadModel(ServiceManager serviceManager, CacheManager cacheManager, Application application, SharedPreferences sharedPre) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
        this.mSharedPre = sharedPre;
    }

    @Override
    public void onDestroy() {
        // The base class's teardown runs before the local reference is cleared.
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public int getTeacherId() {
        // Returns -1 when nothing has been stored under "teacher_id", so callers must treat -1 as
        // no id.
        return mSharedPre.getInt("teacher_id", -1);
    }

}
