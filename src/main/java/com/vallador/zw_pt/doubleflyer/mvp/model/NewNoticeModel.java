/*
 * Supports composing a notice. It uploads a multipart notice body and fetches the notice
 * confirmation categories and the school SMS configuration from the common service. It also reads
 * the teacher's school id from the cached user.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.NoticeCategory;
import com.vallador.zw_pt.doubleflyer.entry.SmsSchoolList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewNoticeContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class NewNoticeModel extends BaseModel<ServiceManager, CacheManager>
        implements NewNoticeContract.Model {

    /**
     * Set to null in onDestroy, so it is not available after the model is destroyed.
     */
    private Application mApplication;

    @Inject
    public NewNoticeModel(ServiceManager serviceManager, CacheManager cacheManager,
                   Application application) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then clears the application reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResult> submitNotice(MultipartBody bodyList) {
        return mBaseServiceManager
                .getCommonService().addNotice(bodyList);
    }

    @Override
    public Flowable<BaseResult<NoticeCategory>> getNoticeConfirm() {
        return mBaseServiceManager
                .getCommonService().getNoticeConfirm();
    }

    @Override
    public Flowable<BaseResult<SmsSchoolList>> getSmsSchoolConfig() {
        return mBaseServiceManager
                .getCommonService().getSmsSchoolConfig();
    }

    /**
     * Dereferences the cached user and its teacher with no null check, so it throws
     * NullPointerException when no user has been cached.
     */
    @Override
    public int getSchoolId() {
        return mBaseCacheManager.getCommonCache().getUser()
                .getTeacher().getSchool_id();
    }

}
