/*
 * Loads and pages the overtime list for its view and, for admins, also a count kept in mCount and
 * passed to the view through saveCount. getOverTimeCount fetches page index, chained after the
 * count request when isAdmin is true. It builds the OverTimeAdapter once and replaces its data on
 * later calls, while loadMore appends the next page. All paths share the one-based index, which
 * each delivered page advances. EventBus events also act on this state: a HandleBus resets index
 * to 1 and reloads, and an IsUpdateStuEva lowers the stored count by one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.IsUpdateStuEva;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OverTimeAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class OverTimePresenter extends BasePresenter<OverTimeContract.Model, OverTimeContract.View> {
    private Application mApplication;
    /**
     * Created from the first delivered page and reused after that, so later reloads update the
     * adapter the view already holds.
     */
    private OverTimeAdapter mOverTimeAdapter;
    /**
     * One-based number of the next page to request; only updateAll resets it to 1.
     */
    private int index = 1;
    public int size = 15;
    /**
     * Last count delivered by the server, lowered locally by updateCount between reloads.
     */
    private int mCount;

    @Inject
    public OverTimePresenter(OverTimeContract.Model model, OverTimeContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * isAdmin picks the chain: true fetches the count and then the list page, and false fetches
     * only the list page, leaving mCount and saveCount untouched.
     */
    public void getOverTimeCount(boolean isAdmin) {
        //管理员
        if (isAdmin) {
            mModel.getOverTimeCount().subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    })
                    .flatMap(new Function<BaseResult<Count>, Flowable<BaseResult<OverTime>>>() {
                        @Override
                        public Flowable<BaseResult<OverTime>> apply(BaseResult<Count> countBaseResult) throws Exception {
                            mCount = countBaseResult.getData().getCount();
                            return mModel.getOverTimeList(index, size);
                        }
                    })
                    .compose(RxUtils.<BaseResult<OverTime>>bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<OverTime>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<OverTime> overTimeBaseResult) {
                            if (mOverTimeAdapter == null) {
                                mOverTimeAdapter = new OverTimeAdapter(R.layout.item_vacate_list_layout, overTimeBaseResult.getData().getData_list());
                                // The flag is true when this page is the last, e.g. index 1 with
                                // page_num 1.
                                mBaseView.setAdapter(mOverTimeAdapter, index >= overTimeBaseResult.getData().getPage_num());
                            } else {
                                // setNewData replaces all rows, which matches a reload that
                                // restarts at page 1 after updateAll.
                                mOverTimeAdapter.setNewData(overTimeBaseResult.getData().getData_list());
                                // Only the last-page case is signalled on this path.
                                if (index >= overTimeBaseResult.getData().getPage_num()) {
                                    mOverTimeAdapter.loadMoreEnd();
                                }
                            }
                            mBaseView.saveCount(mCount);
                            // Advanced after index has been used in the comparisons above.
                            index++;
                        }
                    });
        } else {
            mModel.getOverTimeList(index, size)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    })
                    .compose(RxUtils.<BaseResult<OverTime>>bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<OverTime>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<OverTime> overTimeBaseResult) {
                            if (mOverTimeAdapter == null) {
                                mOverTimeAdapter = new OverTimeAdapter(R.layout.item_vacate_list_layout, overTimeBaseResult.getData().getData_list());
                                mBaseView.setAdapter(mOverTimeAdapter, index >= overTimeBaseResult.getData().getPage_num());
                            } else {
                                mOverTimeAdapter.setNewData(overTimeBaseResult.getData().getData_list());
                                if (index >= overTimeBaseResult.getData().getPage_num()) {
                                    mOverTimeAdapter.loadMoreEnd();
                                }
                            }
                            index++;
                        }
                    });
        }
    }

    /**
     * Appends page index to the existing adapter, so getOverTimeCount must have delivered a page
     * first; this request shows no loading message.
     */
    public void loadMore() {
        mModel.getOverTimeList(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<OverTime>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<OverTime>>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult<OverTime> overTimeBaseResult) {
                        mOverTimeAdapter.addData(overTimeBaseResult.getData().getData_list());
                        // With page_num 4, index 3 calls loadMoreComplete and index 4 calls
                        // loadMoreEnd.
                        if (index < overTimeBaseResult.getData().getPage_num()) {
                            mOverTimeAdapter.loadMoreComplete();
                        } else {
                            mOverTimeAdapter.loadMoreEnd();
                        }
                        index++;
                    }

                    // Marks the adapter's load as failed. index is not advanced, so a retry
                    // requests the same page.
                    @Override
                    public void onError(Throwable t) {
                        mOverTimeAdapter.loadMoreFail();
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAll(HandleBus handleBus) {
        // Resetting before the reload makes the list restart at the first page, whose rows replace
        // the old ones through setNewData.
        index = 1;
        getOverTimeCount(mBaseView.isAdmin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCount(IsUpdateStuEva isUpdateStuEva) {
        // Adjusts the count locally without a request; the next admin reload overwrites it with
        // the server value.
        mCount--;
        mBaseView.saveCount(mCount);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
