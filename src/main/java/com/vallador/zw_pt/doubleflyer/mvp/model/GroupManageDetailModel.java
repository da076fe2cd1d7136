/*
 * Wraps three group operations on the common service, each choosing the teacher or parent form of
 * the call from a boolean. Every method returns the service's Flowable as is, with no mapping,
 * caching or error handling, so handling the result is left to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class GroupManageDetailModel extends BaseModel<ServiceManager, CacheManager>
        implements GroupManageDetailContract.Model {

    @Inject
    public GroupManageDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<GroupManagePeople>> getGroupDetail(int id, boolean isTeacher) {
        // For example, id 3 with isTeacher false calls getGroupDetail("parent_notice", 3).
        return mBaseServiceManager.getCommonService().getGroupDetail(isTeacher ? "teacher_notice" : "parent_notice", id);
    }

    @Override
    public Flowable<BaseResult> deleteGroup(int id, boolean isTeacher) {
        return mBaseServiceManager.getCommonService().deleteGroup(isTeacher ? "teacher_notice" : "parent_notice", id);
    }

    @Override
    public Flowable<BaseResult> resetGroupName(boolean isTeacher, int id, String name) {
        // The argument order differs from this method's own: the selector string comes first, then
        // the id, then the new name.
        return mBaseServiceManager.getCommonService().resetGroupName(isTeacher ? "teacher_notice" : "parent_notice", id, name);
    }
}
