/*
 * Backs the duty-history screen for one activity scope. It fetches the current user's duty history
 * for a date and submits a remark against a rota entry, both through the common service. It reads
 * the teacher id from the cache manager rather than from SharedPreferences.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DutyHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DutyHistoryModel extends BaseModel<ServiceManager, CacheManager> implements DutyHistoryContract.Model {

    @Inject
    public DutyHistoryModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }


    @Override
    public Flowable<BaseResult<DutyHistory>> getMyDutyHistory(String date) {
        // The date string is forwarded without parsing or validation; its format is whatever the
        // service expects.
        return mBaseServiceManager.getCommonService().getMyDutyHistory(date);
    }

    @Override
    public int getTeacherId() {
        // Walks the cached user to its teacher and then to that teacher's id, with no default
        // value, so a user and teacher must already be cached.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public Flowable<BaseResult> submitRemark(String remark, String rota_id) {
        // The remark comes first and the rota id second, in the same order the service method
        // takes them; the rota id stays a String.
        return mBaseServiceManager.getCommonService().setDutyReamrk(remark, rota_id);
    }
}
