/*
 * Shows the vacate handling history in pages of 15 through a VacateApproveAdapter.
 * requestVacateHandleHistory has to run first: it shows a loading message, builds the adapter from
 * the first page and advances index. loadMore then appends later pages and drives the adapter's
 * load-more footer. Both methods share index as the next page to request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateHistoryContract;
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

import org.reactivestreams.Subscription;

@ActivityScope
public class VacateHistoryPresenter extends BasePresenter<VacateHistoryContract.Model, VacateHistoryContract.View> {

    private VacateApproveAdapter mAdapter;
    /**
     * One-based; only successful responses advance it, so a failed load-more retries the same
     * page.
     */
    private int index = 1;
    public int size = 15;

    private Application mApplication;

    @Inject
    public VacateHistoryPresenter(VacateHistoryContract.Model mModel, VacateHistoryContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base teardown has run.
        mApplication = null;
    }

    public void requestVacateHandleHistory() {
        mModel.requestVacateHistory(index, size).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<Vacate>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Vacate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Vacate> result) {
                        // Only the first response builds the adapter and tells the view whether
                        // more pages exist (index 1 with page_num 1 means none); later responses
                        // here only advance index.
                        if (mAdapter == null) {
                            mAdapter = new VacateApproveAdapter(R.layout.item_vacate_approve_layout, result.getData().getData_list());
                            mBaseView.setAdapter(mAdapter, index >= result.getData().getPage_num());
                        }
                        index++;
                    }
                });
    }

    /**
     * Runs without a loading message and needs the adapter that requestVacateHandleHistory built.
     */
    public void loadMore() {
        mModel.requestVacateHistory(index, size).subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<Vacate>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Vacate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Vacate> result) {
                        mAdapter.addData(result.getData().getData_list());
                        // With page_num 4, the responses for pages 2 and 3 complete the load, and
                        // page 4 ends paging.
                        if (index >= result.getData().getPage_num()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    // Replaces the subscriber's own error handling without calling it, so the
                    // failed footer is the only visible reaction.
                    @Override
                    public void onError(Throwable e) {
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
