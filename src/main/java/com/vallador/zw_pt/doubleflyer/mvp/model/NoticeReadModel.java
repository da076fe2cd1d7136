/*
 * Fragment-scoped model that sends a notice request through the common service. It keeps no state
 * of its own beyond what BaseModel stores from the constructor, and it takes no Application.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReadContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class NoticeReadModel extends BaseModel<ServiceManager, CacheManager> implements NoticeReadContract.Model {


    @Inject
    public NoticeReadModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult> sendTeacherParentNotice(int id, String personType, boolean isHead) {
        // The boolean picks the role string sent to the service: true sends "head_teacher" and
        // false sends "admin". The id and personType pass through unchanged.
        return mBaseServiceManager.getCommonService().sendTeacherParentNotice(
                id, personType, isHead ? "head_teacher" : "admin");
    }
}
