/*
 * Activity-scoped model that forwards student health-collection requests to the common service.
 * One method fetches the student records for a date and a class. The other sends a type string
 * with a class id. Both return the service's Flowable without change, and neither touches the
 * cache manager.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectStudents;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectStudentContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class HealthCollectStudentModel extends BaseModel<ServiceManager, CacheManager> implements HealthCollectStudentContract.Model {

    @Inject
    public HealthCollectStudentModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * date and class_id reach the service unchanged; class_id is a primitive int, so it cannot be
     * null.
     */
    @Override
    public Flowable<BaseResult<HealthCollectStudents>> getHealthCollectStudent(String date, int class_id) {
        return mBaseServiceManager.getCommonService().getHealthCollectStudent(date,class_id);
    }

    @Override
    public Flowable<BaseResult> dealClassStu(String type,int classId) {
        return mBaseServiceManager.getCommonService().dealClassStu(type,classId);
    }
}
