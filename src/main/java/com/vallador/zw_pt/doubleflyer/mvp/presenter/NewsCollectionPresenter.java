/*
 * Drives a paged list of collected news. getNewsCollection loads a page into a
 * NewsCollectionAdapter, loadMore appends later pages, and removal asks for confirmation in a
 * dialog before deleting one entry on the server and then from the adapter. index is the next page
 * to request, is shared by both paging calls, and rises after each successful page. The presenter
 * opts into EventBus, and a NewsUpdate event resets index to 1 and reloads from the first page.
 * Every request runs on io, is lifecycle-bound and delivers on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.bus.NewsUpdate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsCollectionContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsCollectionAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class NewsCollectionPresenter extends BasePresenter<NewsCollectionContract.Model, NewsCollectionContract.View> {

    @Inject
    public NewsCollectionPresenter(NewsCollectionContract.Model model, NewsCollectionContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }


    /**
     * Created by the first successful getNewsCollection. loadMore and item removal use it
     * directly, so they depend on that first load having completed.
     */
    private NewsCollectionAdapter mAdapter;
    private Application mApplication;
    /**
     * One-based number of the next page to fetch. size is the page size of 12 items and is read at
     * each request.
     */
    private int index = 1;
    public int size = 12;

    /**
     * Shows a loading message as the request is subscribed and passes index and size to the model.
     */
    public void getNewsCollection() {
        mModel.getNewsCollection(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<News>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<News>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<News> newsCollectionsBaseResult) {
                        if (mAdapter == null) {
                            mAdapter = new NewsCollectionAdapter(R.layout.item_news_collection, newsCollectionsBaseResult.getData().getData_list());
                            // The flag tells the view whether the first page is also the last.
                            // Index 1 with page_num 1 gives true, and index 1 with page_num 4
                            // gives false.
                            mBaseView.setAdapter(mAdapter, index >= newsCollectionsBaseResult.getData().getPage_num());
                        } else {
                            // On a reload the existing adapter's data is replaced, and load-more
                            // is closed if this page is the last one.
                            mAdapter.setNewData(newsCollectionsBaseResult.getData().getData_list());
                            if (index >= newsCollectionsBaseResult.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        // Advances only after a successful reply, so a failed load asks for the
                        // same page again next time.
                        index++;
                    }
                });
    }

    /**
     * Appends the next page's items. With page_num 3, the reply for index 2 reopens load-more and
     * the reply for index 3 ends it.
     */
    public void loadMore() {
        mModel.getNewsCollection(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<News>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<News> newsCollectionsBaseResult) {
                        mAdapter.addData(newsCollectionsBaseResult.getData().getData_list());
                        if (index >= newsCollectionsBaseResult.getData().getPage_num()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    // Overrides without calling super, so only the adapter's load-more failure
                    // state is shown. Index is unchanged, so a retry fetches the same page.
                    @Override
                    public void onError(Throwable e) {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Opens the confirmation dialog and sends the removal only when its select callback fires. The
     * id and position are captured at the moment the dialog opens.
     */
    public void removeNewsCollection(FragmentManager fm, final int id, final int position) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认取消该条新闻收藏");
        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                removeNewsCollection(id, position);
            }
        });
        dialog.show(fm, "DeleteSureDialog");
    }


    /**
     * Shows a handling message while subscribing, then removes the adapter row at the captured
     * position once the server reply arrives.
     */
    private void removeNewsCollection(int id, final int position) {
        mModel.removeNewsCollection(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        mAdapter.remove(position);
                    }
                });
    }

    /**
     * Runs on the main thread for each NewsUpdate. It restarts paging at 1 and reuses
     * getNewsCollection, which replaces the adapter data because the adapter already exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refershCollelction(NewsUpdate bean) {
        index = 1;
        getNewsCollection();
    }

    /**
     * Turns on the base presenter's EventBus support, which the NewsUpdate handler above relies on
     * to receive events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
