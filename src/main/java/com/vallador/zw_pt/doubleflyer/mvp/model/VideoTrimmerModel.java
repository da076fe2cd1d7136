/*
 * Model for the video trimming screen. It only stores the Application and SharedPreferences it
 * receives, alongside the managers passed to its base class, and declares nothing beyond its
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VideoTrimmerContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class VideoTrimmerModel extends BaseModel<ServiceManager, CacheManager> implements VideoTrimmerContract.Model {
    /**
     * Kept for the model's whole lifetime, because this class does not override onDestroy to clear
     * it.
     */
    private Application mApplication;
    /**
     * Set once in the constructor from the injected preferences.
     */
    private SharedPreferences mSharePre;

    @Inject
    public VideoTrimmerModel(ServiceManager serviceManager, CacheManager cacheManager, Application application, SharedPreferences sharedPreferences) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
        this.mSharePre = sharedPreferences;
    }
}
