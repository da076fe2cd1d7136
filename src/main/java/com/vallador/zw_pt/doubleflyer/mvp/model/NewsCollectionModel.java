/*
 * Activity-scoped model for the user's saved news. getNewsCollection forwards page index and page
 * size to the common service, and removeNewsCollection reuses the collect endpoint to undo a save.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsCollectionContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class NewsCollectionModel extends BaseModel<ServiceManager, CacheManager> implements NewsCollectionContract.Model {

    @Inject
    public NewsCollectionModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<News>> getNewsCollection(int page_index, int page_size) {
        return mBaseServiceManager.getCommonService().getNewsCollection(page_index, page_size);
    }

    @Override
    public Flowable<BaseResult> removeNewsCollection(int newsId) {
        // Removing a saved item calls the same collectionNews endpoint as saving, with the fixed
        // action string "cancel" as the second argument; the news id goes through unchanged.
        return mBaseServiceManager.getCommonService().collectionNews(newsId, "cancel");
    }
}
