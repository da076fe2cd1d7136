/*
 * Serves the teacher activity screens: it lists activities page by page, reads one activity's
 * detail, and signs up for or cancels a sign-up. Each is one call on the shared common service,
 * and the model keeps no state between calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class TeacherActivityModel extends BaseModel<ServiceManager,CacheManager> implements ActivityTeacherContract.Model {

    @Inject
    public TeacherActivityModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    /**
     * Turns the boolean filter into the one-letter flag the service method takes: true becomes "T"
     * and false becomes "F". So a call with (0, 20, true) sends offset 0, rows 20 and "T".
     */
    @Override
    public Flowable<BaseResult<TeacherActivityList>> teacherActivityList(int offset, int rows, boolean isMyActivity){
        return mBaseServiceManager.getCommonService().teacherActivityList(offset,rows,isMyActivity?"T":"F");
    }

    @Override
    public Flowable<BaseResult> teacherActivitySignUp(int activity_id){
        return mBaseServiceManager.getCommonService().teacherActivitySignUp(activity_id);
    }

    @Override
    public Flowable<BaseResult> cancelTeacherActivitySignUp(int activity_id){
        return mBaseServiceManager.getCommonService().cancelTeacherActivitySignUp(activity_id);
    }

    @Override
    public Flowable<BaseResult<TeacherActivityDetail>> teacherActivityDetail(int activity_id){
        return mBaseServiceManager.getCommonService().getActivityTeacherDetail(activity_id);
    }
}
