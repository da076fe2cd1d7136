/*
 * Loads the vacate list in pages of 12 into a VacateListAdapter and keeps the view's counters
 * current. For admins, requestVacateList first fetches a handling count, stores it in repair_count
 * and shows it; it then loads page index. loadMore appends the pages that follow. Event-bus
 * handlers reload from page 1 on a Vacate.DataListBean or HandleBus event and remove an entry on a
 * DeleteByIdBus event. Every path shares index as the next page to ask for.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.bus.DeleteByIdBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.Vacate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VacateListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

@ActivityScope
public class VacateListPresenter extends BasePresenter<VacateListContract.Model, VacateListContract.View> {

    private VacateListAdapter mAdapter;
    /**
     * One-based next page; the event handlers reset it to 1, and each successful response advances
     * it.
     */
    private int index = 1;
    public int size = 12;

    /**
     * The count shown through setHandleCount. The admin count response sets it, and each HandleBus
     * event lowers it by one.
     */
    private int repair_count;

    private Application mApplication;

    @Inject
    public VacateListPresenter(VacateListContract.Model mModel, VacateListContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    /**
     * The admin flag decides whether the count request is chained ahead of the list request. In
     * both branches, a response replaces the list once the adapter exists.
     */
    public void requestVacateList(boolean admin) {
        if (admin){
            mModel.requestVacateCount().subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    })
                    .flatMap(new Function<BaseResult<Count>, Publisher<BaseResult<Vacate>>>() {
                        @Override
                        public Publisher<BaseResult<Vacate>> apply(BaseResult<Count> result) throws Exception {
                            // Stored before the list request starts, so the value is ready when
                            // next runs on the main thread.
                            repair_count = result.getData().getCount();
                            return mModel.requestVacateList(index,size);
                        }
                    })
                    .compose(RxUtils.<BaseResult<Vacate>>bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<Vacate>>(mApplication,mBaseView) {
                        @Override
                        public void next(BaseResult<Vacate> result) {
                            // The first response builds the adapter; the second argument tells the
                            // view whether this page is already the last.
                            if (mAdapter == null) {
                                mAdapter = new VacateListAdapter(R.layout.item_vacate_list_layout, result.getData().getData_list());
                                mBaseView.setAdapter(mAdapter,index >= result.getData().getPage_num());
                                mBaseView.setHandleCount(repair_count);
                            } else {
                                mAdapter.setNewData(result.getData().getData_list());
                                // Replacing the data does not complete a load; only the last-page
                                // case ends paging, for example index 1 with page_num 1.
                                if (index >= result.getData().getPage_num()) {
                                    mAdapter.loadMoreEnd();
                                }
                                mBaseView.setHandleCount(repair_count);
                            }
                            index++;
                            // Reports how many rows the adapter holds after this update.
                            mBaseView.setCount(mAdapter.getItemCount());
                        }
                    });
        }else {
            mModel.requestVacateList(index, size).subscribeOn(Schedulers.io())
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
                            if (mAdapter == null) {
                                mAdapter = new VacateListAdapter(R.layout.item_vacate_list_layout, result.getData().getData_list());
                                mBaseView.setAdapter(mAdapter,index >= result.getData().getPage_num());
                            } else {
                                mAdapter.setNewData(result.getData().getData_list());
                                if (index >= result.getData().getPage_num()) {
                                    mAdapter.loadMoreEnd();
                                }
                            }
                            index++;
                        }
                    });
        }
    }

    /**
     * Delivered on the main thread; asks the view which branch to reload with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFirst(Vacate.DataListBean bus) {
        index = 1;
        requestVacateList(mBaseView.isAdmin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void revocation(DeleteByIdBus bus) {
        // An id of -1 means there is nothing to remove.
        if (bus.id != -1){
            mAdapter.remove(bus.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reduceCount(HandleBus bus) {
        // Shows the lowered count at once, then reloads page 1. In the admin branch, the count
        // request then overwrites it, so 5 shows as 4 until the server's value arrives.
        repair_count--;
        index = 1;
        mBaseView.setHandleCount(repair_count);
        requestVacateList(mBaseView.isAdmin());
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Appends without a loading message and needs the adapter built by an earlier
     * requestVacateList.
     */
    public void loadMore() {
        mModel.requestVacateList(index, size).subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<Vacate>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Vacate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Vacate> result) {
                        mAdapter.addData(result.getData().getData_list());
                        if (index >= result.getData().getPage_num()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    // Overrides the subscriber's error handling without calling it. Because index
                    // is untouched, a retry asks for the same page.
                    @Override
                    public void onError(Throwable e) {
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
