/*
 * Loads the member data of one group through the common service's group-detail call, choosing the
 * teacher or parent form from a boolean. The Flowable is returned unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManagePeopleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class GroupManagePeopleModel extends BaseModel<ServiceManager, CacheManager>
        implements GroupManagePeopleContract.Model {


    @Inject
    public GroupManagePeopleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<GroupManagePeople>> getGroupPeople(int id, boolean isTeacher) {
        // getGroupPeople(12, true) becomes getGroupDetail("teacher_notice", 12); false uses
        // "parent_notice" instead.
        return mBaseServiceManager.getCommonService().getGroupDetail(isTeacher ? "teacher_notice" : "parent_notice", id);
    }
}
