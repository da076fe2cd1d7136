/*
 * Model for a move-file screen. Its one operation sends a caller-built JSON RequestBody to the
 * common service's moveFile endpoint. It keeps the injected Application until onDestroy, which
 * clears it after the base teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudMoveFileContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CloudMoveFileModel extends BaseModel<ServiceManager, CacheManager>  implements CloudMoveFileContract.Model {
    private Application mApplication;

    @Inject
    public CloudMoveFileModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * Returns an untyped BaseResult, so only the reply's status can be read. The body is passed on
     * as is, with no checks here.
     */
    @Override
    public Flowable<BaseResult> moveFile(RequestBody json) {
        return mBaseServiceManager.getCommonService().moveFile(json);
    }
}
