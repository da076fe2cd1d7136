/*
 * Drives a location-based attendance screen: it loads the attendance setting and today's record,
 * works out where the current synced time falls relative to the configured sign-in and sign-off
 * times, and submits sign-in, sign-off and school-leave requests carrying the device's position
 * and identity. getFirstInfo has to run first, because setting and companyLatLng are filled by it
 * and the status and sign methods read setting. All three submit paths share requestMap, report
 * through dialogs or toasts, and on success call getFirstInfo again so the view is redrawn from
 * the server. A one-second timer keeps the displayed clock in step with syncTime, and
 * AttendanceBus event-bus posts also trigger a reload.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.baidu.mapapi.model.LatLng;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.entry.bus.AttendanceBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceByMonthActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceManagerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OutsideSignActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LocationAttendanceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.TwoChoicePop;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class LocationAttendancePresenter extends BasePresenter<LocationAttendanceContract.Model, LocationAttendanceContract.View> {

    /**
     * Set by field injection only after the constructor returns, so it cannot be used inside the
     * constructor; calculateTime and the clock timer read the current time from it.
     */
    @Inject
    SyncTime syncTime;
    /**
     * Status codes that calculateStatus hands to the view: 1 before the sign-in minute, 2 from the
     * sign-in minute until before the sign-off minute, 3 from the sign-off minute on. The error
     * path in getFirstInfo passes 0, which is none of these.
     */
    public static final int SINGN_IN_NOT_STARED = 1;
    public static final int SINGN_IN_TO_SIGN_OFF = 2;
    public static final int EARLIEST_OFF_TO_END = 3;
    /**
     * Company position parsed from the setting's latitude and longitude strings in getFirstInfo;
     * (0,0) when no setting came back, and null until the first load.
     */
    private LatLng companyLatLng;
    private int attendanceStatus = SINGN_IN_NOT_STARED;
    private Application mApplication;
    /**
     * Request body shared by all three submit paths. sureSignOff and sureSchoolSign clear it
     * themselves, while for sign-in the clearing happens in signIn before any branch runs.
     */
    public HashMap<String, String> requestMap = new HashMap<>();
    /**
     * Last loaded setting; null until getFirstInfo's first response, and the getters below fall
     * back to defaults while it is null.
     */
    private LocationAttendanceSetting setting;
    /**
     * Created on the first showPop call and reused afterwards.
     */
    private TwoChoicePop mPop;

    private RxPermissions rxPermissions;

    @Inject
    public LocationAttendancePresenter(LocationAttendanceContract.Model model, LocationAttendanceContract.View rootView
            , Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Loads the setting, then chains today's attendance request onto it with flatMap, so the
     * second request only starts once setting and companyLatLng are assigned. The same call serves
     * as the reload after each successful submit and on AttendanceBus events.
     */
    public void getFirstInfo() {
        Log.e("msg", "getFirstInfo");
        mModel.getLocationAttendanceSetting()
                .flatMap(item -> {
                    setting = item.getData();
                    if (setting != null)
                        companyLatLng = new LatLng(Double.parseDouble(setting.getLatitude()), Double.parseDouble(setting.getLongitude()));
                    else
                        companyLatLng = new LatLng(0, 0);
                    return mModel.getLocationAttendance("");
                }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView)) //管理生命周期
                //切换到主线程
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceInfo>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceInfo> result) {
                        // Status is recomputed here, before setView, because it depends on
                        // setting, which this chain has just replaced.
                        calculateStatus();
                        LocationAttendanceInfo.AskLeaveSignInfo ask_leave_sign_info = result.getData().getAsk_leave_sign_info();
                        mBaseView.setView(attendanceStatus, result.getData(), setting, ask_leave_sign_info, result.getData().getSign_in_ask_leaves(), result.getData().getSign_off_ask_leaves());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A NullPointerException, for instance from a missing data body, is shown
                        // as an empty screen: status 0 and all nulls, with loading hidden, in
                        // place of the generic error handling.
                        if (t instanceof NullPointerException) {
                            if (mBaseView != null) {
                                mBaseView.setView(0, null, null, null, null, null);
                                mBaseView.hideLoading();
                            }
                        } else {
                            if (mBaseView != null) {
                                mBaseView.hideLoading();
                            }
                            // Other errors hide loading explicitly and then go on to
                            // BaseSubscriber's own handling.
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * Chooses between three sign-in paths. Lateness is tested first, so a late user gets the
     * confirmation dialog and submits directly even when isOutside is true; only on-time outside
     * sign-ins go to OutsideSignActivity. Example with sign-in time 08:30: at 08:30 calculateTime
     * returns 0 and the user counts as on time; at 08:31 it returns 1 and the late dialog appears.
     */
    public void signIn(LatLng currentLatLng, String currentAddr, FragmentManager fm, boolean isOutside) {
        requestMap.clear();
        if (calculateTime(setting.getSign_in_time()) > 0) {
            LocationAttendanceDialog dialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_CHIDAO, "现在已迟到，确定签到吗？");
            // Only the confirm button submits; the text handed back by the dialog becomes the
            // request's remark.
            dialog.setOnItemSelect((id, msg) -> {
                if (id == LocationAttendanceDialog.SELECT_SURE)
                    sureSignIn(currentLatLng, currentAddr, msg, fm);
            });
            dialog.show(fm, "signInDialog");
        } else if (!isOutside) {

            sureSignIn(currentLatLng, currentAddr, "", fm);
        } else {
            Intent intent = new Intent(mApplication, OutsideSignActivity.class);
            Bundle bundle = new Bundle();
            // The outside screen receives the position, the address and a sign_in flag of true;
            // signOff opens the same screen with the flag false.
            bundle.putParcelable("latLng", currentLatLng);
            bundle.putString("addr", currentAddr);
            bundle.putBoolean("sign_in", true);
            intent.putExtras(bundle);
            mBaseView.jumpActivity(intent);
        }
    }

    /**
     * Fills the sign_-prefixed fields; the device name is manufacturer and model joined with no
     * separator, and an empty or null remark is sent as an empty string.
     */
    public void sureSignIn(LatLng currentLatLng, String currentAddr, String remark, FragmentManager fm) {
        requestMap.put("sign_longitude", String.valueOf(currentLatLng.longitude));
        requestMap.put("sign_latitude", String.valueOf(currentLatLng.latitude));
        requestMap.put("sign_location", currentAddr);
        requestMap.put("sign_device_no", CommonUtils.getAndroidID(mApplication));
        requestMap.put("sign_device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());
        requestMap.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
        mModel.signIn(requestMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading("签到中..."))
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        LocationAttendanceDialog dialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_SUCCESS);
                        // The reload waits until the success dialog reports a selection, unlike
                        // sureSignOff, which reloads before showing its dialog.
                        dialog.setOnItemSelect((id, msg) -> {
                            getFirstInfo();
                        });
                        dialog.show(fm, "DeleteSureDialog");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading is hidden by hand here because the failure is reported through a
                        // dialog carrying the exception message.
                        if (mBaseView != null) {
                            mBaseView.hideLoading();
                        }
                        LocationAttendanceDialog dialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_FAIL, t.getMessage());
                        dialog.show(fm, "DeleteSureDialog");
                    }
                });
    }

    //签退
    public void signOff(LatLng currentLatLng, String currentAddr, FragmentManager fm, boolean isOutside) {
        // Refreshes attendanceStatus first, though the check below compares only against the
        // sign-off time. Early leave means before the sign-off minute: with sign-off at 17:30,
        // 17:29 returns -1 and opens the early-leave dialog, while 17:30 returns 0 and counts as
        // on time. As in signIn, the early branch takes priority over isOutside.
        calculateStatus();
        if (calculateTime(setting.getSign_off_time()) < 0) {
            LocationAttendanceDialog dialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_ZAOTUI, "现在是早退时间，你确定早退吗？");
            dialog.setOnItemSelect((id, msg) -> {
                // Confirming submits with the dialog's text as the remark.
                if (id == LocationAttendanceDialog.SELECT_SURE)
                    sureSignOff(currentLatLng, currentAddr, msg, fm);
            });
            dialog.show(fm, "DeleteSureDialog");
        } else if (!isOutside) {
            sureSignOff(currentLatLng, currentAddr, "", fm);
        } else {
            Intent intent = new Intent(mApplication, OutsideSignActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("latLng", currentLatLng);
            bundle.putString("addr", currentAddr);
            bundle.putBoolean("sign_in", false);
            intent.putExtras(bundle);
            mBaseView.jumpActivity(intent);
        }
    }

    /**
     * Same request shape as sureSignIn but with off_-prefixed keys, and the map is cleared here
     * rather than by the caller.
     */
    private void sureSignOff(LatLng currentLatLng, String currentAddr, String remark, FragmentManager fm) {
        requestMap.clear();
        requestMap.put("off_longitude", String.valueOf(currentLatLng.longitude));
        requestMap.put("off_latitude", String.valueOf(currentLatLng.latitude));
        requestMap.put("off_location", currentAddr);
        requestMap.put("off_device_no", CommonUtils.getAndroidID(mApplication));
        requestMap.put("off_device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());
        requestMap.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
        mModel.signOff(requestMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading("签退中"))
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // Reloads at once and shows the success dialog alongside it, with no
                        // callback attached.
                        getFirstInfo();
                        LocationAttendanceDialog dialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_OFF_SUCCESS);
                        dialog.show(fm, "DeleteSureDialog");
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null) {
                            mBaseView.hideLoading();
                        }
                        LocationAttendanceDialog dialog = LocationAttendanceDialog.getInstance(LocationAttendanceDialog.TYPE_FAIL, t.getMessage());
                        dialog.show(fm, "DeleteSureDialog");
                    }
                });
    }

    /**
     * School-leave signing has no time check and no outside branch; it submits straight away.
     */
    public void schoolLeaveSign(LatLng currentLatLng, String currentAddr, FragmentManager fm) {
        sureSchoolSign(currentLatLng, currentAddr, fm);
    }

    /**
     * Uses unprefixed keys and always sends an empty remark; success and failure are reported by
     * toast, not by dialog.
     */
    private void sureSchoolSign(LatLng currentLatLng, String currentAddr, FragmentManager fm) {
        requestMap.clear();
        requestMap.put("longitude", String.valueOf(currentLatLng.longitude));
        requestMap.put("latitude", String.valueOf(currentLatLng.latitude));
        requestMap.put("location", currentAddr);
        requestMap.put("device_no", CommonUtils.getAndroidID(mApplication));
        requestMap.put("device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());
        requestMap.put("remark", "");
        mModel.schoolLeave(requestMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(mApplication.getString(R.string.handing)))
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        getFirstInfo();
                        ToastUtil.showToast(mApplication, "签到成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mBaseView != null) {
                            mBaseView.hideLoading();
                        }
                        ToastUtil.showToast(mApplication, t.getMessage());
                    }
                });
    }

    /**
     * Maps the current minute to a status with calculateTime. Example with sign-in 08:30 and
     * sign-off 17:30 at 12:00: the sign-in comparison gives 1 and the sign-off comparison gives
     * -1, so the status is 2. A missing or malformed sign-in time makes calculateTime return -1,
     * which yields status 1.
     */
    public void calculateStatus() {
        if (calculateTime(setting.getSign_in_time()) < 0) {
            attendanceStatus = SINGN_IN_NOT_STARED;
            return;
        }
        if (calculateTime(setting.getSign_in_time()) >= 0 && calculateTime(setting.getSign_off_time()) < 0) {
            attendanceStatus = SINGN_IN_TO_SIGN_OFF;
            return;
        }
        if (calculateTime(setting.getSign_off_time()) >= 0) {
            attendanceStatus = EARLIEST_OFF_TO_END;
            return;
        }
    }

    /**
     * Any AttendanceBus post, delivered on the main thread, reloads the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AttendanceBus attendanceBus) {
        getFirstInfo();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Emits every second and renders date, weekday and time from syncTime rather than from the
     * device clock; the lifecycle binding ends the ticks along with the view.
     */
    public void initDateShow() {
        Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))  //使用该方法绑定生命周期
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long aLong) -> {
                    if (mBaseView != null) {
                        mBaseView.setSyncDate(String.format("%s  %s %s", TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, Long.valueOf(syncTime.getCurTime())), TimeUtils.getWeekCn(Long.valueOf(syncTime.getCurTime())), TimeUtils.formatTime(TimeUtils.DataType.HOUR_SECOND_MILLIS, Long.valueOf(syncTime.getCurTime()))));
                    }
                })
                .isDisposed();
    }

    // Compares the current synced time with an "HH:mm" setting: -1 before, 0 same minute, 1 after.
    public int calculateTime(String settingTime) {
        // Only the first two colon-separated fields of this formatted time, hours and minutes, are
        // compared below.
        String date = TimeUtils.formatTime(TimeUtils.DataType.HOUR_SECOND, syncTime.getCurTime());

        // Null, empty, or not splitting into exactly two parts on ':' counts as before the setting
        // time. Example for "17:30": now 17:05 gives -1 (same hour, fewer minutes), 17:30 gives 0,
        // and 18:02 gives 1 because a later hour decides on its own.
        if (settingTime == null || settingTime.equals("") || settingTime.split(":").length != 2) {
            return -1;
        }
        String[] signOffTimes = settingTime.split(":");
        String[] nowDates = date.split(":");
        if (Integer.parseInt(nowDates[0]) < Integer.parseInt(signOffTimes[0])) {
            return -1;
        } else {
            if (Integer.parseInt(nowDates[0]) == Integer.parseInt(signOffTimes[0])) {

                if (Integer.parseInt(nowDates[1]) < Integer.parseInt(signOffTimes[1])) {
                    return -1;
                } else if (Integer.parseInt(nowDates[1]) == Integer.parseInt(signOffTimes[1])) {
                    return 0;
                } else
                    return 1;
            } else
                return 1;
        }
    }

    /**
     * Gates location use in three steps: a non-phone device and an emulator each get a dialog
     * whose confirmation closes the screen; otherwise location permission is requested, location
     * starts on grant, and refusal shows the same closing dialog with the returned permission
     * text.
     */
    public void getLocationPermission(FragmentManager fm) {
        if (CommonUtils.isPhone(mApplication)) {
            if (!CommonUtils.isEmulator(mApplication)) {
                PermissionUtil.getLocationPermission(new PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionSuccess() {
                        mBaseView.initLocation();
                    }

                    @Override
                    public void onRequestPermissionReject(String permissions) {
                        SureDialog sureDialog = SureDialog.getInstance(String.format("考勤%s", permissions));
                        sureDialog.setOnItemSelect(() -> mBaseView.finished());
                        sureDialog.show(fm, "DeleteSureDialog");
                    }

                }, rxPermissions, mBaseView);


            } else {
                SureDialog sureDialog = SureDialog.getInstance("请不要使用模拟器进行考勤哦！");
                sureDialog.setOnItemSelect(() -> mBaseView.finished());
                sureDialog.show(fm, "DeleteSureDialog");
            }
        } else {
            SureDialog sureDialog = SureDialog.getInstance("请手机设备进行考勤哦！");
            sureDialog.setOnItemSelect(() -> mBaseView.finished());
            sureDialog.show(fm, "DeleteSureDialog");
        }


    }

    /**
     * These getters fall back to (0,0), radius 0 and "00:00", so callers can read them before the
     * first load completes.
     */
    public LatLng getCompanyLatLng() {
        return companyLatLng == null ? new LatLng(0, 0) : companyLatLng;
    }

    public int getRadius() {
        return setting == null ? 0 : setting.getRadius();
    }

    public String getSignInTime() {
        return setting == null ? "00:00" : setting.getSign_in_time();
    }

    public String getSignOffTime() {
        return setting == null ? "00:00" : setting.getSign_off_time();
    }

    /**
     * The option handler reads the sign-in and sign-off times when an item is clicked, so the
     * history screen gets whatever setting is loaded at that moment. The view must be a
     * BaseActivity, since it is cast to one to anchor the popup.
     */
    public void showPop(View view) {
        if (mPop == null) {
            mPop = new TwoChoicePop(mApplication, "历史考勤", "考勤管理");
            mPop.setOnItemListener(view1 -> {
                switch (view1.getId()) {
                    case R.id.one:
                        Intent intent = new Intent(mApplication, LocationAttendanceByMonthActivity.class);
                        intent.putExtra("signInLatestTime", getSignInTime());
                        intent.putExtra("signOffLatestTime", getSignOffTime());
                        mBaseView.jumpActivity(intent);
                        break;
                    case R.id.two:
                        mBaseView.jumpActivity(new Intent(mApplication, LocationAttendanceManagerActivity.class));
                        break;
                }
            });
        }
        mPop.show(view, (BaseActivity) mBaseView);
    }

    /**
     * Delegates straight to the model; nothing here caches the answer.
     */
    public boolean isManagerAdmin() {
        return mModel.isManagerAdmin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addData(ParentNotice.NoticeListBean bean) {
    }
}
