/*
 * Supplies feedback history data to its contract's callers: it fetches a work feedback list from
 * the network service and reads the stored teacher name from shared preferences. The service and
 * cache managers go to BaseModel, while this class keeps the preferences object itself; it carries
 * activity scope.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.WorkFeedback;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHistoryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class FeedbackHistoryModel extends BaseModel<ServiceManager, CacheManager>
        implements FeedbackHistoryContract.Model {

    private SharedPreferences mSharedPre;

    @Inject
    public FeedbackHistoryModel(ServiceManager baseServiceManager, CacheManager baseCacheManager, SharedPreferences sharedPre) {
        super(baseServiceManager, baseCacheManager);
        mSharedPre = sharedPre;
    }

    /**
     * Passes id straight to the common service and returns its Flowable without adding threading
     * or error handling.
     */
    @Override
    public Flowable<BaseResult<WorkFeedback>> getFeedback(int id) {
         return mBaseServiceManager.getCommonService().getWorkFeedbackList(id);
    }

    /**
     * Falls back to an empty string when no teacher name is stored under that key.
     */
    @Override
    public String getTeacherName() {
        return mSharedPre.getString("teacher_name", "");
    }
}
