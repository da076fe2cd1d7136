/*
 * Backs the repair handling screen: submitting or approving a repair, changing the repairman or
 * maintenance phone, and loading the detail, configuration and recently chosen repairmen. Each of
 * these returns a Flowable from the common service. The one synchronous call, getTeacherId, reads
 * the cached user from the common cache instead of the network.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.JPushRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepairmanList;
import com.vallador.zw_pt.doubleflyer.entry.RepaitConfig;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * 对应acitivity的Model层  服务调用
 */
@ActivityScope
public class RepairHandleModel extends BaseModel<ServiceManager, CacheManager> implements RepairHandleContract.Model {

    private SharedPreferences mSharePre;

    @Inject
    public RepairHandleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }

    @Override
    public Flowable<BaseResult> submit(MultipartBody body) {
        return mBaseServiceManager.getCommonService().repairSureHandle(body);
    }

    @Override
    public Flowable<BaseResult> approve(MultipartBody body) {
        return mBaseServiceManager.getCommonService().verifyRepair(body);
    }

    @Override
    public Flowable<BaseResult<JPushRepair>> getRepairHandleDetail(int mId) {
        return mBaseServiceManager.getCommonService().getRepairHandleDetail(mId);
    }

    @Override
    public Flowable<BaseResult<RepaitConfig>> getRepairConfig() {
        return mBaseServiceManager.getCommonService().getRepairConfig();
    }

    @Override
    public Flowable<BaseResult<RepairmanList>> getRecentSelectedRepairmanList() {
        return mBaseServiceManager.getCommonService().getRecentSelectedRepairmanList();
    }

    @Override
    public int getTeacherId() {
        // Reads synchronously from the common cache, so it only works once a user with a teacher
        // record has been cached. A null anywhere in this chain ends in a NullPointerException.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public Flowable<BaseResult> editRepairman(MultipartBody body) {
        return mBaseServiceManager.getCommonService().editRepairman(body);
    }

    @Override
    public Flowable<BaseResult> editMaintenancePhone(int id, String phone) {
        // Sends the repair id and the new phone as separate parameters, not as a multipart body.
        return mBaseServiceManager.getCommonService().editMaintenancePhone(id,phone);
    }

}
