/*
 * Serves the department contact screen in two ways. It requests the department and role list for a
 * role string through the common service, and it reads the stored host from SharedPreferences.
 * onDestroy drops the Application reference but keeps the preferences, so getHostBySp still works
 * after teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DepartmentRole;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartmentContactContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class DepartmentContactModel extends BaseModel<ServiceManager,CacheManager> implements DepartmentContactContract.Model {

private Application mApplication;
    private SharedPreferences mSharedPreferences;

    @Inject
    public DepartmentContactModel(ServiceManager mServiceManager, CacheManager mCacheManager, Application mApplication, SharedPreferences mSharedPreferences) {
        super(mServiceManager, mCacheManager);
        this.mApplication = mApplication;
        this.mSharedPreferences=mSharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<DepartmentRole>> getDepartList(String role) {
        // role goes to the service unchanged, and any null or empty handling is left to the caller
        // and the service.
        return mBaseServiceManager.getCommonService().getDepartRole(role);
    }

    @Override
    public String getHostBySp() {
        // Returns an empty string in two cases: when preferences were never injected (null), or
        // when no "host" entry is saved. For example, with nothing stored the result is "" rather
        // than null.
        return mSharedPreferences!=null?mSharedPreferences.getString("host",""):"";
    }


}
