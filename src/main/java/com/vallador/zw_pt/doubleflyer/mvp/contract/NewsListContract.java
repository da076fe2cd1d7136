/*
 * Pairs a view and a model for a paged news list. The model serves two feeds with the same page
 * arguments, one yielding News and one WKNews, and also gives the school id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.WKNews;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NewsListContract {

    interface View extends IBaseView {

        void setAdapter(NewsListAdapter adapter, boolean flag);

        void showCollection(boolean admin);
    }

    interface Model extends IModel {
        Flowable<BaseResult<News>> requestNewsList(int currentPage, int pageSize);

        /**
         * Returned directly as an int, so it can be read before any request is made.
         */
        int getSchoolId();

        Flowable<BaseResult<WKNews>> requestWKNewsList(int currentPage, int pageSize);
    }
}
