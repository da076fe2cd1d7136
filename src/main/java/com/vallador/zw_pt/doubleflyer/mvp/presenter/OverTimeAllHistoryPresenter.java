/*
 * Pages through all overtime records for a manager list. page holds the next 1-based page to
 * request and advances by one after each successful response, and each request asks for size
 * records. The first successful response creates the OvertimeManagerAdapter and gives it to the
 * view with a last-page flag. Later responses either append or replace the adapter's data and mark
 * load-more as ended or complete. Because isUseEventBus returns true, updateCount receives
 * IsUpdateStuEva events, resets page to 1 and reloads the list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.entry.bus.IsUpdateStuEva;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAllHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OvertimeManagerAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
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
public class OverTimeAllHistoryPresenter extends BasePresenter<OverTimeAllHistoryContract.Model, OverTimeAllHistoryContract.View> {

    private Application mApplication;
    /**
     * Created lazily by the first successful response and reused afterwards, so the later branches
     * only update its data.
     */
    private OvertimeManagerAdapter mAdapter;
    /**
     * page is only changed by a successful response (incremented) or by updateCount (reset to 1).
     */
    private int page = 1;
    private int size = 15;

    @Inject
    public OverTimeAllHistoryPresenter(OverTimeAllHistoryContract.Model model, OverTimeAllHistoryContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getOverTimeAllHistory(boolean loadMore) {
        mModel.getOverTimeAllHistory(page, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The loading text is shown only for a fresh load, not when appending
                        // another page.
                        if (!loadMore) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<OverTime>>(mApplication, mBaseView, !loadMore) {
                    @Override
                    public void next(BaseResult<OverTime> result) {
                        if (mAdapter == null) {
                            mAdapter = new OvertimeManagerAdapter(R.layout.item_vacate_approve_layout, result.getData().getData_list());
                            // The second argument is true once the fetched page reaches page_num.
                            // For example, page 1 with page_num 1 gives true, and page 1 with
                            // page_num 3 gives false.
                            mBaseView.setAdapter(mAdapter, page >= result.getData().getPage_num());
                        } else {
                            // On a load-more the new rows are appended; otherwise the list is
                            // replaced, which matches a refresh after page was reset to 1.
                            if (loadMore) {
                                mAdapter.addData(result.getData().getData_list());
                            } else {
                                mAdapter.setNewData(result.getData().getData_list());
                            }
                            // Example: with page_num 3, the response for page 3 calls loadMoreEnd,
                            // while the response for page 2 calls loadMoreComplete.
                            if (page >= result.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // Incrementing after the checks keeps the comparison above on the page
                        // just fetched. A failed request leaves page unchanged, so the next call
                        // asks for the same page again.
                        page++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only load-more requests report failure to the adapter; a failed fresh
                        // load relies on the base subscriber's error handling.
                        if (loadMore) mAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCount(IsUpdateStuEva bus) {
        // Resetting before the reload makes the request fetch page 1, and because loadMore is
        // false the adapter's data is replaced rather than appended.
        page = 1;
        getOverTimeAllHistory(false);
    }
}
