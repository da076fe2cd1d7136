/*
 * Drives a paged list of custom flows. getMyCustomFlowListCount first requests a count record,
 * keeps its count and whether its audit-enabled procedure list is non-empty, then chains into a
 * request for the page at index. On the main thread it builds or refills the adapter and pushes
 * the count and approve flag to the view. loadMore requests the page at the same index and appends
 * it. Both paths share index, which each successful response advances by one, and an UpdateListBus
 * event resets it to 1 and reruns the first load.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowList;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CustomFlowListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class CustomFlowListPresenter extends BasePresenter<CustomFlowListContract.Model, CustomFlowListContract.View> {

    private Application mApplication;

    //当前请求到第几页
    private int index = 1;
    //请求数量
    private int size = 12;

    private CustomFlowListAdapter mFlowListAdapter;
    /**
     * Set inside flatMap on the io thread before the page request is made, so next can read it
     * when the page arrives.
     */
    private int count = 0;
    /**
     * True when the count record lists at least one audit-enabled procedure; the view uses it to
     * show or hide approval.
     */
    private boolean showApprove;

    @Inject
    public CustomFlowListPresenter(CustomFlowListContract.Model model, CustomFlowListContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getMyCustomFlowListCount() {
        mModel.getAdminFlowCount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .flatMap((Function<BaseResult<Count>, Flowable<BaseResult<CustomFlowList>>>) countBaseResult -> {
                    // The downstream only carries the page result, so the count data is kept in
                    // fields rather than passed along.
                    count = countBaseResult.getData().getCount();
                    showApprove = !countBaseResult.getData().getAudit_abled_procedure_list().isEmpty();
                    // Uses the current index, so after updateData this is page 1.
                    return mModel.getMyCustomFlowList(index, size);
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CustomFlowList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CustomFlowList> customFlowListBaseResult) {
                        // The first response creates the adapter and tells the view whether this
                        // is already the last page: with index 1 and page_num 1 the flag is true
                        // and no further paging is offered.
                        if (mFlowListAdapter == null) {
                            mFlowListAdapter = new CustomFlowListAdapter(R.layout.item_custom_flow_list,
                                    customFlowListBaseResult.getData().getData_list());
                            mBaseView.setAdapter(mFlowListAdapter, index >= customFlowListBaseResult.getData().getPage_num());
                        } else {
                            // Later refreshes replace the list instead of appending, then mark
                            // load-more as ended or completed for the new data.
                            mFlowListAdapter.setNewData(customFlowListBaseResult.getData().getData_list());

                            if (index >= customFlowListBaseResult.getData().getPage_num()) {
                                mFlowListAdapter.loadMoreEnd();
                            } else {
                                mFlowListAdapter.loadMoreComplete();
                            }
                        }

                        mBaseView.setCount(count);
                        mBaseView.showApprove(showApprove);
                        // Only advanced on success, so after a failed request the next call asks
                        // for the same page again.
                        index++;
                    }
                });
    }

    /**
     * Returns the request for the current index without subscribing; loadMore builds its chain on
     * it.
     */
    public Flowable<BaseResult<CustomFlowList>> getMyCustomFlowList() {
        return mModel.getMyCustomFlowList(index, size);
    }

    public void loadMore() {
        getMyCustomFlowList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CustomFlowList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CustomFlowList> customFlowListBaseResult) {
                        // Appends to the adapter, so this requires getMyCustomFlowListCount to
                        // have created mFlowListAdapter first.
                        mFlowListAdapter.addData(customFlowListBaseResult.getData().getData_list());

                        // page_num is compared as the total page count: with page_num 3, index 2
                        // completes normally and index 3 ends load-more.
                        if (index >= customFlowListBaseResult.getData().getPage_num()) {
                            mFlowListAdapter.loadMoreEnd();
                        } else {
                            mFlowListAdapter.loadMoreComplete();
                        }
                        index++;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus updateListBus) {
        // Reset before reloading so the refresh fetches page 1 and the adapter's data is replaced.
        index = 1;
        getMyCustomFlowListCount();
    }

    @Override
    protected boolean isUseEventBus() {
        // Returns true so the base presenter treats this one as an event bus user, which
        // updateData relies on to receive UpdateListBus.
        return true;
    }
}
