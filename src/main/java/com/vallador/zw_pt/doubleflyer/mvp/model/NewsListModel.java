/*
 * Activity-scoped model for the news list screens. The two list methods forward page index and
 * page size to the common service, one for the regular news list and one for the wk list.
 * getSchoolId reads the school from the cached user.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.WKNews;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsListContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class NewsListModel extends BaseModel<ServiceManager , CacheManager> implements NewsListContract.Model{
    @Inject
    public NewsListModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<News>> requestNewsList(int page_index, int page_size) {
        return mBaseServiceManager.getCommonService().newsList(page_index, page_size);
    }

    @Override
    public int getSchoolId() {
        // Chains cache, user, teacher, then school_id with no null checks, so it needs a cached
        // user that has a teacher record.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getSchool_id();
    }

    @Override
    public Flowable<BaseResult<WKNews>> requestWKNewsList(int page_index, int page_size) {
        // Same paging arguments as requestNewsList, sent to wkNewsList, which returns WKNews
        // results instead of News.
        return mBaseServiceManager.getCommonService().wkNewsList(page_index, page_size);
    }




}
