/*
 * Shows a paged list of procedure approvals in a ThingsHistoryAdapter. setType picks the source,
 * where type 918 uses getProcedureApproveList and any other value uses
 * getProcedureApproveHistoryList. getCustomFlowApproveList loads or reloads a page, and loadMore
 * appends the next one. Both loaders stamp the current type on every item and advance the shared
 * page counter after each success. An UpdateListBus event resets the counter to 1 and reloads.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class CustomFlowApprovePresenter extends BasePresenter<CustomFlowApproveContract.Model, CustomFlowApproveContract.View> {
    private Application mApplication;
    private ThingsHistoryAdapter mAdapter;
    /**
     * Defaults to 918, so the approve list is requested if setType is never called.
     */
    private int type = 918;
    /**
     * Next page to request; it starts at 1, and each successful load, whether first page or more,
     * increments it.
     */
    int page = 1;
    Map<String, Object> map;

    @Inject
    public CustomFlowApprovePresenter(CustomFlowApproveContract.Model model, CustomFlowApproveContract.View rootView,
                                      Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Also rebuilds map with page_size 10, the page value at this moment and, only for type 919,
     * history "T"; the stored page does not follow later changes to the counter.
     */
    public void setType(int type) {
        this.type = type;
        map = new HashMap<>();
        map.put("page_size", 10);
        map.put("page_index", page);
        if (type == 919) {
            map.put("history", "T");
        }
    }

    public void getCustomFlowApproveList() {
        // The same type test as in loadMore, so both loaders always read from the same source.
        Flowable<BaseResult<ThingsHistory>> flowable = type == 918 ? mModel.getProcedureApproveList(page) : mModel.getProcedureApproveHistoryList(page);
        flowable
                .map(listBaseResult -> {
                    // Stamps type on each item before it reaches the adapter, so every row carries
                    // which list it came from.
                    for (ThingsHistory.DataListBean data : listBaseResult.getData().getData_list()) {
                        data.setType(type);
                    }
                    return listBaseResult;
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load, true)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ThingsHistory> thingsCollectBean) {
                // The first success creates the adapter and gives the view the last-page flag;
                // later reloads replace the adapter's data in place.
                if (mAdapter == null) {
                    mAdapter = new ThingsHistoryAdapter(thingsCollectBean.getData().getData_list());
                    // page >= page_num means there are no more pages; for example, page 1 with
                    // page_num 1 ends load-more at once.
                    mBaseView.setAdapter(mAdapter, page >= thingsCollectBean.getData().getPage_num());
                } else {
                    mAdapter.setNewData(thingsCollectBean.getData().getData_list());
                    if (page >= thingsCollectBean.getData().getPage_num())
                        mAdapter.loadMoreEnd();
                    else
                        mAdapter.loadMoreComplete();
                }
                // Advanced only on success, so a failed request asks for the same page again.
                page++;
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus updateListBus) {
        // Resetting to 1 makes the reload fetch the first page, and since the adapter already
        // exists it replaces the list through setNewData.
        page = 1;
        getCustomFlowApproveList();
    }


    @Override
    protected boolean isUseEventBus() {
        // Returning true opts this presenter into EventBus delivery, which is what lets updateData
        // receive UpdateListBus on the main thread.
        return true;
    }

    /**
     * Unlike the first load, this shows no loading dialog and appends the new items to the
     * existing adapter.
     */
    public void loadMore() {
        Flowable<BaseResult<ThingsHistory>> flowable = type == 918 ? mModel.getProcedureApproveList(page) : mModel.getProcedureApproveHistoryList(page);
        flowable
                .map(listBaseResult -> {
                    for (ThingsHistory.DataListBean data : listBaseResult.getData().getData_list()) {
                        data.setType(type);
                    }
                    return listBaseResult;
                })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsHistory>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<ThingsHistory> thingsCollectBean) {
                // Relies on mAdapter having been created by an earlier getCustomFlowApproveList
                // call.
                mAdapter.addData(thingsCollectBean.getData().getData_list());
                if (page >= thingsCollectBean.getData().getPage_num())
                    mAdapter.loadMoreEnd();
                else
                    mAdapter.loadMoreComplete();
                page++;
            }

            @Override
            public void onError(Throwable t) {
                // A failed page only marks load-more as failed; page is not advanced, so the next
                // attempt retries the same page.
                mAdapter.loadMoreFail();
            }
        });
    }
}
