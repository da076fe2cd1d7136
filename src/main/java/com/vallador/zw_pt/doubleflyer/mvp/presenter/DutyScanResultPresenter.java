/*
 * Backs the scan result screen: dutyScan sends the scanned id to the model and hands either the
 * DutyScanResult or the error message to the view, submitRemark sends a remark for that id, and
 * initDateShow runs the same one-second clock as the scan screen. Both requests subscribe on IO,
 * show a loading view when subscribed, are bound to the view lifecycle and deliver on the main
 * thread. onDestroy drops the application reference after the base cleanup.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyScanResult;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanResultContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class DutyScanResultPresenter extends BasePresenter<DutyScanResultContract.Model, DutyScanResultContract.View> {
    private Application mApplication;
    @Inject
    SyncTime syncTime;

    @Inject
    public DutyScanResultPresenter(DutyScanResultContract.Model model, DutyScanResultContract.View view, Application application) {
        super(model, view);
        mApplication = application;
    }


    public void dutyScan(String id){
        mModel.dutyScan(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DutyScanResult>>(mApplication,mBaseView,false) {
                    @Override
                    public void next(BaseResult<DutyScanResult> result) {
                        // The payload is passed on unchecked, whatever getData() returns.
                        mBaseView.scanSuccess(result.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mBaseView.hideLoading();
                        // getMessage() can be null for exceptions built without a message, and
                        // that null goes to the view as is.
                        mBaseView.scanFail(t.getMessage());
                    }

                });
    }


    public void initDateShow() {
        // Same clock as the scan screen: one tick per second on IO, view updates on the main
        // thread, stopped with the view lifecycle.
        Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mBaseView != null) {
                        mBaseView.setDate(String.format("%s  %s %s", TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime()),
                                TimeUtils.getWeekCn(syncTime.getCurTime()), TimeUtils.formatTime(TimeUtils.DataType.HOUR_SECOND_MILLIS, syncTime.getCurTime())));
                    }
                }).isDisposed();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy(), so the base cleanup still runs with the
        // application set.
        this.mApplication = null;
    }

    /**
     * 提交备注
     */
    public void submitRemark(String remark, String id) {
        // On success a "success" toast is shown and the view is told through submitSuccess; errors
        // are left to BaseSubscriber, since onError is not overridden here.
        mModel.submitRemark(remark,id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.loading)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication,"操作成功");
                        mBaseView.submitSuccess();
                    }
                });
    }

}
