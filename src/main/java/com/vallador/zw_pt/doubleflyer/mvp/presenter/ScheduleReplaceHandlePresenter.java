/*
 * Pages through the list of substitute applications waiting to be handled. The first load creates
 * the adapter and gives it to the view. loadMore then adds later pages to that same adapter, and
 * deleteScheduleReplace removes a row from it. Both of those use mAdapter, so they need a first
 * load that has already succeeded. The page counter index is shared by both load paths and moves
 * forward only after a page arrives.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceHandleContract;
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
public class ScheduleReplaceHandlePresenter extends BasePresenter<ScheduleReplaceHandleContract.Model, ScheduleReplaceHandleContract.View> {

    private Application mApplication;
    /**
     * Stays null until the first load succeeds.
     */
    private ScheduleReplaceAdapter mAdapter;
    /**
     * 1-based number of the next page to request.
     */
    private int index = 1;     // 默认初始化第 1 页
    /**
     * Sent as the page size with every request.
     */
    public int size = 15;       // 默认每页 15 条数据


    @Inject
    public ScheduleReplaceHandlePresenter(ScheduleReplaceHandleContract.Model model, ScheduleReplaceHandleContract.View rootView,
                                          Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Each success builds a new adapter. The flag given to the view is true when the page just
     * loaded is the last one. For example, index 1 with page_num 1 gives true, and index then
     * becomes 2. index is not reset here, so a second call asks for the page after the last one
     * loaded.
     */
    public void getScheduleReplaceHandle() {
        mModel.getScheduleReplaceHandle(index, size)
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
     * Shows no loading message. Pages are added to the existing adapter. With index 2 and page_num
     * 3 the result is loadMoreComplete and index 3; at index 3 the result is loadMoreEnd.
     */
    public void loadMore() {
        mModel.getScheduleReplaceHandle(index, size)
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

                    // Does not call the base onError, so only the adapter's load-more failure
                    // state is shown. index is not advanced, so a retry asks for the same page.
                    @Override
                    public void onError(Throwable t) {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Only removes the row locally; no request is sent to the model.
     */
    public void deleteScheduleReplace(int current_position) {
        mAdapter.remove(current_position);
    }
}
