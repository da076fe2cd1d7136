/*
 * Backs a web view screen that can show the signed-in teacher and sign the user out. The teacher
 * comes from the cached user in the common cache, logout is a user-service request returned as a
 * Flowable, and removeCache wipes local session state. removeCache does not call logout, so the
 * caller decides the order of the two.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IntegralWebViewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class IntegralWebViewModel extends BaseModel<ServiceManager, CacheManager> implements IntegralWebViewContract.Model {

    private SharedPreferences mSharePre;
    private Application mApplication;

    @Inject
    public IntegralWebViewModel(ServiceManager mBaseServiceManager,
                                CacheManager mBaseCacheManager,
                                SharedPreferences mSharePre,
                                Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
        this.mApplication=mApplication;
    }

    @Override
    public Home.UserDataBean.TeacherBean getTeacherInfo() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher();
    }


    @Override
    public Flowable<BaseResult> logout() {
        return mBaseServiceManager.getUserService().logout();
    }


    @Override
    public void removeCache() {
        // Removes every listed session key in one editor. apply() updates the in-memory
        // preferences at once and writes to disk in the background without reporting failure.
        mSharePre.edit()
                .remove("token_key")
                .remove("class_id")
                .remove("school_id")
                .remove("read_info_num")
                .remove("class_zone_id")
                .remove("teacher_id")
                .remove("teacher_name")
                .remove("teacher_phone")
                .remove("j_message")
                .remove("class_name")
                .remove("all_class_first_class_id")
                .remove("all_class_first_class_name")
                .apply();
        ((MyApp)mApplication).getCookieJar().clear();
        // The cookie jar is cleared first, which needs mApplication to be a MyApp or the cast
        // throws ClassCastException. The cached class list is then reset so no class from the last
        // session remains.
        mBaseCacheManager.getCommonCache().setClassNull();
    }


}
