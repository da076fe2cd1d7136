/*
 * Loads the day-check entry list for students through one call. That call takes a filter map and
 * returns the common service's Flowable of DayCheckStuSick results. No state is kept, and the
 * model only forwards.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckStuSick;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DayCheckStuEntryModel extends BaseModel<ServiceManager, CacheManager> implements DayCheckStuEntryContract.Model {
    @Inject
    public DayCheckStuEntryModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    /**
     * The map's contents pass through untouched, so the caller alone decides which entries are
     * sent.
     */
    @Override
    public Flowable<BaseResult<DayCheckStuSick>> geyDayCheckEntryList(Map<String, Object> map) {
        return mBaseServiceManager.getCommonService().geyDayCheckEntryList(map);
    }
}
