/*
 * Presents a news screen. It fetches the first three recent news items into a list adapter, loads
 * one item's title, collected state and liked state, and sends like and collect toggles to the
 * model, updating the view from each successful reply. All four requests run on the io scheduler,
 * are bound to the view's lifecycle and deliver on the Android main thread through a
 * BaseSubscriber built with the Application and the view. The recent-news fetch and the detail
 * fetch are both skipped when the model reports school id 61. A successful collect change posts
 * NewsUpdate on the default EventBus, which NewsCollectionPresenter listens for to reload its
 * list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.NewsDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.NewsUpdate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsListAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NewsAllPresenter extends BasePresenter<NewsAllContract.Model, NewsAllContract.View> {

    @Inject
    public NewsAllPresenter(NewsAllContract.Model model, NewsAllContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }


    /**
     * Built on the first recent-news reply and handed to the view once. Later replies swap its
     * data, so the view keeps the same adapter instance.
     */
    private NewsListAdapter mAdapter;
    /**
     * Passed to every BaseSubscriber and cleared in onDestroy.
     */
    private Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base presenter has run its own teardown.
        this.mApplication = null;
    }

    /**
     * 获取最新新闻
     */
    public void requestRecentNews(int id) {
        //学校 61 不显示 最新新闻
        if (mModel.getSchoolId() == 61) {
            // Hides the recent-news section and sends no request.
            mBaseView.showRecentNews(false);
        } else {
            mBaseView.showRecentNews(true);
            // The id is passed straight to the model, and the reply is trimmed to a short list
            // below.
            mModel.requestRecentNews(id)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<News>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<News> result) {
                            List<News.DataListBean> list = new ArrayList<>();
                            // Copies at most three entries because the loop breaks right after
                            // adding index 2. A 10-item reply yields items 0, 1 and 2, a 2-item
                            // reply yields both, and an empty reply yields an empty list.
                            for (int i = 0; i < result.getData().getData_list().size(); i++) {
                                list.add(result.getData().getData_list().get(i));
                                if (i == 2) break;
                            }
                            // The first reply creates the adapter and gives it to the view. Each
                            // later reply reuses it through setNewData instead of building
                            // another.
                            if (mAdapter == null) {
                                mAdapter = new NewsListAdapter(R.layout.item_news_list_layout, list);
                                mBaseView.setAdapter(mAdapter);
                            } else {
                                mAdapter.setNewData(list);
                            }
                        }
                    });
        }
    }

    public void getNewsDetail(int mId) {
        // When the school id is 61 nothing is requested and the view's title, collection and
        // praise state stay as they were.
        if (mModel.getSchoolId() != 61) {
            mModel.getNewsDetail(mId)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<NewsDetail>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<NewsDetail> newsDetailBaseResult) {
                            // The title, collected flag, liked flag and like count all come from
                            // the same getNews_data object of one reply.
                            mBaseView.setTitle(newsDetailBaseResult.getData().getNews_data().getTitle());
                            mBaseView.setCollection(newsDetailBaseResult.getData().getNews_data().isCollected());
                            mBaseView.setPraise(newsDetailBaseResult.getData().getNews_data().isLiked(),
                                    newsDetailBaseResult.getData().getNews_data().getLike_count());
                        }
                    });
        }
    }

    /**
     * Status is expected to be "like" or "cancel", and like_count is the count the view currently
     * shows. On success "like" shows like_count + 1 (4 becomes 5) and "cancel" shows like_count -
     * 1. Any other status still sends the request but changes nothing on screen.
     */
    public void praise(int mId, final String status, final int like_count) {
        mModel.praiseNews(mId, status)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        switch (status) {
                            case "like":
                                mBaseView.setPraise(true, like_count + 1);
                                break;
                            case "cancel":
                                mBaseView.setPraise(false, like_count - 1);
                                break;
                        }
                    }

                    // Defers entirely to BaseSubscriber, so the view's like state is left
                    // unchanged when the request fails.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Status is expected to be "add" or "cancel" and sets the view's collected flag on success.
     * Any other string leaves the flag alone, but the NewsUpdate event is still posted after every
     * successful reply.
     */
    public void collection(int mId, final String status) {
        mModel.collectionNews(mId, status)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        switch (status) {
                            case "add":
                                mBaseView.setCollection(true);
                                break;
                            case "cancel":
                                mBaseView.setCollection(false);
                                break;
                        }
                        //通知其它收藏刷新列表
                        EventBus.getDefault().post(new NewsUpdate());
                    }
                });
    }

}
