/*
 * Records an outside (off-site) attendance sign-in or sign-off. Each method builds a string form
 * map from the current coordinates, the address text, the device id, the device name and remarks.
 * It then sends the map through the matching model call on an io thread and shows a loading text
 * when the request is subscribed. On success, on the main thread, it posts an AttendanceBus event
 * and then asks the view to finish. The two methods differ only in key prefixes (sign_ and off_)
 * and in the key used for the user's remark.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.baidu.mapapi.model.LatLng;
import com.vallador.zw_pt.doubleflyer.entry.bus.AttendanceBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OutsideSignContract;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class OutsideSignPresenter extends BasePresenter<OutsideSignContract.Model, OutsideSignContract.View> {

    Application mApplication;

    @Inject
    public OutsideSignPresenter(OutsideSignContract.Model model, OutsideSignContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * currentLatLng must be non-null because both fields are read directly. A coordinate such as
     * 116.4 is sent as the text "116.4" via String.valueOf.
     */
    public void signIn(LatLng currentLatLng, String addr, String remark) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sign_longitude", String.valueOf(currentLatLng.longitude));//签到经度
        map.put("sign_latitude", String.valueOf(currentLatLng.latitude));//签到纬度
        map.put("sign_location", addr);//签到地点
        map.put("sign_device_no", CommonUtils.getAndroidID(mApplication));//签到设备编号
        // Manufacturer and model are joined with no separator, so the device name is the two
        // strings run together.
        map.put("sign_device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());//签到设备名称
        // The plain remark key is always sent empty; the user's text travels under
        // outside_sign_remark instead.
        map.put("remark", "");//备注
        map.put("outside_sign_remark", remark);//备注

        // The request is bound to the view's lifecycle before switching to the main thread, so the
        // result is not delivered once that binding ends.
        mModel.signIn(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading("处理中..."))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // The event is posted before finished() so the post happens while this
                        // screen is still active.
                        EventBus.getDefault().post(new AttendanceBus());
                        mBaseView.finished();
                    }
                });
    }

    public void signOff(LatLng currentLatLng, String addr, String remark) {
        HashMap<String, String> map = new HashMap<>();
        map.put("off_longitude", String.valueOf(currentLatLng.longitude));//签退经度
        map.put("off_latitude", String.valueOf(currentLatLng.latitude));//签退纬度
        map.put("off_location", addr);//签退地点
        map.put("off_device_no", CommonUtils.getAndroidID(mApplication));//签退设备编号
        map.put("off_device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());//签退设备名称
        // As in signIn, remark stays empty and the user's text goes under outside_off_remark.
        map.put("remark", "");//备注
        map.put("outside_off_remark",remark);//备注
        mModel.signOff(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading("处理中..."))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // Sign-off posts the same AttendanceBus event as sign-in, so subscribers
                        // cannot tell the two results apart from the event alone.
                        EventBus.getDefault().post(new AttendanceBus());
                        mBaseView.finished();
                    }
                });
    }

}
