/*
 * Turns group-member requests into calls on the shared common service, choosing the teacher or
 * parent variant by a boolean flag. Both methods return the service's Flowable as is, with no
 * mapping or error handling here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageDeleteContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GroupManageDeleteModel extends BaseModel<ServiceManager, CacheManager>
        implements GroupManageDeleteContract.Model {

    @Inject
    public GroupManageDeleteModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<GroupManagePeople>> getGroupDetail(int id, boolean isTeacher) {
        // isTeacher picks the first argument: getGroupDetail(7, true) becomes
        // getGroupDetail("teacher_notice", 7), and false gives "parent_notice".
        return mBaseServiceManager.getCommonService().getGroupDetail(isTeacher ? "teacher_notice" : "parent_notice", id);
    }

    @Override
    public Flowable<BaseResult> deleteGroupPeople(boolean isTeacher, String name, int id, String ids) {
        // Both branches share group_name and group_id. Only the id-list key and the service method
        // differ: teacher_ids for teachers, student_ids otherwise. HashMap allows null values, so
        // a null name or ids string goes into the map unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("group_name", name);
        params.put("group_id", id);

        if (isTeacher) {
            params.put("teacher_ids", ids);
            return mBaseServiceManager.getCommonService().addGroupTeacherPeople(params);
        } else {
            params.put("student_ids", ids);
            return mBaseServiceManager.getCommonService().addGroupParentPeople(params);
        }
    }
}
