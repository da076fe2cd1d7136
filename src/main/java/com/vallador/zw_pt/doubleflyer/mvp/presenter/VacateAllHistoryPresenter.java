/*
 * Loads the full vacate history page by page into one VacateApproveAdapter that every request
 * shares. getVacateAllHistory either refreshes the list or appends the next page, depending on its
 * flag. The page counter it advances is the only paging state. A HandleBus event resets that
 * counter and triggers a refresh.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateAllHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateApproveAdapter;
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
public class VacateAllHistoryPresenter extends BasePresenter<VacateAllHistoryContract.Model, VacateAllHistoryContract.View> {

    /**
     * Built by the first successful response and reused afterwards; it is null until then, which
     * is why the error path checks it.
     */
    private VacateApproveAdapter mAdapter;
    /**
     * One-based next page. It only advances in next, so a failed load-more retries the same page.
     */
    private int page = 1;
    private int size = 15;

    private Application mApplication;

    @Inject
    public VacateAllHistoryPresenter(VacateAllHistoryContract.Model mModel, VacateAllHistoryContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;
    }

    /**
     * With loadMore false, a loading message is shown and the result replaces the list; with true,
     * the call runs silently and appends.
     */
    public void getVacateAllHistory(final boolean loadMore){
        mModel.getVacateAllHistory(page,size).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        if (!loadMore) {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    }
                })
                .compose(RxUtils.<BaseResult<Vacate>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Runs before the subscriber sees the error and switches the adapter's
                        // load-more footer to failed; a refresh failure leaves the adapter alone.
                        if (loadMore && mAdapter != null) {
                            mAdapter.loadMoreFail();
                        }
                    }
                })
                .subscribe(new BaseSubscriber<BaseResult<Vacate>>(mApplication, mBaseView, !loadMore) {
                    @Override
                    public void next(BaseResult<Vacate> result) {
                        // The first response builds the adapter and tells the view whether paging
                        // is already over: page 1 with page_num 1 gives true.
                        if (mAdapter == null) {
                            mAdapter = new VacateApproveAdapter(R.layout.item_vacate_approve_layout, result.getData().getData_list());
                            mBaseView.setAdapter(mAdapter, page >= result.getData().getPage_num());
                        } else {
                            if (loadMore) {
                                mAdapter.addData(result.getData().getData_list());
                            } else {
                                mAdapter.setNewData(result.getData().getData_list());
                            }
                            // With page_num 3, page 2 only completes this load, while page 3 ends
                            // paging.
                            if (page >= result.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // Advances after a refresh too, so the next load-more after refreshing
                        // page 1 asks for page 2.
                        page++;
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(HandleBus bus) {
        // Reset before the call because the request reads page when it is built.
        page = 1;
        getVacateAllHistory(false);
    }
}
