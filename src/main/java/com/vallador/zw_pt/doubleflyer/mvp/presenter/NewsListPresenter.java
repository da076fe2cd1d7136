/*
 * Loads a paged news list into a NewsListAdapter and picks the model endpoint by school id: 61
 * uses requestWKNewsList and any other id uses requestNewsList. requestList makes the first
 * request, builds the adapter and gives it to the view with a last-page flag, and loadMore appends
 * the following pages. index holds the next page number for both calls and rises after each
 * successful reply. The plain endpoint finds the last page by comparing index with page_num, while
 * the WK endpoint compares the adapter's item count with page_info's total.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.WKNews;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    /**
     * Created by the first successful requestList. loadMore appends to it without checking, so it
     * relies on that first load.
     */
    private NewsListAdapter mAdapter;

    /**
     * Passed to each BaseSubscriber and cleared in onDestroy.
     */
    private Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * One-based number of the next page to request. size sets how many items each request asks
     * for.
     */
    private int index = 1;
    public int size = 10;

    /**
     * Shows a loading message on subscribe. The adapter is built only when none exists, while
     * index still advances on each successful reply.
     */
    public void requestList() {
        //学校 61 使用 WK 新闻接口，其他学校使用普通接口。
        if (mModel.getSchoolId() != 61) {
            mModel.requestNewsList(index, size)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription ->
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<News>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<News> result) {
                            if (mAdapter == null) {
                                mAdapter = new NewsListAdapter(R.layout.item_news_list_layout, result.getData().getData_list());
                                // With index 1, page_num 1 marks the list complete and page_num 5
                                // leaves load-more open.
                                mBaseView.setAdapter(mAdapter, index >= result.getData().getPage_num());
                            }
                            index++;
                        }
                    });
        } else {
            mModel.requestWKNewsList(index, size)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription ->
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<WKNews>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<WKNews> result) {
                            if (mAdapter == null) {
                                mAdapter = new NewsListAdapter(R.layout.item_news_list_layout, result.getData().getData_list());
                                // Counts the items now held against the server total. With 10
                                // items, a total of 10 ends paging and a total of 25 keeps it
                                // open.
                                mBaseView.setAdapter(mAdapter, mAdapter.getData().size() >= result.getData().getPage_info().getTotal());
                            }
                            index++;
                        }
                    });
        }
    }

    /**
     * Chooses the endpoint by the same school-id rule as requestList, so pages come from the
     * endpoint the list started with.
     */
    public void loadMore() {
        //学校 61 使用 WK 新闻接口，其他学校使用普通接口。
        if (mModel.getSchoolId() != 61) {
            mModel.requestNewsList(index, size)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<News>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<News> result) {
                            mAdapter.addData(result.getData().getData_list());
                            // With page_num 3, the reply for index 2 reopens load-more and the
                            // reply for index 3 ends it.
                            if (index >= result.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            index++;
                        }

                        // Overrides without calling super and only marks load-more as failed.
                        // Index stays the same, so a retry asks for the same page.
                        @Override
                        public void onError(Throwable e) {
                            mAdapter.loadMoreFail();
                        }
                    });
        } else {
            mModel.requestWKNewsList(index, size)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<WKNews>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<WKNews> result) {
                            mAdapter.addData(result.getData().getData_list());
                            // With size 10 and a total of 25, the third page brings the count to
                            // 25 and ends load-more.
                            if (mAdapter.getData().size() >= result.getData().getPage_info().getTotal()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            index++;
                        }

                        // Same failure handling as the plain branch: no super call and index is
                        // not advanced.
                        @Override
                        public void onError(Throwable e) {
                            mAdapter.loadMoreFail();
                        }
                    });
        }
    }

    /**
     * Passes false to the view only when the school id is 61.
     */
    public void checkSchoolId() {
        //学校 61 不显示 收藏入口
        mBaseView.showCollection(mModel.getSchoolId() != 61);
    }
}
