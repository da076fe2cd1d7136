/*
 * Serves the data needs of a live list screen: fetching one page of lives filtered by a status
 * string, and deleting a single live by id. Both methods pass their arguments unchanged to the
 * common service taken from the inherited service manager and return that Flowable as it is.
 * Nothing is cached, checked or transformed here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.LiveListData;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class LiveListModel extends BaseModel<ServiceManager, CacheManager> implements
        LiveListContract.Model {

    /**
     * Dagger builds the model through this constructor, and the base class keeps both managers.
     */
    @Inject
    public LiveListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<LiveListData>> getLiveList(int page_index, int page_size, String status) {
        return mBaseServiceManager.getCommonService().getLiveList(page_index, page_size, status);
    }

    @Override
    public Flowable<BaseResult> deleteLive(int live_id) {
        return mBaseServiceManager.getCommonService().deleteLive(live_id);
    }
}
