/*
 * Model for a cloud file details screen that fetches a file's label data through the common
 * service. It keeps the injected Application until onDestroy. In onDestroy the base teardown runs
 * first and then the reference is cleared.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.FileLabel;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudFileDetailsContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class CloudFileDetailsModel extends BaseModel<ServiceManager, CacheManager> implements CloudFileDetailsContract
        .Model {
    private Application mApplication;

    @Inject
    public CloudFileDetailsModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the Application reference is nulled so a destroyed
        // model no longer holds it.
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Both ids go to the service unchanged and in the same order, p_id before fileId, with no
     * range or sign checks here.
     */
    @Override
    public Flowable<BaseResult<FileLabel>> getFileLabel(int p_id, int fileId) {
        return mBaseServiceManager.getCommonService().getFileLabel(p_id, fileId);
    }
}
