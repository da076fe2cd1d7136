/*
 * Presenter for a paged salary list. getList loads the first page and creates the adapter, and
 * loadMore appends the following pages to that adapter. Both share pageIndex, the next page to
 * request, which advances by one after each success. Both compare it with the page count from the
 * server to decide whether more pages exist. loadMore needs a prior successful getList, since it
 * uses mAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SalaryList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ISalaryListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SalaryListAdapter;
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
public class SalaryListPresenter extends BasePresenter<ISalaryListContract.IModel, ISalaryListContract.IView> {

    private Application mApplication;
    private SalaryListAdapter mAdapter;
    /**
     * One-based number of the next page to request. It does not advance on failure, so a retry
     * asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Rows per page, sent with every request.
     */
    public int pageSize = 12;

    @Inject
    public SalaryListPresenter(ISalaryListContract.IModel model, ISalaryListContract.IView view, Application mApplication) {
        super(model, view);
        this.mApplication = mApplication;
    }

    public void getList() {
        mModel.getList(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.<BaseResult<SalaryList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SalaryList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SalaryList> entity) {
                        // Only the first successful getList builds and attaches the adapter; later
                        // successes only advance pageIndex.
                        if (mAdapter == null) {
                            mAdapter = new SalaryListAdapter(R.layout.item_salary, entity.getData().getRows());
                            // The end flag is computed before pageIndex advances. Example with
                            // page_num 3: getList asks for page 1 (1 >= 3 is false), loadMore asks
                            // for page 2 and calls loadMoreComplete, then page 3, where 3 >= 3
                            // calls loadMoreEnd.
                            mBaseView.setAdapter(mAdapter, pageIndex >= entity.getData().getPage_num());
                        }
                        pageIndex++;
                    }
                });
    }

    public void loadMore() {
        // No loading indicator here, unlike getList.
        mModel.getList(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<SalaryList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SalaryList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SalaryList> entity) {
                        mAdapter.addData(entity.getData().getRows());
                        if (pageIndex >= entity.getData().getPage_num()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        pageIndex++;
                    }

                    // Replaces the base subscriber's error handling with only the adapter's
                    // load-more failure state; pageIndex stays where it was.
                    @Override
                    public void onError(Throwable t) {
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
