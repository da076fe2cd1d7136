/*
 * Pages through the overtime history for its view. getOverTimeHistory fetches the page at index
 * and builds a fresh OvertimeManagerAdapter for it, and loadMore appends later pages to that same
 * adapter. Both share the one-based index, which each delivered page advances by one, and size,
 * the page length sent to the model. Requests run on the io scheduler, show a loading message on
 * subscribe, are bound to the view's lifecycle and are delivered on the main thread. loadMore
 * dereferences the adapter, so getOverTimeHistory must have delivered a result first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeHistoryContract;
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

import org.reactivestreams.Subscription;

@ActivityScope
public class OverTimeHistoryPresenter extends BasePresenter<OverTimeHistoryContract.Model, OverTimeHistoryContract.View> {
    private Application mApplication;
    private OvertimeManagerAdapter mOvertimeManagerAdapter;
    /**
     * One-based number of the next page to request; advanced after each delivered page and never
     * reset in this class.
     */
    private int index = 1;

    /**
     * Page length passed to the model with every request.
     */
    public int size = 20;

    @Inject
    public OverTimeHistoryPresenter(OverTimeHistoryContract.Model model, OverTimeHistoryContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getOverTimeHistory() {
        mModel.getOverTimeHistory(index, size).subscribeOn(Schedulers.io())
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
                        // A new adapter is built on every call, replacing any earlier one together
                        // with its rows.
                        mOvertimeManagerAdapter = new OvertimeManagerAdapter(R.layout.item_vacate_approve_layout, overTimeBaseResult.getData().getData_list());
                        // The flag is true when the page just loaded is the last one, e.g. index 2
                        // with page_num 2 gives true, and index 1 with page_num 3 gives false.
                        mBaseView.setAdapter(mOvertimeManagerAdapter, index >= overTimeBaseResult.getData().getPage_num());
                        // Incremented only after the flag above is computed, so the comparison
                        // uses the page that was loaded, not the next one.
                        index++;
                    }
                });
    }

    public void loadMore() {
        mModel.getOverTimeHistory(index, size).subscribeOn(Schedulers.io())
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
                        // Appends rather than replaces, so rows from earlier pages stay in the
                        // list.
                        mOvertimeManagerAdapter.addData(overTimeBaseResult.getData().getData_list());
                        // With page_num 3, index 2 calls loadMoreComplete because more pages
                        // remain, and index 3 calls loadMoreEnd.
                        if (index < overTimeBaseResult.getData().getPage_num()) {
                            mOvertimeManagerAdapter.loadMoreComplete();
                        } else {
                            mOvertimeManagerAdapter.loadMoreEnd();
                        }
                        index++;
                    }
                });
    }
}
