/*
 * Pairs a view that takes a collection adapter and a data flag with a model that reads one page of
 * collected news by page number and size, and removes one item by id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsCollectionAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface NewsCollectionContract {

    interface View extends IBaseView {

        void setAdapter(NewsCollectionAdapter adapter, boolean haveData);
    }

    interface Model extends IModel {

        Flowable<BaseResult<News>> getNewsCollection(int currentPage, int pageSize);

        Flowable<BaseResult> removeNewsCollection(int newsId);
    }
}
