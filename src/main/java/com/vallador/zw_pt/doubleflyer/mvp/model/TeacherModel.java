/*
 * Fetches a teacher contact list from the common service and reads the signed-in teacher's id from
 * the cached user, so this model uses both of its managers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 老师通訊录数据
 */
@ActivityScope
public class TeacherModel extends BaseModel<ServiceManager,CacheManager> implements TeacherContract.Model {
    @Inject
    public TeacherModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    /**
     * The first argument is always the fixed flag "T", so this model only ever requests that kind
     * of list; the id is passed through unchanged.
     */
    @Override
    public Flowable<BaseResult<AddressListTeacher>> getTeacherContact(int id){
        return mBaseServiceManager.getCommonService().getAddressListTeacher("T",id,"");
    }

    /**
     * A user with a teacher must be cached before this is called, or the getter chain ends in a
     * NullPointerException.
     */
    @Override
    public int getTeacherId(){
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }
}
