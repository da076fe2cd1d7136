/*
 * Fetches the teacher group list and the parent group list from the common service, one method
 * each. Neither method takes arguments or transforms the result; each returns the service's
 * Flowable of a BaseResult that wraps a list of GroupManage. The class is fragment-scoped, unlike
 * the activity-scoped group models beside it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.GroupManage;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class GroupManageListModel extends BaseModel<ServiceManager, CacheManager>
        implements GroupManageListContract.Model {

    @Inject
    public GroupManageListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<List<GroupManage>>> getGroupManageTeacher() {
        // No parameters are passed, so the service call alone decides which groups come back.
        return mBaseServiceManager.getCommonService().getGroupManageTeacher();
    }

    @Override
    public Flowable<BaseResult<List<GroupManage>>> getGroupManageParent() {
        return mBaseServiceManager.getCommonService().getGroupManageParent();
    }
}
