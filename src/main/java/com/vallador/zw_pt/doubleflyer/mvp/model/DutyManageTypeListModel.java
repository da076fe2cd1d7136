/*
 * Supplies a fragment-scoped duty view with two independent lists from the common service. One is
 * the duty list for a given date. The other is the list of duty teachers, which takes no
 * arguments. The model holds no state between the calls, so they can be made in any order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageTypeListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class DutyManageTypeListModel extends BaseModel<ServiceManager, CacheManager> implements DutyManageTypeListContract.Model {

    @Inject
    public DutyManageTypeListModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public Flowable<BaseResult<DutyManageList>> getDutyList(String date) {
        // The date string is forwarded unchanged; the service decides its format.
        return mBaseServiceManager.getCommonService().getDutyList(date);
    }

    @Override
    public Flowable<BaseResult<DutyTeacherList>> getDutyTeacherList() {
        // Takes no date, so the result does not depend on the date given to getDutyList.
        return mBaseServiceManager.getCommonService().getDutyTeacherList();
    }
}
