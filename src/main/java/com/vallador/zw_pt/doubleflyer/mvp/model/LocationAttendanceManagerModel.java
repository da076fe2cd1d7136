/*
 * Fetches the list of teacher location-attendance settings through the shared common service, with
 * no parameters and no local caching. Dagger creates one per activity scope with the service
 * manager, cache manager and application, then sets the preferences field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.TeacherLocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceManagerContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceManagerModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceManagerContract.Model {
    private Application mApplication;

    @Inject
    SharedPreferences mSharePre;

    @Inject
    public LocationAttendanceManagerModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Application reference after the base class teardown so the destroyed model
        // stops holding it.
        this.mApplication = null;
    }

    /**
     * Hands back the service's Flowable untouched. An empty list or an error result comes straight
     * from the service response, since nothing here filters or maps it.
     */
    @Override
    public Flowable<BaseResult<List<TeacherLocationAttendanceSetting>>> getTeacherAttendanceSetting() {
        return mBaseServiceManager.getCommonService().getTeacherAttdanceSetting();
    }
}
