/*
 * Backs the day-check remark settings screen with three calls: fetch the teacher remark list,
 * delete one remark by id, and add a remark from its text plus a type code. Each method returns
 * the common service's Flowable as is, so subscribing and error handling stay with the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckRemark;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckRemarkSettingContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DayCheckRemarkSettingModel extends BaseModel<ServiceManager, CacheManager> implements DayCheckRemarkSettingContract.Model {
    @Inject
    public DayCheckRemarkSettingModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<DayCheckRemark>> getDayCheckTeacherRemark() {
        return mBaseServiceManager.getCommonService().getDayCheckRemarks();
    }

    /**
     * This returns a raw BaseResult with no payload type, so callers get only the response
     * envelope and no Remark object.
     */
    @Override
    public Flowable<BaseResult> removeTeacherRemark(int remark_id) {
        return mBaseServiceManager.getCommonService().removeTeacherRemark(remark_id);
    }

    /**
     * content and remark_type pass through unchecked. No trimming or empty-string handling happens
     * here, so any checks on them happen outside this model.
     */
    @Override
    public Flowable<BaseResult<Remark>> addTeacherRemark(String content, int remark_type) {
        return mBaseServiceManager.getCommonService().addTeacherRemark(content,remark_type);
    }
}
