/*
 * Supplies the download screen with the current teacher id, read from SharedPreferences, and makes
 * no network requests. The Application reference is released in onDestroy while the preferences
 * stay, so getTeacherId can still be called afterwards.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DownloadModel extends BaseModel<ServiceManager, CacheManager> implements DownloadContract.Model {


    private Application mApplication;

    private SharedPreferences mSharedPre;

    @Inject
    public DownloadModel(ServiceManager mServiceManager, CacheManager mCacheManager, Application application,
                         SharedPreferences sharedPre) {
        super(mServiceManager, mCacheManager);
        this.mApplication = application;
        this.mSharedPre = sharedPre;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public int getTeacherId() {
        // Returns -1 when no "teacher_id" entry has been stored, so callers get -1 instead of a
        // real id. If the key holds a value that is not an int, SharedPreferences.getInt throws
        // ClassCastException.
        return mSharedPre.getInt("teacher_id", -1);
    }

}
