/*
 * Activity-scoped model for a single notice. Its four network methods forward their arguments to
 * the common service: read a teacher's notice detail, submit a multipart notice, assist a notice
 * and delete a notice. It also holds the injected Application until onDestroy clears it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeDetailContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class NoticeDetailModel extends BaseModel<ServiceManager, CacheManager> implements NoticeDetailContract.Model {

    /**
     * Set once in the constructor and nulled in onDestroy, so it is only usable while the model is
     * alive.
     */
    private Application mApplication;

    @Inject
    public NoticeDetailModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult<NoticeList.DataListBean>> getTeacherNoticeDetail(int noticeId, boolean head_teacher_help) {
        // The head_teacher_help flag goes to the service as given; this method does not choose
        // between endpoints based on it.
        return mBaseServiceManager.getCommonService().getTeacherNoticeDetail(noticeId, head_teacher_help);
    }

    @Override
    public Flowable<BaseResult> submitNotice(MultipartBody part) {
        return mBaseServiceManager.getCommonService().submitNotice(part);
    }

    @Override
    public Flowable<BaseResult> assistNotice(int mId) {
        // Assist and delete both take only the notice id and return a plain BaseResult, so callers
        // get success or failure but no updated notice.
        return mBaseServiceManager.getCommonService().assistNotice(mId);
    }

    @Override
    public Flowable<BaseResult> deleteNotice(int mId) {
        return mBaseServiceManager.getCommonService().deleteNotice(mId);
    }

}
