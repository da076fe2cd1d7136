/*
 * Pages the user's repair maintenance history into a RepairHandleListAdapter, fifteen rows per
 * request. getRepairMaintenanceList fetches page 1 and installs a fresh adapter each time it
 * succeeds. loadMore appends the page at index and advances index. loadMore works on mAdapter, so
 * the first-page call must have succeeded before it. Paging stops once the adapter holds as many
 * rows as the server's total count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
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
public class RepairMaintenanceHistoryPresenter extends BasePresenter<RepairMaintenanceHistoryContract.Model, RepairMaintenanceHistoryContract.View> {
    /**
     * Next page for loadMore, reset to 2 by each first-page load.
     */
    private int index = 1;
    /**
     * Rows per page for both requests.
     */
    public int size = 15;
    private RepairHandleListAdapter mAdapter;
    private Application mApplication;


    @Inject
    public RepairMaintenanceHistoryPresenter(RepairMaintenanceHistoryContract.Model model, RepairMaintenanceHistoryContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * 保修历史
     *
     */
    public void getRepairMaintenanceList() {
        // Always requests page 1, independent of index.
        mModel.getRepairMaintenanceList(1, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        // Shows the loading text when subscribed; loadMore has no such step.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> data) {
                        // Every success makes a new adapter holding only the first page's rows and
                        // hands it to the view. index then points at the second page, so calling
                        // again reloads from the first page.
                        mAdapter = new RepairHandleListAdapter(R.layout.item_repair_list_layout, data.getData().getData_list());
                        mBaseView.setAdapter(mAdapter);
                        index = 2;
                    }
                });
    }


    /**
     * loadMore
     */
    public void loadMore() {
        mModel.getRepairMaintenanceList(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> data) {
                        mAdapter.addData(data.getData().getData_list());
                        // With a total count of 20, page 1 gives 15 rows and leaves index at 2.
                        // loadMore then adds 5 rows, 20 >= 20 holds, and paging ends.
                        if (mAdapter.getData().size() >= data.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Only moves after a successful page, so a failed page is fetched again.
                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super turns the adapter's footer to
                        // its failed state in place of the base handling.
                        mAdapter.loadMoreFail();
                    }
                });
    }

}
