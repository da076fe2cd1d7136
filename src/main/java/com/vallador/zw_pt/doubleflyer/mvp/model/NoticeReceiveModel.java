/*
 * Fragment-scoped model that fetches a paged notice list from the common service. Apart from that,
 * it only holds the Application until onDestroy clears it after the base class's teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceiveContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class NoticeReceiveModel extends BaseModel<ServiceManager, CacheManager> implements NoticeReceiveContract.Model {

    private Application mApplication;


    @Inject
    public NoticeReceiveModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<NoticeList>> requestTeacherNotice(int page_index, int page_size) {
        // Calls teacherNoticeList, which is a different service method from the
        // requestTeacherNotice used by NoticeInitiateModel. The page index and size are passed on
        // without any range check, so the service decides where paging starts and what an empty
        // page returns.
        return mBaseServiceManager.getCommonService().teacherNoticeList(page_index, page_size);
    }
}
