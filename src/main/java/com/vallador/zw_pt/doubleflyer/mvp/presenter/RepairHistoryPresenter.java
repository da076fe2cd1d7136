/*
 * Pages a repair history list into a RepairListAdapter handed to the view, fifteen rows per
 * request. requestRepairHistory always fetches page 1, builds or refills the adapter, then sets
 * index to 2. loadMore appends the page at index and advances index only on success. loadMore uses
 * mAdapter, so requestRepairHistory must have succeeded first. Both requests run on the io
 * scheduler and deliver their results on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class RepairHistoryPresenter extends BasePresenter<RepairHistoryContract.Model, RepairHistoryContract.View> {
    /**
     * Next page number loadMore will request. It is 1 until the first page arrives, then 2 and
     * upward.
     */
    private int index = 1;
    /**
     * Rows asked for per page, passed as the second argument of every request.
     */
    public int size = 15;
    private RepairListAdapter mAdapter;
    private Application mApplication;


    @Inject
    public RepairHistoryPresenter(RepairHistoryContract.Model model, RepairHistoryContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * 保修历史
     *
     */
    public void requestRepairHistory() {
        mModel.requestRepairHistory(1, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> data) {
                        // The adapter is built from the first successful page. A later call
                        // replaces the shown rows with page 1 and restarts paging after it.
                        if (mAdapter == null) {
                            mAdapter = new RepairListAdapter(R.layout.item_repair_list_layout, data.getData().getData_list());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(data.getData().getData_list());
                        }
                        index = 2;
                    }
                });
    }


    /**
     * loadMore
     */
    public void loadMore() {
        mModel.requestRepairHistory(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> data) {
                        mAdapter.addData(data.getData().getData_list());
                        // Paging ends by total count, not page count. With a count of 32, the
                        // pages of 15 leave 15 rows, then 30 rows (more follows), and the third
                        // page brings 32, which reaches the count and ends loading.
                        if (mAdapter.getData().size() >= data.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Advanced only after a page has been added, so a failed page is requested
                        // again on the next loadMore.
                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides BaseSubscriber's error handling without calling super, so the
                        // adapter's load-more footer switches to its failed state and index stays
                        // put.
                        mAdapter.loadMoreFail();
                    }
                });
    }

}
