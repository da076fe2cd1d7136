/*
 * Requests the class student list through the common service and returns a Flowable that the
 * caller subscribes to. The request takes no arguments, so nothing in this class chooses which
 * list comes back.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ICardAttendanceContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class CardAttendanceModel extends BaseModel<ServiceManager, CacheManager> implements ICardAttendanceContract.IModel {

    @Inject
    public CardAttendanceModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<ClassNoticeStudent>> getClassStudentList() {
        // A new Flowable is returned on each call; the request runs only when it is subscribed to.
        return mBaseServiceManager.getCommonService().studentList();
    }
}
