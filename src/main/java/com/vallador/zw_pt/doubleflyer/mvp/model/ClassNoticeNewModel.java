/*
 * Supports creating a class notice. It reads the current class id from SharedPreferences and reads
 * the user's course and head-teacher class lists from the common cache. It posts the prepared
 * multipart or form body to the common service. The reads are synchronous and the post is a
 * Flowable, so the caller can gather ids before building the body.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeNew;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeNewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ClassNoticeNewModel extends BaseModel<ServiceManager, CacheManager> implements ClassNoticeNewContract.Model {
    private Application mApplication;
    private SharedPreferences mSharePre;

    @Inject
    public ClassNoticeNewModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application application, SharedPreferences sharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = application;
        this.mSharePre = sharedPreferences;
    }

    /**
     * Returns -1 when "class_id" is absent, which is the case after
     * ChangePasswordModel.removeCache clears that key from these preferences. A value stored under
     * the key with another type makes getInt throw ClassCastException.
     */
    @Override
    public int getClassId() {
        return mSharePre.getInt("class_id",-1);
    }

    /**
     * The RequestBody is built entirely by the caller and sent as is.
     */
    @Override
    public Flowable<BaseResult<ClassNoticeNew>> newClassNotice(RequestBody body) {
        return mBaseServiceManager.getCommonService().newClassNotice(body);
    }

    /**
     * getUser() is dereferenced directly, so if it returned null this would throw a
     * NullPointerException. The returned list is whatever the cached user holds.
     */
    @Override
    public List<Home.UserDataBean.CourseInfoListBean> getCourseInfo() {
        return mBaseCacheManager.getCommonCache().getUser().getCourse_info_list();
    }

    /**
     * Reads from the same cached user object as getCourseInfo, with the same reliance on getUser()
     * being non-null.
     */
    @Override
    public List<Home.UserDataBean.HeadTeacherClassInfoListBean> getHeadTeacherInfo() {
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_info_list();
    }
}
