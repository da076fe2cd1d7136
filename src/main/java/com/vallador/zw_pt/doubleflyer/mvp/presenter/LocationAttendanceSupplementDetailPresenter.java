/*
 * Loads one supplement detail record by id and passes its payload to the view. getSupplementDetail
 * asks the model for the record and runs the request on the IO scheduler. It shows a loading
 * message on subscription and ties the stream to the view's lifecycle. The result is delivered on
 * the main thread, where next hands the unwrapped data to updateData.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSupplementDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceSupplementDetailContract;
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
public class LocationAttendanceSupplementDetailPresenter extends BasePresenter<LocationAttendanceSupplementDetailContract.Model, LocationAttendanceSupplementDetailContract.View> {
    /**
     * Application context used both to look up the loading text and as the context given to
     * BaseSubscriber.
     */
    private Application mApplication;

    @Inject
    public LocationAttendanceSupplementDetailPresenter(LocationAttendanceSupplementDetailContract.Model model, LocationAttendanceSupplementDetailContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getSupplementDetail(int supplement_id) {
        mModel.getSupplementDetail(supplement_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceSupplementDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceSupplementDetail> locationAttendanceSupplementDetailBaseResult) {
                        // The view receives only the data inside BaseResult, not the wrapper
                        // itself.
                        mBaseView.updateData(locationAttendanceSupplementDetailBaseResult.getData());
                    }
                });
    }
}
