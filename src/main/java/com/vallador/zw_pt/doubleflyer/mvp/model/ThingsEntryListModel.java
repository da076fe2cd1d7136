/*
 * Fetches one page of entries through the injected ServiceManager's common service and returns the
 * resulting Flowable unchanged. The CacheManager is only stored by the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsEntryListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ThingsEntryListModel extends BaseModel<ServiceManager, CacheManager> implements ThingsEntryListContract.Model {

    @Inject
    public ThingsEntryListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    /**
     * The params map is forwarded by reference together with pageno and size. Its keys come
     * entirely from the caller, and an empty map adds no extra filters here.
     */
    @Override
    public Flowable<BaseResult<ThingsEntryList>> getThingsEntryList(int pageno, int size, Map<String, String> params) {
        return mBaseServiceManager.getCommonService().getThingsEntryList(pageno, size, params);
    }
}
