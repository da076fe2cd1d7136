/*
 * Activity-scoped model for the homework history screen. It fetches history for a time string from
 * the common service and returns that Flowable unchanged. It also answers lookups from the cached
 * user: a class name for a class id, and the teacher's thumbnail URL. getCurrentDay builds a date
 * string from the device clock.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkHistoryModel extends BaseModel<ServiceManager, CacheManager> implements WorkHistoryContract.Model {

    private SharedPreferences mSharePre;
    private Application mApplication;

    @Inject
    public WorkHistoryModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
        this.mApplication = mApplication;
    }

    @Override
    public Flowable<BaseResult<WorkHistory>> getWorkHistory(String time) {
        return mBaseServiceManager.getCommonService().getTeacherWorkHistoryList(time);
    }

    @Override
    public String getClassName(int classId) {
        // The list comes from the cached user on each call, so the name reflects the cache at that
        // moment.
        List<Home.UserDataBean.CourseInfoListBean> classNameList = mBaseCacheManager.getCommonCache().getUser().getCourse_info_list();

        // Stays empty when nothing matches, so an unknown id gives an empty string, not null.
        String class_name = "";
        // An empty list skips the loop and leaves the result empty.
        if (classNameList.size() > 0) {
            for (Home.UserDataBean.CourseInfoListBean bean : classNameList) {
                // Example: for classId 3 and entries with ids 2 and 3, the second entry's name is
                // returned; break keeps the first match when ids repeat.
                if (classId == bean.getClass_id()) {
                    class_name = bean.getClass_name();
                    break;
                }
            }
        }

        return class_name;
    }

    @Override
    public String getThumbnail_url() {
        // Reads through the cached user and its teacher object on every call; no network request
        // is made.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getThumbnail_url();
    }

    public String getCurrentDay() {
        // A new formatter each call, since SimpleDateFormat is not thread-safe and none is shared
        // here. It uses the device's default time zone, so the result is the local calendar day: a
        // four-digit year, two-digit month and two-digit day joined by hyphens.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

}
