/*
 * Serves a fragment-scoped class health-collection screen from two sources. getClasses reads the
 * head teacher's class list from the user held in the common cache. getMy sends a start and end
 * string to the common service and returns its Flowable. The constructor hands the service and
 * cache managers to BaseModel and keeps the SharedPreferences it is given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectMy;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectClassContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HealthCollectClassModel extends BaseModel<ServiceManager, CacheManager> implements HealthCollectClassContract.Model {

    private SharedPreferences mSharePre;

    @Inject
    public HealthCollectClassModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences sharePre) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = sharePre;
    }

    /**
     * No request is made here: the list comes straight from the cached user, so it reflects
     * whatever user data the cache holds when this is called.
     */
    @Override
    public List<Home.UserDataBean.HeadTeacherClassInfoListBean> getClasses() {
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_info_list();
    }

    /**
     * start and end are passed to the service unchanged; this method does no checking or
     * formatting of them.
     */
    @Override
    public Flowable<BaseResult<HealthCollectMy>> getMy(String start, String end) {
        return mBaseServiceManager.getCommonService().getHealthCollectMy(start,end);
    }
}
