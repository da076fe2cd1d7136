/*
 * Activity-scoped model that asks the common service for the receivers of one notice. Apart from
 * that, it only holds the Application until onDestroy clears it after the base class's teardown.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeReceiver;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceivePeopleContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class NoticeReceivePeopleModel extends BaseModel<ServiceManager, CacheManager> implements NoticeReceivePeopleContract.Model {

    private Application mApplication;


    @Inject
    public NoticeReceivePeopleModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<NoticeReceiver>> getNoticeReceiver(int id, boolean head_teacher) {
        // The id and head_teacher flag go to the service unchanged, with the flag sent as a
        // boolean. This differs from NoticeReadModel and NoticeSmsModel, which turn their flag
        // into a role string first.
        return mBaseServiceManager.getCommonService().getNoticeReceiver(id, head_teacher);
    }
}
