/*
 * Supplies pending approval events for a fragment by forwarding one call to the common service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;
import io.reactivex.Flowable;
import javax.inject.Inject;

@FragmentScope
public class WaitModel extends BaseModel<ServiceManager, CacheManager> implements WaitContract.Model {

    @Inject
    public WaitModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<WaitApprove>> getWaitApproveEvent() {
        return mBaseServiceManager.getCommonService().getWaitApproveEvent("todo");
    }
}
