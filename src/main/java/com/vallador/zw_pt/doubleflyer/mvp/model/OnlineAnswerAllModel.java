/*
 * Fragment-scoped model that loads paged lists of online answers by passing the request straight
 * to the common service reached through the inherited ServiceManager; the cache manager goes to
 * BaseModel and is not used here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerAllContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class OnlineAnswerAllModel extends BaseModel<ServiceManager, CacheManager>
        implements OnlineAnswerAllContract.Model {
    @Inject
    public OnlineAnswerAllModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<OnlineAnswer>> getAllQuestions(int page, int size) {
        // Page and size go to the service unchanged and its Flowable comes back as is, so nothing
        // runs until the caller subscribes.
        return mBaseServiceManager.getCommonService().getAllQuestions(page, size);
    }
}
