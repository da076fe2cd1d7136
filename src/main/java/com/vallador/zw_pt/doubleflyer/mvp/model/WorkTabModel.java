/*
 * Forwards the homework-tab requests to the common network service held by the base model. The
 * service's Flowable is returned as is, so subscribing, threading and lifecycle binding are left
 * to the caller.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkTabContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class WorkTabModel extends BaseModel<ServiceManager, CacheManager> implements WorkTabContract.Model {
    private SharedPreferences mSharePre;

    @Inject
    public WorkTabModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
    }

    @Override
    public Flowable<BaseResult<HomeworkReadOver>> getHomework(int position, int page_size, boolean read_over) {
        String state = "reviewed";//reviewed已批阅  unreviewed待批阅
        if (!read_over) {
            state = "unreviewed";
        }
        return mBaseServiceManager.getCommonService().getHomework(position, page_size, state, -1);
    }

    @Override
    public Flowable<BaseResult> deleteHomework(int homeworkId) {
        return mBaseServiceManager.getCommonService().deleteHomework(homeworkId);
    }
}
