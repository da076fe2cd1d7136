/*
 * Gives an activity its info-sync, delete-message and read-message requests, plus two values kept
 * in SharedPreferences. The requests go to the common service with the remind time or a
 * caller-built RequestBody and come back as unsubscribed Flowables. The preferences hold the
 * teacher id, which is read here, and the read_info_num count, which is written. onDestroy drops
 * the references, so any preferences call must come before it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.InfoSync;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditInfoContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class EditInfoModel extends BaseModel<ServiceManager, CacheManager> implements EditInfoContract.Model {

    private Application mApplication;
    private SharedPreferences mSharePre;

    @Inject
    public EditInfoModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication,SharedPreferences mSharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
        this.mSharePre = mSharedPreferences;
    }

    /**
     * Clears both references. After this, getTeacherId and saveInfoNum would throw, so they must
     * not be called once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
        this.mSharePre = null;
    }

    /**
     * Returns -1 when no teacher id has been saved.
     */
    @Override
    public int getTeacherId() {
        return mSharePre.getInt("teacher_id", -1);
    }

    /**
     * apply writes in the background and reports no failure. A null infoNum throws when it is
     * unboxed for putInt.
     */
    @Override
    public void saveInfoNum(Integer infoNum) {
        mSharePre.edit().putInt("read_info_num", infoNum).apply();
    }

    @Override
    public Flowable<BaseResult<InfoSync>> getInfoSync(String remind_time) {
        return mBaseServiceManager.getCommonService().getInfoSync(remind_time);
    }

    @Override
    public Flowable<BaseResult> deleteMessage(RequestBody body) {
        return mBaseServiceManager.getCommonService().deleteMessage(body);
    }

    @Override
    public Flowable<BaseResult> readMessage(RequestBody body) {
        return mBaseServiceManager.getCommonService().readMessage(body);
    }

}
