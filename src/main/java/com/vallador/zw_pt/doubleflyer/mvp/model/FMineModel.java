/*
 * Serves the profile screen's presenter. It uploads a portrait part through the user service and
 * reads the teacher from the cached user. savePortrait updates only that cached teacher and makes
 * no network call, so uploading and recording the new URL are separate steps.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FMineContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@FragmentScope
public class FMineModel extends BaseModel<ServiceManager,CacheManager> implements FMineContract.Model {
    /**
     * Set from the constructor and cleared in onDestroy.
     */
    private Application mApplication;
    private SharedPreferences mSharePre;

    @Inject
    public FMineModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application, SharedPreferences sharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication=application;
        this.mSharePre=sharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication=null;
    }

    @Override
    public Flowable<BaseResult<Portrait>> uploadPortrait(MultipartBody.Part part) {
        return mBaseServiceManager.getUserService().uploadPortrait(part);
    }

    /**
     * Reads the teacher from the cached user; a missing cached user throws here.
     */
    @Override
    public Home.UserDataBean.TeacherBean getTeacher() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher();
    }

    /**
     * Writes the URL into the cached teacher's icon field through setIcon_url. getUserIcon in the
     * other models reads the thumbnail field instead. Nothing is stored in preferences.
     */
    @Override
    public void savePortrait(String new_thumbnail_url) {
         mBaseCacheManager.getCommonCache().getUser().getTeacher().setIcon_url(new_thumbnail_url);

    }
}
