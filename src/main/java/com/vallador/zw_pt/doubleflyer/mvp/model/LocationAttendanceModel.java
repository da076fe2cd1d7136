/*
 * Backs the main location-attendance screen. It forwards setting, per-date attendance, sign-in,
 * sign-off and leave requests to the shared common service, and answers a permission check from
 * cached user data. The network methods return the service Flowables unchanged, while
 * isManagerAdmin runs synchronously against the cache and sends no request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceModel extends BaseModel<ServiceManager, CacheManager> implements LocationAttendanceContract.Model {
    private Application mApplication;

    @Inject
    SharedPreferences mSharePre;

    @Inject
    public LocationAttendanceModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base teardown so the destroyed model no longer
        // holds it.
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<LocationAttendanceSetting>> getLocationAttendanceSetting() {
        // No local copy of the setting is kept, so each call goes back to the service.
        return mBaseServiceManager.getCommonService().getLocationAttendanceSetting();
    }

    @Override
    public Flowable<BaseResult<LocationAttendanceInfo>> getLocationAttendance(String date) {
        // date is forwarded exactly as given, so its format must be what the service call accepts.
        return mBaseServiceManager.getCommonService().getLocationAttendance(date);
    }

    @Override
    public Flowable<BaseResult> signIn(Map<String, String> params) {
        // The caller's map goes to the sign-in call without any entries being added or checked.
        return mBaseServiceManager.getCommonService().teacherLocationSignIn(params);
    }

    @Override
    public Flowable<BaseResult> signOff(Map<String, String> params) {
        return mBaseServiceManager.getCommonService().teacherLocationSignOff(params);
    }

    @Override
    public Flowable<BaseResult> schoolLeave(Map<String, String> params) {
        // Like sign-in and sign-off, the leave request sends the caller's map unchanged and yields
        // an untyped BaseResult.
        return mBaseServiceManager.getCommonService().schoolLeave(params);
    }

    /**
     * Returns true at the first entry in the cached user's admin function list whose id is 133. It
     * returns false when no user is cached or no entry matches. For example, ids [12, 133] stop at
     * the second entry and return true, while ids [12, 40] run to the end and return false.
     */
    @Override
    public boolean isManagerAdmin() {
        Home.UserDataBean user = mBaseCacheManager.getCommonCache().getUser();
        // With no cached user there is nothing to inspect, so the answer is false and the loop is
        // never reached.
        if(null == user) return false;
        for (Home.UserDataBean.AdminFunctionListBean bean : user.getAdmin_function_list()) {
            if (bean.getId() == 133)
                return true;
        }
        // Reached only after every entry was checked without a match.
        return false;
    }
}
