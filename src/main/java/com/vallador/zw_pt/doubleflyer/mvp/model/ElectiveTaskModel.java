/*
 * Model that fetches the list of elective tasks. Its only call forwards to the common service from
 * ServiceManager with no arguments and returns that Flowable unchanged.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveTask;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveTaskContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ElectiveTaskModel extends BaseModel<ServiceManager, CacheManager> implements ElectiveTaskContract.Model {

    @Inject
    public ElectiveTaskModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<List<ElectiveTask>>> coursesTask() {
        // Takes no parameters, so which tasks come back is decided server-side or by state inside
        // the service.
        return mBaseServiceManager.getCommonService().coursesTask();
    }

}
