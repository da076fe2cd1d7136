/*
 * Fragment-scoped model behind the notice list screen. Paged list requests and delete requests go
 * through the common service of the service manager that BaseModel holds. The teacher's display
 * name is read from the user stored in the common cache. The Application passed in is kept until
 * onDestroy clears it, after the base class has done its own teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeInitiateContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class NoticeInitiateModel extends BaseModel<ServiceManager, CacheManager> implements NoticeInitiateContract.Model {

    private Application mApplication;


    @Inject
    public NoticeInitiateModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<NoticeList>> requestNoticeInitiate(int page_index, int page_size) {
        return mBaseServiceManager.getCommonService().requestTeacherNotice(page_index, page_size);
    }

    @Override
    public String getTeacherName() {
        // Walks user, then teacher, then name with no null checks. If the cache has no stored
        // user, or the user has no teacher record, this throws a NullPointerException.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getName();
    }

    @Override
    public Flowable<BaseResult> deleteNotice(int id) {
        return mBaseServiceManager.getCommonService().deleteNotice(id);
    }
}
