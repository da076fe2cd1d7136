/*
 * Drives a map-based attendance screen. getSetting loads the attendance rule, then calculateStatus
 * compares its sign-in and sign-off times with the synced clock and tells the view which of three
 * phases applies. signIn and signOff use the same comparison to choose between a late or
 * early-leave confirmation, opening OutsideSignActivity, and submitting directly. The submit
 * methods fill the shared requestMap, post it through the model and show a success dialog that
 * finishes the view. signIn and signOff dereference setting, which only getSetting's success
 * assigns, and calculateTime dereferences syncTime, which is field-injected after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.baidu.mapapi.model.LatLng;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMapContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OutsideSignActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LocationAttendanceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LocationAttendanceMapPresenter extends BasePresenter<LocationAttendanceMapContract.Model, LocationAttendanceMapContract.View> {

    private Application mApplication;
    private RxPermissions rxPermissions;
    /**
     * Phase codes that calculateStatus hands to the view; SINGN_IN_NOT_STARED is the fallback when
     * neither later phase matches.
     */
    public final static int SINGN_IN_NOT_STARED = 1;// 签到没开始
    public final static int SINGN_IN_TO_SIGN_OFF = 2;// 签到到签退
    public final static int EARLIEST_OFF_TO_END = 3;// 早退到结束
    /**
     * Request body shared by the sign-in and sign-off submissions; it is reused, so each path
     * clears it before filling it (signIn for sign-in, sureSignOff for sign-off).
     */
    public HashMap<String, String> requestMap = new HashMap<>();
    /**
     * Attendance rule from the last successful getSetting; it stays null until that response
     * arrives.
     */
    LocationAttendanceSetting setting;
    /**
     * Field-injected after the constructor runs, so it is not yet set while the constructor
     * executes.
     */
    @Inject
    SyncTime syncTime;

    @Inject
    public LocationAttendanceMapPresenter(LocationAttendanceMapContract.Model model, LocationAttendanceMapContract.View rootView, Application application, RxPermissions rxPermissions) {
        super(model, rootView);

        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    public void getSetting() {
        // Loading is shown on subscribe, the request runs on the IO scheduler and is composed with
        // RxUtils.bindToLifecycle(mBaseView), and the result is handled on the main thread, where
        // the setting is stored and the phase recomputed.
        mModel.getLocationAttendanceSetting().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.<BaseResult<LocationAttendanceSetting>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceSetting>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceSetting> result) {
                        setting = result.getData();
                        calculateStatus();
                    }

                });
    }

    public void getLocationPermission(FragmentManager fragmentManager) {
        // On grant the view starts its location setup; on refusal a confirmation dialog names the
        // refused permission, and confirming that dialog finishes the view.
        PermissionUtil.getLocationPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.initLocation();
            }

            @Override
            public void onRequestPermissionReject(String permission) {
                SureDialog.getInstance(String.format("考勤%s", permission))
                        .setOnItemSelect(() -> mBaseView.finished())
                        .show(fragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * calculateTime returns 1 once the current hour:minute is past the sign-in time, e.g. limit
     * 08:30 and now 08:31, and only then is the late dialog shown, with its confirmed remark going
     * to sureSignIn. At exactly 08:30 (0) or earlier (-1) the sign-in counts as on time, and
     * signInOutSide decides between the outside-sign screen and a direct submit. The outside flag
     * is not consulted on the late path.
     */
    public void signIn(LatLng currentLatLng, String street, FragmentManager fragmentManager, boolean signInOutSide) {
        requestMap.clear();
        int type = calculateTime(setting.getSign_in_time());
        LocationAttendanceDialog mDialog;
        if (type > 0) {
            mDialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_CHIDAO, "现在已迟到，确定签到吗？");
            mDialog.setOnItemSelect((choice, remark) -> {
                // Only the confirm choice submits; any other choice sends no request.
                if (choice == LocationAttendanceDialog.SELECT_SURE) {
                    sureSignIn(currentLatLng, street, remark, fragmentManager);
                }
            });
            mDialog.show(fragmentManager, "signInDialog");
        } else {
            if (signInOutSide) {
                // Hands position and address to OutsideSignActivity with sign_in=true; no request
                // is sent from this presenter on this path.
                Intent intent = new Intent(mApplication, OutsideSignActivity.class);//外事件签到
                Bundle bundle = new Bundle();
                bundle.putParcelable("latLng", currentLatLng);
                bundle.putString("addr", street);
                bundle.putBoolean("sign_in", true);
                intent.putExtras(bundle);
                mBaseView.jumpActivity(intent);
            } else {
                sureSignIn(currentLatLng, street, "", fragmentManager);
            }
        }
    }

    /**
     * Adds location, device id, manufacturer plus model name and remark to requestMap without
     * clearing it, relying on signIn having cleared it first. A null or empty remark is sent as an
     * empty string.
     */
    public void sureSignIn(LatLng currentLatLng, String street, String remark, FragmentManager fragmentManager) {


        requestMap.put("sign_longitude", currentLatLng.longitude + "");
        requestMap.put("sign_latitude", currentLatLng.latitude + "");
        requestMap.put("sign_location", street);
        requestMap.put("sign_device_no", CommonUtils.getAndroidID(mApplication));
        requestMap.put("sign_device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());
        requestMap.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
        mModel.signIn(requestMap).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // Any choice on the success dialog finishes the view; the choice argument
                        // is ignored.
                        LocationAttendanceDialog mDialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_SUCCESS);
                        mDialog.setOnItemSelect((choice, remark) -> {
                            mBaseView.finished();
                        });
                        mDialog.show(fragmentManager, "DeleteSureDialog");
                    }

                });
    }

    /**
     * Mirror of signIn for leaving: a result below 0 means the current time is before the sign-off
     * time, e.g. off 17:30 and now 17:29, so an early-leave confirmation is shown. At 17:30 or
     * later the outside flag decides between OutsideSignActivity with sign_in=false and a direct
     * submit. A missing or malformed sign-off time also yields -1 and so takes the early-leave
     * path.
     */
    public void signOff(LatLng currentLatLng, String street, FragmentManager fragmentManager, boolean signOutside) {
        LocationAttendanceDialog mDialog;

        int type = calculateTime(setting.getSign_off_time());
        if (type < 0) {
            mDialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_ZAOTUI, "现在是早退时间，你确定早退吗？");
            mDialog.setOnItemSelect((choice, remark) -> {
                if (choice == LocationAttendanceDialog.SELECT_SURE) {
                    sureSignOff(currentLatLng, street, remark, fragmentManager);
                }
            });
            mDialog.show(fragmentManager, "DeleteSureDialog");
        } else {
            if (signOutside) {
                Intent intent = new Intent(mApplication, OutsideSignActivity.class);//外事件签到
                Bundle bundle = new Bundle();
                bundle.putParcelable("latLng", currentLatLng);
                bundle.putString("addr", street);
                bundle.putBoolean("sign_in", false);
                intent.putExtras(bundle);
                mBaseView.jumpActivity(intent);
            } else {
                sureSignOff(currentLatLng, street, "", fragmentManager);
            }
        }
    }

    private void sureSignOff(LatLng currentLatLng, String street, String remark, FragmentManager fragmentManager) {
        // Unlike sureSignIn, this clears requestMap itself and uses the off_ key prefix, so
        // sign-in keys never reach a sign-off request.
        requestMap.clear();
        requestMap.put("off_longitude", currentLatLng.longitude + "");
        requestMap.put("off_latitude", currentLatLng.latitude + "");
        requestMap.put("off_location", street);
        requestMap.put("off_device_no", CommonUtils.getAndroidID(mApplication));
        requestMap.put("off_device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());
        requestMap.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
        mModel.signOff(requestMap).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        LocationAttendanceDialog mDialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_OFF_SUCCESS);
                        mDialog.setOnItemSelect((choice, remark) -> {
                            mBaseView.finished();
                        });
                        mDialog.show(fragmentManager, "DeleteSureDialog");
                    }

                });
    }


    private void calculateStatus() {
        // Worked example with sign-in 08:30 and sign-off 17:30: at 07:00 sign-in compares -1,
        // giving phase 1; at 12:00 sign-in is 1 and sign-off -1, giving phase 2; at 17:30 sign-off
        // is 0, giving phase 3. Each test calls calculateTime afresh, reading the clock again.
        int signinCompare = calculateTime(setting.getSign_in_time());
        int status = SINGN_IN_NOT_STARED;
        if (calculateTime(setting.getSign_in_time()) >= 0 && calculateTime(setting.getSign_off_time()) < 0) {
            status = SINGN_IN_TO_SIGN_OFF;
        } else if (calculateTime(setting.getSign_off_time()) >= 0) {
            status = EARLIEST_OFF_TO_END;
        }
        mBaseView.setStatus(status, setting);
    }

    /**
     * 计算和当前时间，对比
     */
    public int calculateTime(String calculateTime) {
        // Returns -1, 0 or 1 as the current time is before, at or after the given limit, comparing
        // hours and then minutes taken from the first two colon-separated fields of the formatted
        // synced time. A null, empty or not-two-field limit returns -1, i.e. before. Example:
        // limit 08:30 and now 09:05 gives hour 9 > 8, which falls through to 1.
        String nowTime = TimeUtils.formatTime(TimeUtils.DataType.HOUR_SECOND, syncTime.getCurTime());
        if (calculateTime != null && !calculateTime.equals("") && calculateTime.split(":").length == 2) {
            String[] limit = calculateTime.split(":");
            String[] now = nowTime.split(":");
            if (Integer.parseInt(now[0]) < Integer.parseInt(limit[0])) {
                return -1;
            } else if (Integer.parseInt(now[0]) == Integer.parseInt(limit[0])) {
                if (Integer.parseInt(now[1]) < Integer.parseInt(limit[1])) {
                    return -1;
                } else if (Integer.parseInt(now[1]) == Integer.parseInt(limit[1])) {
                    return 0;
                } else {
                    return 1;
                }
            }
            // Reached when the current hour is greater than the limit's hour, whatever the
            // minutes.
            return 1;
        }
        return -1;
    }


}
