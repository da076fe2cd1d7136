/*
 * Backs the duty-address list screen for one activity scope. It fetches the list one page at a
 * time and deletes single entries by id. Both calls go straight to the common service with no
 * local caching or state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DutyAddressList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyAddressListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class DutyAddressListModel extends BaseModel<ServiceManager, CacheManager> implements DutyAddressListContract.Model {

    @Inject
    public DutyAddressListModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<DutyAddressList>> getDutyPlaceList(int page_index, int page_size) {
        // The page index and page size are passed through unchanged; the service defines whether
        // paging starts at 0 or 1.
        return mBaseServiceManager.getCommonService().getDutyPlaceList(page_index, page_size);
    }

    @Override
    public Flowable<BaseResult> deleteDutyAddress(int id) {
        // The result has no typed payload, so callers can inspect only the BaseResult status
        // fields.
        return mBaseServiceManager.getCommonService().deleteDutyAddress(id);
    }
}
