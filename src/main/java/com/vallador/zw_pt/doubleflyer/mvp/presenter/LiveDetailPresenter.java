/*
 * Loads a single live broadcast's details and hands them to the view. getLiveDetail runs the model
 * request on the io scheduler, shows a loading message when the request is subscribed, binds to
 * the view's lifecycle, and passes the response data to the view's setView on the main thread.
 * Error handling and hiding the loader are left to BaseSubscriber.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveDetailContract;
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
public class LiveDetailPresenter extends BasePresenter<LiveDetailContract.Model, LiveDetailContract.View> {

    private Application mApplication;

    @Inject
    public LiveDetailPresenter(LiveDetailContract.Model mModel, LiveDetailContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }


    /**
     * Each call sends a new request and shows the loading message again; results from earlier
     * calls are not combined with it.
     */
    public void getLiveDetail(int live_id) {
        mModel.getLiveDetail(live_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LiveDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LiveDetail> liveDetailBaseResult) {
                        // Only the data part of the result reaches the view; any other part of
                        // BaseResult is ignored here.
                        mBaseView.setView(liveDetailBaseResult.getData());
                    }
                });
    }

    /**
     * After this, mApplication is null, so getLiveDetail must not be called again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
