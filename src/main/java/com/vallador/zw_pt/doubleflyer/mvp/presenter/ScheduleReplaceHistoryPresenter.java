/*
 * Pages through the history of substitute applications, using the same steps as the handle list.
 * The first load makes a new adapter and gives it to the view together with a last-page flag.
 * loadMore adds each further page to that adapter. The shared index counter moves forward only
 * after a page succeeds, and loadMore needs the adapter that a successful first load creates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleReplaceAdapter;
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
public class ScheduleReplaceHistoryPresenter extends BasePresenter<ScheduleReplaceHistoryContract.Model, ScheduleReplaceHistoryContract.View> {

    private Application mApplication;
    /**
     * Null until getScheduleReplaceHistory succeeds once.
     */
    private ScheduleReplaceAdapter mAdapter;
    /**
     * 1-based number of the next history page to fetch.
     */
    private int index = 1;     // 默认初始化第 1 页
    /**
     * Page size sent with each history request.
     */
    public int size = 15;       // 默认每页 15 条数据


    @Inject
    public ScheduleReplaceHistoryPresenter(ScheduleReplaceHistoryContract.Model model, ScheduleReplaceHistoryContract.View rootView,
                                           Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Replaces the adapter on every success. It reports the last page when index is greater than
     * or equal to page_num; for example, index 2 with page_num 2 gives true.
     */
    public void getScheduleReplaceHistory() {
        mModel.getScheduleReplaceHistory(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ScheduleReplace>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ScheduleReplace> listBaseResult) {
                        mAdapter = new ScheduleReplaceAdapter(R.layout.item_schedule_replace, listBaseResult.getData().getData_list());
                        mBaseView.setAdapter(mAdapter, index >= listBaseResult.getData().getPage_num());
                        index++;
                    }
                });
    }

    /**
     * No loading message is shown here. After adding the page, it signals more pages while index
     * is below page_num and the end otherwise, then advances index.
     */
    public void loadMore() {
        mModel.getScheduleReplaceHistory(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ScheduleReplace>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ScheduleReplace> listBaseResult) {
                        mAdapter.addData(listBaseResult.getData().getData_list());
                        if (index < listBaseResult.getData().getPage_num()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        index++;
                    }

                    // Marks the load-more as failed without the base error handling, and leaves
                    // index where it was, so a retry fetches the same page.
                    @Override
                    public void onError(Throwable t) {
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
