/*
 * Loads the current user's item requests into a list screen. For admins it first fetches the count
 * of requests to handle and stores it, and only then fetches the list, so the count is set before
 * the list arrives; other users skip the count. The adapter is created on the first result and
 * handed to the view once. After that, later calls swap its data, so the view keeps the same
 * adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClaimAdapter;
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
public class ThingsApplyListPresenter extends BasePresenter<ThingsApplyListContract.Model, ThingsApplyListContract.View> {
    private Application mApplication;
    /**
     * Null until the first list result; after that, every reload reuses it.
     */
    private ThingsClaimAdapter mAdapter;
    /**
     * Written on the io thread by the admin chain before the list request starts, and read on the
     * main thread when the list arrives; non-admin loads leave it unchanged.
     */
    private int mCount;

    @Inject
    public ThingsApplyListPresenter(ThingsApplyListContract.Model model, ThingsApplyListContract.View rootView,Application application) {
        super(model, rootView);
        mApplication=application;
    }

    public void getMineThingsApplyList(boolean isAdmin) {
        if (isAdmin) {
            // flatMap makes the two requests sequential: the list is requested only after the
            // count result has been stored.
            mModel.getHandleThingsCount()
                    .flatMap(result -> {
                        mCount = result.getData().getCount();
                        return mModel.getMineThingsApplyList();
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<ThingsClaim>>(mApplication,mBaseView) {
                        @Override
                        public void next(BaseResult<ThingsClaim> claimBaseResult) {
                            if (mAdapter == null) {
                                mAdapter = new ThingsClaimAdapter(R.layout.item_repair_list_layout, claimBaseResult.getData().getData_list());
                                mBaseView.setAdapter(mAdapter);
                                // setCount is called on both branches, so each reload refreshes
                                // the shown count, not just the first.
                                mBaseView.setCount(mCount);
                            } else {
                                mAdapter.setNewData(claimBaseResult.getData().getData_list());
                                mBaseView.setCount(mCount);
                            }
                        }
                    });
        } else {
            mModel.getMineThingsApplyList()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<ThingsClaim>>(mApplication,mBaseView) {
                        @Override
                        public void next(BaseResult<ThingsClaim> claimBaseResult) {
                            if (mAdapter == null) {
                                mAdapter = new ThingsClaimAdapter(R.layout.item_repair_list_layout, claimBaseResult.getData().getData_list());
                                mBaseView.setAdapter(mAdapter);
                            } else {
                                // setNewData replaces the items in place and keeps the adapter the
                                // view already holds.
                                mAdapter.setNewData(claimBaseResult.getData().getData_list());
                            }
                        }
                    });

        }
    }

}
