/*
 * Serves the teacher contact list screen. It requests teacher contacts from the common service
 * with a sort type and group ids, reads the cached user and that user's teacher id, and logs phone
 * calls. Network calls return the service's Flowable unchanged; cache reads return values
 * directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListTeacherContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class AddressListTeacherModel extends BaseModel<ServiceManager, CacheManager> implements AddressListTeacherContract.Model {

    @Inject
    public AddressListTeacherModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<AddressListTeacher>> getTeacherContact(int order_type, String group_ids) {
        // Always prefixes the fixed type "T" before the caller's order_type and group_ids;
        // group_ids is sent as the caller formatted it.
        return mBaseServiceManager.getCommonService().getAddressListTeacher("T", order_type, group_ids);
    }

    @Override
    public int getTeacherId() {
        // Walks from the cached user to its teacher record. If either getUser or getTeacher
        // returned null, this chain would throw NullPointerException, so a stored user with a
        // teacher record must be present.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public Home.UserDataBean getUser() {
        return mBaseCacheManager.getCommonCache().getUser();
    }

    @Override
    public Flowable<BaseResult> recordPhoneCall(int to_person_id) {
        // Same service call as the parent list, but with the kind "teacher".
        return mBaseServiceManager.getCommonService().recordPhoneCall("teacher", to_person_id);
    }

}
