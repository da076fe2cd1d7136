/*
 * Loads a month's work history through the common service. It also keeps a single "current_day"
 * string in SharedPreferences so that it can be read back later. Unlike the activity-scoped models
 * here, it is bound to the fragment scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.WorkHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CalContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class CalModel extends BaseModel<ServiceManager, CacheManager> implements CalContract.Model {

    /**
     * Set once by the constructor; both current-day methods use it.
     */
    private SharedPreferences mSharePre;

    @Inject
    public CalModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharedPreferences;
    }

    @Override
    public Flowable<BaseResult<WorkHistory>> getWorkHistory(String month) {
        // The month string is passed unchanged, so the caller must supply the format the service
        // expects.
        return mBaseServiceManager.getCommonService().getTeacherWorkHistoryList(month);
    }

    @Override
    public String getCurrentDay() {
        // Returns an empty string until saveCurrentDay has stored a value.
        return mSharePre.getString("current_day", "");
    }

    @Override
    public void saveCurrentDay(String day) {
        // apply() writes to disk in the background, but a getCurrentDay call made right after
        // already sees the new day, because SharedPreferences updates its in-memory copy at once.
        mSharePre.edit().putString("current_day", day).apply();
    }
}
