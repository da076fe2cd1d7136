/*
 * Backs a screen that posts a new dynamic. The post goes to the common service as a multipart
 * body, while the class choices come from the common cache and the current class id from shared
 * preferences. Only initiateDynamic touches the network; the two getters read local state
 * synchronously on the caller's thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumFace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.InitiateDynamicContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class InitiateDynamicModel extends BaseModel<ServiceManager, CacheManager> implements InitiateDynamicContract.Model {

    private SharedPreferences mSharePre;


    @Inject
    public InitiateDynamicModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }

    @Override
    public Flowable<BaseResult<EditorAlbumFace>> initiateDynamic(MultipartBody multipartBody) {
        return mBaseServiceManager.getCommonService().initiateDynamic(multipartBody);
    }

    @Override
    public List<AllClass> getAllClass() {
        return mBaseCacheManager.getCommonCache().getClasses();
    }

    @Override
    public int getClassId() {
        // Returns -1 when no class_id has been stored, so callers must treat -1 as no class
        // chosen.
        return mSharePre.getInt("class_id", -1);
    }
}
