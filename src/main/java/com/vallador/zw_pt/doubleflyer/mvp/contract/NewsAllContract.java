/*
 * Pairs a view and a model for one news article. The model fetches either of two detail kinds,
 * records praise and collection with a string argument, and loads recent news. The view shows the
 * praise count, collection state, title and a recent-news panel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.NewsDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NewsAllContract {

    interface View extends IBaseView {

        void setAdapter(NewsListAdapter adapter);

        void setPraise(boolean praised, int likeCount);

        void setCollection(boolean collection);

        void setTitle(String title);

        void showRecentNews(boolean show);
    }

    interface Model extends IModel {

        Flowable<BaseResult> collectionNews(int newsId, String collectNews);

        Flowable<BaseResult> praiseNews(int newsId, String likeNews);

        Flowable<BaseResult<News>> requestRecentNews(int newsId);

        Flowable<BaseResult<NewsDetail>> getNewsDetail(int newsId);

        Flowable<BaseResult<NewsDetail>> getWKNewsDetail(int newsId);

        /**
         * Unlike the other model members, this returns a plain int directly rather than a
         * Flowable.
         */
        int getSchoolId();
    }
}
