/*
 * Gives the course manager screen the admin function list. It reads the list from the cached user
 * rather than asking the network service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseManagerContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CourseManagerModel extends BaseModel<ServiceManager, CacheManager> implements CourseManagerContract.Model {

    @Inject
    public CourseManagerModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
    }

    @Override
    public List<Home.UserDataBean.AdminFunctionListBean> getAdminFun() {
        // The list is returned as the cache holds it, so any change the caller makes is made to
        // that same list object.
        return mBaseCacheManager.getCommonCache().getUser().getAdmin_function_list();
    }
}
