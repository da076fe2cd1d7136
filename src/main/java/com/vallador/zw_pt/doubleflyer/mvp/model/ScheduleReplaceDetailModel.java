/*
 * Model for the detail screen of one schedule replacement. It fetches the record by id and role,
 * sends an approval decision, withdraws a request by id, and reads the current teacher's id from
 * the cached user. The network calls all go through the common service and return reply streams,
 * while getTeacherId reads only the local cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class ScheduleReplaceDetailModel extends BaseModel<ServiceManager,CacheManager> implements ScheduleReplaceDetailContract.Model {
    @Inject
    public ScheduleReplaceDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ScheduleReplaceDetail>> getScheduleReplaceDetail(int id, String role) {
        return mBaseServiceManager.getCommonService().getScheduleReplaceDetail(id, role);
    }

    @Override
    public Flowable<BaseResult> approveScheduleReplace(boolean agree, String remark, int admin, String id, int status) {
        // The admin value picks the endpoint: 2 sends remark, status and id to
        // approveScheduleReplace, and 0 sends the same three values to agreeScheduleReplace.
        if(admin == 2)
            return mBaseServiceManager.getCommonService().approveScheduleReplace(remark, status, id);
        else if (admin == 0)
            return mBaseServiceManager.getCommonService().agreeScheduleReplace(remark, status, id);
        else
            return null;
    }

    @Override
    public Flowable<BaseResult> repealScheduleReplace(int id) {
        return mBaseServiceManager.getCommonService().repealScheduleReplace(id);
    }

    @Override
    public int getTeacherId() {
        // Walks from the cache to the user and then to the teacher, so it needs a logged-in user
        // with a teacher record in the common cache.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }
}
