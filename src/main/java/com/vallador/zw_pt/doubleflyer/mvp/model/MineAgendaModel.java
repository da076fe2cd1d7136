/*
 * Activity-scoped model for the agenda screen that forwards paged schedule loading and deletion to
 * the common service. Deletion has two overloads, one by numeric id and one taking a prebuilt
 * okhttp RequestBody, each passed through unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineAgendaContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MineAgendaModel extends BaseModel<ServiceManager, CacheManager> implements MineAgendaContract.Model {

    @Inject
    public MineAgendaModel(ServiceManager baseServiceManager,
                           CacheManager baseCacheManager) {
        super(baseServiceManager, baseCacheManager);
    }

    @Override
    public Flowable<BaseResult<MineSchedule>> getMineAgenda(int index, int size) {
        // index and size go to the service as given, with no range checks here.
        return mBaseServiceManager.getCommonService().getMineAgenda(index, size);
    }

    @Override
    public Flowable<BaseResult> deleteSchedule(int id) {
        return mBaseServiceManager.getCommonService().deleteSchedule(id);
    }

    @Override
    public Flowable<BaseResult> deleteSchedule(RequestBody requestBody) {
        // The caller builds the body, so its format and content type are fixed before this call.
        return mBaseServiceManager.getCommonService().deleteSchedule(requestBody);
    }
}
