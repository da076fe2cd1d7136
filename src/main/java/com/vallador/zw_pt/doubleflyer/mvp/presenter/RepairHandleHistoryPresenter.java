/*
 * Loads the repair handling history page by page into a list adapter. requestRepairHandleHistory
 * fetches the page at index with size items and creates the adapter from the first result.
 * loadMore then fetches each following page, appends it, and ends paging once the adapter holds as
 * many items as the server's count. Both share index, which only a successful response advances,
 * so requestRepairHandleHistory has to run first to create the adapter that loadMore appends to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleHistoryContract;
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

/**
 * ================================================
 * P 层,需继承 {@link BasePresenter}
 * ================================================
 */
@ActivityScope
public class RepairHandleHistoryPresenter extends BasePresenter<RepairHandleHistoryContract.Model, RepairHandleHistoryContract.View> {
    /**
     * 1-based number of the next page to request; failures leave it unchanged, so the following
     * call asks for the same page again.
     */
    private int index = 1;
    /**
     * Items per page, sent with each request.
     */
    public int size = 15;
    private Application mApplication;
    private RepairHandleListAdapter mAdapter;

    @Inject
    public RepairHandleHistoryPresenter(RepairHandleHistoryContract.Model model, RepairHandleHistoryContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;

    }

    public void requestRepairHandleHistory() {
        mModel.requestRepairHandleHistory(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> repairBaseResult) {
                        // The adapter is created from the first response only and reused by
                        // loadMore afterwards.
                        if (mAdapter == null) {
                            mAdapter = new RepairHandleListAdapter(R.layout.item_repair_list_layout,repairBaseResult.getData().getData_list());

                            mBaseView.setAdapter(mAdapter);

                        }
                        // After page 1 succeeds the index moves to 2, so loadMore continues with
                        // the next page.
                        index++;
                    }
                });
    }

    /**
     * Runs without the loading dialog and needs the adapter from requestRepairHandleHistory.
     */
    public void loadMore(){
        mModel.requestRepairHandleHistory(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<MineRepair> repairBaseResult) {
                        mAdapter.addData(repairBaseResult.getData().getData_list());
                        // Example with count 40 and size 15: the first page gives 15 items;
                        // loadMore page 2 gives 30, under 40, so paging continues; page 3 gives
                        // 40, which reaches 40, so loadMoreEnd stops further loads.
                        if(mAdapter.getData().size()>=repairBaseResult.getData().getCount()){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The adapter shows its failed-load state, and because index is not
                        // advanced, a retry asks for the same page.
                        mAdapter.loadMoreFail();

                    }
                });


    }


}
