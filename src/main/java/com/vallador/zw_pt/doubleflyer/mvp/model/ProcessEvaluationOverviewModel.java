/*
 * Serves the process evaluation overview screen by returning remote calls from the common service
 * as RxJava Flowables, without caching or changing their results. The constructor receives the
 * service manager, the cache manager and the Application. The SharedPreferences field is filled in
 * afterwards by field injection, so it is still unset while the constructor runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CurrentTerm;
import com.vallador.zw_pt.doubleflyer.entry.ProcessEvaluationOverview;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationOverviewContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 对应acitivity的Model层  服务调用
 */
@ActivityScope
public class ProcessEvaluationOverviewModel extends BaseModel<ServiceManager, CacheManager> implements ProcessEvaluationOverviewContract.Model {

    /**
     * Assigned by the members injector after construction, so it is null inside the constructor.
     */
    @Inject
    SharedPreferences mSharePre;

    private Application mApplication;

    @Inject
    public ProcessEvaluationOverviewModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Application reference on destroy so the model no longer holds it.
        this.mApplication=null;
    }

    @Override
    public Flowable<BaseResult<List<ProcessEvaluationOverview>>> getProcessEvaluationOverview(int class_id, String start_date, String end_date) {
        return mBaseServiceManager.getCommonService().getProcessEvaluationOverview(class_id,start_date,end_date);
    }

    @Override
    public Flowable<BaseResult<CurrentTerm>> getCurrentTerm() {
        return mBaseServiceManager.getCommonService().getCurrentTerm();
    }
}
