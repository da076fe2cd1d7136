/*
 * Backs a repair handling screen. It loads repair config and repair detail, confirms handling and
 * withdraws a repair. Each of these is a direct pass-through to the common service, and its
 * Flowable is returned unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.JPushRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitRepairContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;
import okhttp3.MultipartBody;

@ActivityScope
public class WaitRepairModel extends BaseModel<ServiceManager, CacheManager> implements WaitRepairContract.Model {

    @Inject
    public WaitRepairModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<RepaitConfig>> getRepairConfig() {
        return mBaseServiceManager.getCommonService().getRepairConfig();
    }

    @Override
    public Flowable<BaseResult> submit(MultipartBody multipartBody) {
        // Multipart form of confirming handling, for a request body that the caller assembles.
        return mBaseServiceManager.getCommonService().repairSureHandle(multipartBody);
    }

    @Override
    public Flowable<BaseResult> submit(int repairId) {
        // Id-only overload of submit. Both overloads reach repairSureHandle, and the compiler
        // picks one by argument type.
        return mBaseServiceManager.getCommonService().repairSureHandle(repairId);
    }

    @Override
    public Flowable<BaseResult> revocationRepair(int repairId) {
        return mBaseServiceManager.getCommonService().revocationRepair(repairId);
    }

    @Override
    public Flowable<BaseResult<JPushRepair>> getRepairMyDetail(int repairId) {
        // Returns a JPushRepair for a repair id, as getRepairAdminDetail does, but through a
        // separate service call.
        return mBaseServiceManager.getCommonService().getRepairMyDetail(repairId);
    }

    @Override
    public Flowable<BaseResult<JPushRepair>> getRepairAdminDetail(int repairId) {
        return mBaseServiceManager.getCommonService().getRepairAdminDetail(repairId);
    }
}
