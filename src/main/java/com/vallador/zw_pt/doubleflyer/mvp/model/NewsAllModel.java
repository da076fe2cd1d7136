/*
 * Activity-scoped model for the news screens. Each network method forwards its arguments unchanged
 * to the common service from the ServiceManager and returns the resulting Flowable, so paging,
 * praise and collection rules live in that service. getSchoolId is the only method that reads
 * local state, taking the school id from the cached user's teacher record.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.NewsDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsAllContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class NewsAllModel extends BaseModel<ServiceManager, CacheManager> implements NewsAllContract.Model {
    @Inject
    public NewsAllModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<News>> requestRecentNews(int id) {
        return mBaseServiceManager.getCommonService().newsRecentList(id);
    }

    @Override
    public Flowable<BaseResult<NewsDetail>> getNewsDetail(int mId) {
        return mBaseServiceManager.getCommonService().newsDetail(mId);
    }

    /**
     * Same shape as getNewsDetail but calls wkNewsDetail, so the caller chooses the endpoint by
     * choosing the method.
     */
    @Override
    public Flowable<BaseResult<NewsDetail>> getWKNewsDetail(int mId) {
        return mBaseServiceManager.getCommonService().wkNewsDetail(mId);
    }

    /**
     * The praise_status string is passed through as given; this class does not check its value.
     */
    @Override
    public Flowable<BaseResult> praiseNews(int mId, String praise_status) {
        return mBaseServiceManager.getCommonService().praiseNews(mId, praise_status);
    }

    @Override
    public Flowable<BaseResult> collectionNews(int newsId, String collectionParam) {
        return mBaseServiceManager.getCommonService().collectionNews(newsId, collectionParam);
    }

    /**
     * Walks cache, user, teacher, then school_id with no null checks, so a user with a teacher
     * record must already be cached before this is called.
     */
    @Override
    public int getSchoolId() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getSchool_id();
    }


}
