/*
 * Model for the cloud search screen that offers two searches, by file id and by file name. Each
 * sends a caller-built JSON RequestBody to the matching common-service endpoint and returns a
 * Flowable of CloudFile results. The teacher id comes from the injected SharedPreferences.
 * onDestroy clears only the Application reference.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CloudFile;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudSearchContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CloudSearchModel extends BaseModel<ServiceManager, CacheManager> implements CloudSearchContract.Model {
    private Application mApplication;
    /**
     * Read only by getTeacherId; onDestroy leaves it set, so that getter still answers after
     * teardown.
     */
    private SharedPreferences mSharePre;

    @Inject
    public CloudSearchModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
        this.mSharePre = mSharePre;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * The two searches differ only in which endpoint they call; both expect the caller to put the
     * search criteria into the JSON body.
     */
    @Override
    public Flowable<BaseResult<CloudFile>> searchFileId(RequestBody json) {
        return mBaseServiceManager.getCommonService().searchFileId(json);
    }

    @Override
    public Flowable<BaseResult<CloudFile>> searchFileName(RequestBody json) {
        return mBaseServiceManager.getCommonService().searchFileName(json);
    }

    /**
     * Returns -1 when no teacher_id is stored, so -1 means no teacher id is available.
     */
    @Override
    public int getTeacherId() {
        return mSharePre.getInt("teacher_id", -1);
    }
}
