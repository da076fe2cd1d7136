/*
 * Activity-scoped model whose one task beyond setup and teardown is deciding, from the cached
 * user, whether that user counts as a teacher. onDestroy drops the Application reference after the
 * base class's teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class NoticeModel extends BaseModel<ServiceManager, CacheManager> implements NoticeContract.Model {

    private Application mApplication;


    @Inject
    public NoticeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public boolean isTeacher(){
        Home.UserDataBean user = mBaseCacheManager.getCommonCache().getUser();
        // Adds the sizes of the two class-id lists. For example, 0 course classes and 1
        // head-teacher class gives 1, so the user counts as a teacher; two empty lists give 0 and
        // false. A null user or a null list throws here.
        int clz_size = user.getCourse_class_id_list().size() + user.getHead_teacher_class_id_list().size();
        return clz_size > 0 ? true : false;
    }
}
