/*
 * Model for the school feedback screen that declares no requests of its own. It holds the
 * application object passed to its constructor and receives shared preferences by field injection
 * after construction. It releases the application reference in onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolFeedbackContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SchoolFeedbackModel extends BaseModel<ServiceManager,CacheManager> implements SchoolFeedbackContract.Model {
    /**
     * Set by field injection once the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    SharedPreferences mSharePre;
    private Application mApplication;
    @Inject
    public SchoolFeedbackModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

}
