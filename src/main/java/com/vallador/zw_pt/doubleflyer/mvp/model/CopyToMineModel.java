/*
 * Supplies the list of items copied to the current user. It forwards a parameter map to the common
 * service and returns the reply as a Flowable for the presenter to subscribe to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CopyToMineContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CopyToMineModel extends BaseModel<ServiceManager, CacheManager> implements CopyToMineContract.Model {

    @Inject
    public CopyToMineModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<WaitApprove>> getCopyToList(Map<String, String> map) {
        // The map goes to getWaitApproveEvent unchanged, and the reply is typed as WaitApprove,
        // not as a separate copied-to type.
        return mBaseServiceManager.getCommonService().getWaitApproveEvent(map);
    }
}
