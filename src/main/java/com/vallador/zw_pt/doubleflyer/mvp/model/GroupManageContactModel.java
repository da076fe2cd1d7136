/*
 * Supports group management: it reads the current teacher's id from the cached user and loads
 * teacher and student lists from the common service. It also sends group membership changes,
 * building a request map whose keys and endpoint depend on whether teachers or parents are added.
 * All remote calls return Flowable results.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.GroupStuent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContactContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GroupManageContactModel extends BaseModel<ServiceManager, CacheManager>
        implements GroupManageContactContract.Model {
    @Inject
    public GroupManageContactModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public int getTeacherId() {
        // Walks cached user, then teacher, then id on each call.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public Flowable<BaseResult<AddressListTeacher>> getTeacherPeople() {
        // Always sends the fixed arguments "T", 0 and an empty string.
        return mBaseServiceManager.getCommonService().getAddressListTeacher("T", 0, "");
    }

    @Override
    public Flowable<BaseResult> addGroupPeople(boolean teacher, String name, int id, String ids) {
        // group_name is always sent, whether the group is new or existing.
        Map<String, Object> map = new HashMap<>();
        map.put("group_name", name);
        // -1 means a new group without an id yet
        if (id != -1) {
            map.put("group_id", id);
        }
        // The teacher flag chooses both the key for ids and the endpoint. For example, teacher
        // true with id 5 sends group_name, group_id 5 and teacher_ids to addGroupTeacherPeople.
        // Teacher false with id -1 sends only group_name and student_ids to addGroupParentPeople.
        if (teacher) {
            map.put("teacher_ids", ids);
            return mBaseServiceManager.getCommonService().addGroupTeacherPeople(map);
        }else {
            map.put("student_ids", ids);
            return mBaseServiceManager.getCommonService().addGroupParentPeople(map);
        }
    }

    @Override
    public Flowable<BaseResult<GroupStuent>> getStuentPeople() {
        // Sends the fixed "T" argument with no other filters.
        return mBaseServiceManager.getCommonService().getStuentPeople("T");
    }
}
