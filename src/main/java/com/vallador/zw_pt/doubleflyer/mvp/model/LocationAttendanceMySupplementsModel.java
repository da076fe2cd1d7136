/*
 * Model for a teacher's supplement list. The constructor passes the service and cache managers to
 * BaseModel and keeps the Application until onDestroy. getTeacherSupplements hands the page number
 * to the common service and returns that service's Flowable unchanged, with no caching or mapping
 * here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceMySupplements;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMySupplementsContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceMySupplementsModel extends BaseModel<ServiceManager,CacheManager> implements LocationAttendanceMySupplementsContract.Model{

    @Inject
    SharedPreferences mSharePre;

    /**
     * Non-null from construction until onDestroy sets it to null.
     */
    private Application mApplication;

    @Inject
    public LocationAttendanceMySupplementsModel(ServiceManager serviceManager, CacheManager cacheManager,Application application) {
        super(serviceManager, cacheManager);
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base class has done its own cleanup.
        this.mApplication = null;
    }


    //查看补课内容
    @Override
    public Flowable<BaseResult<LocationAttendanceMySupplements>> getTeacherSupplements(int page) {
        // page is passed through as given; zero, negative or out-of-range values reach the service
        // unchecked.
        return mBaseServiceManager.getCommonService().getTeacherSupplements(page);
    }
}
