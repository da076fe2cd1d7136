/*
 * Creates photo albums through the common service. It also reads the current class and teacher ids
 * that other models saved to SharedPreferences under class_id and teacher_id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.NewAlbum;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewAlbumContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class NewAlbumModel extends BaseModel<ServiceManager, CacheManager> implements NewAlbumContract.Model {

    private SharedPreferences mSharePre;

    @Inject
    public NewAlbumModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }

    @Override
    public Flowable<BaseResult<NewAlbum>> newAlbum(String name, int id) {
        return mBaseServiceManager.getCommonService().newAlbum(name,id);
    }

    /**
     * Returns -1 when class_id was never saved or was removed at sign-out, so -1 means no class is
     * selected.
     */
    @Override
    public int getClassId() {
        return mSharePre.getInt("class_id", -1);
    }

    /**
     * Uses the same -1 default for teacher_id, the key that MineSettingModel.saveAuthId writes.
     */
    @Override
    public int getUserId() {
        return mSharePre.getInt("teacher_id", -1);
    }
}
