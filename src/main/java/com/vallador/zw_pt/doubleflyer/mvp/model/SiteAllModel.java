/*
 * Gives the site list all sites from the common service and the current teacher's id from the
 * common cache. The list arrives as a Flowable from the network call, while the id is read
 * synchronously from the cached user.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAllContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SiteAllModel extends BaseModel<ServiceManager,CacheManager>  implements SiteAllContract.Model {

    @Inject
    public SiteAllModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<List<Site>>> getSiteAll() {
        return mBaseServiceManager.getCommonService().getSiteAll();
    }

    @Override
    public String getTeacherId() {
        // Concatenating with "" turns the int id into a String; for example, 42 becomes "42". The
        // chain assumes a cached user with a teacher is present.
        return  ""+mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }


}
