/*
 * Shows one day's attendance screen, with check-in and check-out plus a separate leave sign. It
 * takes a single location fix, fetches the day's record through the presenter and draws it. The
 * presenter side calls the contract method initLocation, which starts a one-shot Baidu location
 * request. The listener stores addr and currentLatLng, stops the client and, while the activity is
 * resumed, calls mPresenter.getFirstInfo(); the record then comes back through setView. setView
 * compares the fix with the presenter's company point and radius and sets outSide and three
 * clickable flags. onViewClicked reads those flags before forwarding a sign-in, sign-off or leave
 * sign, with the stored coordinates, to the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendancePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.BaiduMapUtils;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

/**
 * Views are bound by ButterKnife from the layout that initView returns. mPresenter is the
 * presenter typed by the generic parameter, and every network and permission step goes through it.
 */
public class LocationAttendanceActivity extends WEActivity<LocationAttendancePresenter> implements LocationAttendanceContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_location_sign_in_status)
    ImageView ivLocationSignInStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.sign_in_point)
    ImageView signInPoint;
    @BindView(R.id.tv_sign_sign_tip)
    TextView tvSignSignTip;
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_sign_in_address)
    TextView tvSignInAd;
    @BindView(R.id.sign_off_point)
    ImageView signOffPoint;
    @BindView(R.id.tv_sign_off_tip)
    TextView tvSignOffTip;
    @BindView(R.id.tv_off_status)
    TextView tvOffStatus;
    @BindView(R.id.tv_off_time)
    TextView tvOffTime;
    @BindView(R.id.tv_sign_off_address)
    TextView tvSignOffAd;
    /**
     * Holds the attendance details. setView shows it when both the record and the settings are
     * non-null, and shows clEmpty instead when either is null.
     */
    @BindView(R.id.view_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.tv_sign_in_time)
    TextView tvSignInTime;
    @BindView(R.id.tv_sign_off_time)
    TextView tvSignOffTime;
    @BindView(R.id.btn_sign)
    ConstraintLayout btnSign;
    @BindView(R.id.btn_off)
    ConstraintLayout btnOff;
    @BindView(R.id.tv_location_sign_in_status_address)
    TextView tvLocationSignInStatusAddress;
    @BindView(R.id.tv_location_sign_in_status_more)
    TextView tvLocationSignInStatusMore;
    @BindView(R.id.tv_location_sign_off_status_address)
    TextView tvLocationSignOffStatusAddress;
    @BindView(R.id.tv_location_sign_off_status_more)
    TextView tvLocationSignOffStatusMore;
    @BindView(R.id.iv_location_sign_off_status)
    ImageView ivLocationSignOffStatus;
    @BindView(R.id.ll_location_sign_in_status)
    LinearLayout llLocationSignInStatus;
    @BindView(R.id.ll_location_sign_off_status)
    LinearLayout llLocationSignOffStatus;
    @BindView(R.id.empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.right_more)
    ImageView ivRightMore;
    @BindView(R.id.school_leave_sign_container)
    ConstraintLayout schoolLeaveContainer;
    @BindView(R.id.school_leave_state)
    TextView schoolLeaveState;
    @BindView(R.id.school_leave_sign)
    FrameLayout schoolLeaveSign;
    @BindView(R.id.school_leave_sign_text)
    TextView schoolLeaveText;
    @BindView(R.id.school_leave_sign_address)
    TextView schoolLeaveAddress;
    /**
     * Filled with one TextView per matching leave by showSignInLeaveInfo. signOffLeaveInfo is
     * filled the same way by showSignOffLeaveInfo; setView hides both at the start of every call.
     */
    @BindView(R.id.sign_in_leave_info)
    LinearLayout signInLeaveInfo;
    @BindView(R.id.sign_off_leave_info)
    LinearLayout signOffLeaveInfo;
    /**
     * Shown together with signOffAbnormal when the record's last device number is non-empty and
     * differs from this device's Android ID.
     */
    @BindView(R.id.sign_in_abnormal)
    TextView signInAbnormal;
    @BindView(R.id.sign_off_abnormal)
    TextView signOffAbnormal;
    @BindView(R.id.attendance_line)
    View attendanceLine;
    @BindView(R.id.ll_alter)
    LinearLayout llAlter;

    /**
     * Read from the presenter in initData. It picks which header control is visible: the
     * statistics text for non-admins, the more icon for admins.
     */
    private boolean isAdmin = false;
    /**
     * Null until the first successful fix. It is passed unchanged to every presenter sign call and
     * used as the second point of the range distance in setView.
     */
    private LatLng currentLatLng;
    /**
     * Built from city, district and street of the fix; by Java string concatenation a null part
     * appears as the text null. setView shows at most its first six characters.
     */
    String addr;
    /**
     * Written by setView: true when the fix is farther from the company point than the presenter's
     * radius. Forwarded to signIn and signOff; the leave sign does not receive it.
     */
    boolean outSide = false;
    private LocationClient locationClient;
    /**
     * These flags are changed only through setSignInSubmitEnable and setSignOffSubmitEnable, which
     * also swap the button background. While a flag is false, onViewClicked ignores the tap with
     * no message.
     */
    boolean signIfButtonClickable = false;
    boolean signOffButtonClickable = false;
    //校外请假签到
    boolean schoolLeaveClickable = false;
    /**
     * Created on the first showLoading and reused afterwards, so hideLoading can run before any
     * dialog exists.
     */
    private LoadingDialog mDialog;
    /**
     * Used for both map launches. onActivityResult does not compare it and reacts to any
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_MAP = 17;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_location_attendance;
    }

    @Override
    public void initData() {
        title.setText("日常考勤");
        isAdmin = mPresenter.isManagerAdmin();
        rightTitle.setVisibility(isAdmin ? View.GONE : View.VISIBLE);
        ivRightMore.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        rightTitle.setText("考勤统计");
        mPresenter.initDateShow();
        mPresenter.getLocationPermission(getSupportFragmentManager());
    }

    @OnClick({R.id.back, R.id.btn_sign, R.id.school_leave_sign, R.id.btn_off, R.id.right_more, R.id.right_title
            , R.id.tv_location_sign_in_status_more, R.id.tv_location_sign_off_status_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.btn_sign:
                //签到
                if(signIfButtonClickable)
                    mPresenter.signIn(currentLatLng, addr, getSupportFragmentManager(), outSide);
                break;
            case R.id.school_leave_sign://请假签到
                // Unlike the other two actions, a tap here while outside the range shows a failure
                // toast.
                if (schoolLeaveClickable)
                    mPresenter.schoolLeaveSign(currentLatLng, addr, getSupportFragmentManager());
                else
                    ToastUtil.showToast(this, "签到失败，不在签到范围内");
                break;
            case R.id.btn_off:
                if (signOffButtonClickable)//签退
                    mPresenter.signOff(currentLatLng, addr, getSupportFragmentManager(), outSide);
                break;
            case R.id.right_more:
                mPresenter.showPop(view);
                break;
            case R.id.right_title:
                // Passes the presenter's latest sign-in and sign-off times as extras to the
                // monthly screen.
                Intent intent = new Intent(this, LocationAttendanceByMonthActivity.class);
                intent.putExtra("signInLatestTime", mPresenter.getSignInTime());
                intent.putExtra("signOffLatestTime", mPresenter.getSignOffTime());
                jumpActivity(intent);
                break;
            case R.id.tv_location_sign_in_status_more:
                // type 1 opens the map from the check-in row, and type 2 below opens it from the
                // check-out row.
                intent = new Intent(this, LocationAttendanceMapActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_CODE_MAP);
                break;
            case R.id.tv_location_sign_off_status_more:
                intent = new Intent(this, LocationAttendanceMapActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, REQUEST_CODE_MAP);
                break;
        }
    }

    @Override
    public void initLocation() {
        locationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        LocationListener listener = new LocationListener();
        locationClient.registerLocationListener(listener);

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        // 可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        // 可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(false);
        option.setOpenAutoNotifyMode();
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * Inner class so the callback can write addr, currentLatLng and locationClient of the activity
     * directly.
     */
    private class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only GPS and network results count as success. Each listed failure code shows a
            // SureDialog whose confirm action does nothing, and other codes are ignored.
            int locType = location.getLocType();
            switch (locType) {
                case BDLocation.TypeGpsLocation://GPS定位结果，GPS定位成功
                case BDLocation.TypeNetWorkLocation://网络定位结果-网络定位成功
                    String city = location.getCity();
                    String area = location.getDistrict();
                    String street = location.getStreet();
                    // Example: city A市, district B区 and street C路 give the address A市B区C路.
                    addr = city + area + street;
                    currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Stops after the first success so later callbacks do not overwrite the
                    // coordinates or trigger extra record requests.
                    if (locationClient != null && locationClient.isStarted()) {
                        locationClient.stop();
                    }
                    // The record is requested only while the activity is resumed. A fix that
                    // arrives while paused still updates the coordinates, but nothing here
                    // requests the record later.
                    if (resume)
                        mPresenter.getFirstInfo();
                    break;
                // All error dialogs share one fragment tag, so each is shown under the same name.
                case 63://网络异常
                    SureDialog.getInstance("网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位").
                            setOnItemSelect(() -> {
                            }).show(getSupportFragmentManager(), "DeleteSureDialog");

                    break;
                case 62://无法获取有效定位依据
                    SureDialog.getInstance("定位失败，无法获取任何有效定位依据").
                            setOnItemSelect(() -> {
                            }).show(getSupportFragmentManager(), "DeleteSureDialog");
                    break;
                case BDLocation.TypeServerError:
                    SureDialog.getInstance("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限").
                            setOnItemSelect(() -> {
                            }).show(getSupportFragmentManager(), "DeleteSureDialog");
                    break;
                case 67://离线定位失败
                    SureDialog.getInstance("定位失败，请您检查您的网络状态").
                            setOnItemSelect(() -> {
                            }).show(getSupportFragmentManager(), "DeleteSureDialog");
                    break;
                case 505:
                    SureDialog.getInstance("AK不存在或者非法，请按照说明文档重新申请AK").
                            setOnItemSelect(() -> {
                            }).show(getSupportFragmentManager(), "DeleteSureDialog");
                    break;
            }
        }
    }

    @Override
    public void setView(int status, LocationAttendanceInfo info, LocationAttendanceSetting setting, LocationAttendanceInfo.AskLeaveSignInfo leaveSignInfo,
                        List<LocationAttendanceInfo.SignInAskLeaves> sign_in_ask_leaves, List<LocationAttendanceInfo.SignInAskLeaves> sign_off_ask_leaves) {
        //初始化都隐藏
        signInLeaveInfo.setVisibility(View.GONE);
        // Both leave containers are hidden first because showSignInLeaveInfo and
        // showSignOffLeaveInfo only ever make them visible.
        signOffLeaveInfo.setVisibility(View.GONE);
        if (info != null && setting != null) {
            // An empty last device number counts as the same device, so the abnormal labels stay
            // hidden.
            if (!TextUtils.isEmpty(info.getLast_device_no()) && !info.getLast_device_no().equals(CommonUtils.getAndroidID(this))) {
                signInAbnormal.setVisibility(View.VISIBLE);
                signOffAbnormal.setVisibility(View.VISIBLE);
            } else {
                signInAbnormal.setVisibility(View.GONE);
                signOffAbnormal.setVisibility(View.GONE);
            }
            clEmpty.setVisibility(View.GONE);
            llAttendance.setVisibility(View.VISIBLE);
            tvSignInTime.setText(String.format("上班时间%s", setting.getSign_in_time()));
            // Null sign and off values become empty strings, so the labels show only their fixed
            // prefix text.
            tvSignTime.setText(String.format("签到时间%s", info.getSign_date() == null ? "" : info.getSign_date()));
            tvSignInAd.setText(String.format("%s", info.getSign_location() == null ? "" : info.getSign_location()));
            tvSignOffTime.setText(String.format("下班时间%s", setting.getSign_off_time() == null ? "" : setting.getSign_off_time()));
            tvOffTime.setText(String.format("签退时间%s", info.getOff_date() == null ? "" : info.getOff_date()));
            tvSignOffAd.setText(String.format("%s", info.getOff_location() == null ? "" : info.getOff_location()));
            llAlter.setVisibility(View.GONE);
            //校外请假签到
            if (leaveSignInfo != null) {
                LocationAttendanceInfo.AskLeaveSignInfo.AskLeaveSignDataBean askLeaveSignData = leaveSignInfo.getAsk_leave_sign_data();
                schoolLeaveContainer.setVisibility(View.VISIBLE);
                if (leaveSignInfo.getSign_type() == 1) {//到校
                    // Leave data that is null, has id 0 or has no created_at counts as not signed
                    // yet, so the sign button is shown instead of the time and address.
                    if (askLeaveSignData == null || askLeaveSignData.getId() == 0 || askLeaveSignData.getCreated_at() == null) {
                        schoolLeaveText.setText("到校");
                        schoolLeaveState.setVisibility(View.GONE);
                        schoolLeaveSign.setVisibility(View.VISIBLE);
                        schoolLeaveAddress.setVisibility(View.GONE);
                    } else {
                        schoolLeaveState.setVisibility(View.VISIBLE);
                        // Example: a time of 08:30 gives the state text -  到校08:30.
                        String time = "-  到校" + askLeaveSignData.getTime();
                        schoolLeaveState.setText(time);
                        schoolLeaveSign.setVisibility(View.GONE);
                        schoolLeaveAddress.setVisibility(View.VISIBLE);
                        schoolLeaveAddress.setText(askLeaveSignData.getLocation());
                    }
                } else if (leaveSignInfo.getSign_type() == 2) {//离校
                    if (askLeaveSignData == null || askLeaveSignData.getId() == 0 || askLeaveSignData.getCreated_at() == null) {
                        schoolLeaveText.setText("离校");
                        schoolLeaveState.setVisibility(View.GONE);
                        schoolLeaveAddress.setVisibility(View.GONE);
                        schoolLeaveSign.setVisibility(View.VISIBLE);
                    } else {
                        schoolLeaveState.setVisibility(View.VISIBLE);
                        schoolLeaveAddress.setVisibility(View.VISIBLE);
                        String time = "-  离校" + askLeaveSignData.getTime();
                        schoolLeaveState.setText(time);
                        schoolLeaveSign.setVisibility(View.GONE);
                        schoolLeaveAddress.setText(askLeaveSignData.getLocation());
                    }
                }
            } else {
                //啥都不显示
                schoolLeaveContainer.setVisibility(View.GONE);
            }
            // The boundary counts as inside. Example: with a radius of 300, distances of 250 and
            // 300 are inside, and 301 sets outSide to true.
            if (BaiduMapUtils.getDistance(mPresenter.getCompanyLatLng(), currentLatLng) <= mPresenter.getRadius()) {
                ivLocationSignInStatus.setBackgroundResource(R.drawable.icon_lt_attendance_dui);
                tvLocationSignInStatusMore.setTextColor(ContextCompat.getColor(this, R.color.background_457ffd));
                // Example: a seven-character address shows its first six characters before the
                // ellipsis; a null address shows only the prefix and the ellipsis.
                tvLocationSignInStatusAddress.setText(String.format("已进入考勤范围%s…", addr != null ? addr.length() > 6 ? addr.substring(0, 6) : addr : ""));
                tvLocationSignInStatusMore.setText("重新定位");
                ivLocationSignOffStatus.setBackgroundResource(R.drawable.icon_lt_attendance_dui);
                tvLocationSignOffStatusMore.setTextColor(ContextCompat.getColor(this, R.color.background_457ffd));
                tvLocationSignOffStatusAddress.setText(String.format("已进入考勤范围%s…", addr != null ? addr.length() > 6 ? addr.substring(0, 6) : addr : ""));
                tvLocationSignOffStatusMore.setText("重新定位");
                // Sign-in is enabled only for sign status 3. Sign-off also needs a status other
                // than 1.
                setSignInSubmitEnable(info.getSign_status() == 3);
                boolean offPass = info.getOff_status() == 3;
                setSignOffSubmitEnable(offPass && status != 1);
                outSide = false;
                // The leave sign is enabled only inside the range; the else branch disables it.
                setLeaveSignInSubmitEnable(true);
            } else {
                outSide = true;
                ivLocationSignInStatus.setBackgroundResource(R.drawable.icon_lt_attendance_fail);
                tvLocationSignInStatusAddress.setText("不在打卡范围内");
                tvLocationSignInStatusMore.setText("查看");
                tvLocationSignInStatusMore.setTextColor(ContextCompat.getColor(this, R.color.background_A8D267));

                ivLocationSignOffStatus.setBackgroundResource(R.drawable.icon_lt_attendance_fail);
                tvLocationSignOffStatusAddress.setText("不在打卡范围内");
                tvLocationSignOffStatusMore.setText("查看");
                tvLocationSignOffStatusMore.setTextColor(ContextCompat.getColor(this, R.color.background_A8D267));

                setSignInSubmitEnable(info.getSign_status() == 3);
                setSignOffSubmitEnable(info.getOff_status() == 3 && status != 1);
                setLeaveSignInSubmitEnable(false);
            }
            //判断签到
            setSignStatus(info.getSign_status() != 3, info.getSign_status(), info.isIs_outside_sign(), info.getSupplement_sign_status()
                    , CommonUtils.checkSignInLeaveInfo(sign_in_ask_leaves, info.getDate(), info.getShould_sign_time(), false));
            // Sign time and address show only once the record is past status 3; the supplement
            // checks at the end can hide them again.
            showSignIn(info.getSign_status() != 3);
            setOffStatus(info.getOff_status() != 3, info.getOff_status(), info.isIs_outside_off(), info.getSupplement_off_status()
                    , CommonUtils.checkSignOffLeaveInfo(sign_off_ask_leaves, info.getDate(), info.getShould_off_time(), false));
            showSignOff(info.getOff_status() != 3);

            // For statuses 1 and 2 the tip reads as done and the abnormal label moves to the left
            // with 15 dp padding. For status 3 the leave rows that cover the due sign time are
            // added.
            switch (info.getSign_status()) {
                case 1:
                case 2:
                    tvSignSignTip.setText("已签到");
                    signInAbnormal.setGravity(Gravity.START);
                    signInAbnormal.setPadding(CommonUtils.dip2px(this, 15), 0, 0, 0);
                    break;
                //需要签到
                case 3:
                    showSignInLeaveInfo(sign_in_ask_leaves, info.getDate(), info.getShould_sign_time());
                    tvSignSignTip.setText("签到");
                    break;
                case 0:
                default:
                    break;
            }

            switch (info.getOff_status()) {
                case 1:
                case 2:
                    tvSignOffTip.setText("已签退");
                    signOffAbnormal.setGravity(Gravity.START);
                    // The sign-off abnormal label uses 36 dp left padding, compared with 15 dp for
                    // sign-in.
                    signOffAbnormal.setPadding(CommonUtils.dip2px(this, 36), 0, 0, 0);
                    break;
                //需要签退
                case 3:
                    showSignOffLeaveInfo(sign_off_ask_leaves, info.getDate(), info.getShould_off_time());
                    tvSignOffTip.setText("签退");
                    break;
                case 0:
                default:
                    break;
            }

            // The sign-in button and its location row exist only while sign-in is still due.
            if (info.getSign_status() == 3) {
                btnSign.setVisibility(View.VISIBLE);
                llLocationSignInStatus.setVisibility(View.VISIBLE);
            } else {
                llLocationSignInStatus.setVisibility(View.GONE);
                btnSign.setVisibility(View.GONE);
            }
            boolean offVisible = info.getOff_status() == 3;
            if (offVisible) {
                btnOff.setVisibility(View.VISIBLE);
                // The sign-off location row is hidden when status is 1, even if sign-off is still
                // due.
                llLocationSignOffStatus.setVisibility(status != 1 ? View.VISIBLE : View.GONE);
            } else {
                // When sign-off is not due, both buttons are hidden. For sign status 3 or 0, the
                // sign-in label is redrawn as status 3 with outSide false, which shows the
                // not-signed text.
                btnOff.setVisibility(View.GONE);
                btnSign.setVisibility(View.GONE);
                if (info.getSign_status() == 3 || info.getSign_status() == 0) {
                    llLocationSignInStatus.setVisibility(View.GONE);
                    setSignStatus(true, 3, false, info.getSupplement_sign_status()
                            , CommonUtils.checkSignInLeaveInfo(sign_in_ask_leaves, info.getDate(), info.getShould_sign_time(), false));
                }
                llLocationSignOffStatus.setVisibility(View.GONE);
            }
            // Statuses 1 and 2 grey the sign-in point and blue the sign-off point, and status 3
            // reverses this. Any other value keeps the colors from the previous call.
            switch (status) {
                case 1:
                case 2:
                    setSignInPointColor(true);
                    setSignOffPointColor(false);
                    break;
                case 3:
                    setSignInPointColor(false);
                    setSignOffPointColor(true);
                    break;
            }
            //有补签状态时不显示时间和地址
            if (info.getSupplement_sign_status() != null) {
                tvSignTime.setVisibility(View.GONE);
                tvSignInAd.setVisibility(View.GONE);
            }
            if (info.getSupplement_off_status() != null) {
                tvOffTime.setVisibility(View.GONE);
                tvSignOffAd.setVisibility(View.GONE);
            }
        } else {
            // Empty state: the details are hidden and both buttons disabled. The leave sign flag
            // and outSide keep their previous values.
            clEmpty.setVisibility(View.VISIBLE);
            llAttendance.setVisibility(View.GONE);
            tvSignInTime.setText("上班时间");
            showSignIn(false);
            tvSignOffTime.setText("下班时间");
            showSignOff(false);
            llAlter.setVisibility(View.GONE);
            setSignInSubmitEnable(false);
            setSignOffSubmitEnable(false);
            llLocationSignInStatus.setVisibility(View.GONE);
            llLocationSignOffStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the rows only for a non-empty list. A leave adds a row when the due moment, date
     * plus should_sign_time parsed without seconds, lies between start and end inclusive. Example:
     * a leave from 08:00 to 12:00 with a due time of 09:00 gives the row leave type, start, 至,
     * end. A null or empty list leaves the container hidden by setView.
     */
    private void showSignInLeaveInfo(List<LocationAttendanceInfo.SignInAskLeaves> sign_in_ask_leaves, String date, String should_sign_time) {
        if (sign_in_ask_leaves != null && !sign_in_ask_leaves.isEmpty()) {
            signInLeaveInfo.removeAllViews();
            for (LocationAttendanceInfo.SignInAskLeaves leaves : sign_in_ask_leaves) {
                long customStart = CommonUtils.getCurrentTime(leaves.getStart_time());
                long customEnd = CommonUtils.getCurrentTime(leaves.getEnd_time());
                long customCurrent = CommonUtils.getCurrentTimeNoSecond(date + " " + should_sign_time);
                if (customCurrent >= customStart && customCurrent <= customEnd) {
                    //满足条件才显示
                    signInLeaveInfo.setVisibility(View.VISIBLE);
                    String content = leaves.getLeave_type() + CommonUtils.conversionTimeNoYear(leaves.getStart_time()) + "至" + CommonUtils.conversionTimeNoYear(leaves.getEnd_time());
                    TextView textView = new TextView(this);
                    textView.setTextSize(14);
                    textView.setText(content);
                    textView.setTextColor(getResources().getColor(R.color.text_color_495263));
                    signInLeaveInfo.addView(textView);
                }
            }
        }
    }

    /**
     * Same matching as the sign-in version, run on the sign-off list passed in by setView and
     * checked against the due off time.
     */
    private void showSignOffLeaveInfo(List<LocationAttendanceInfo.SignInAskLeaves> sign_in_ask_leaves, String date, String should_off_time) {
        if (sign_in_ask_leaves != null && !sign_in_ask_leaves.isEmpty()) {
            signOffLeaveInfo.removeAllViews();
            for (LocationAttendanceInfo.SignInAskLeaves leaves : sign_in_ask_leaves) {
                long customStart = CommonUtils.getCurrentTime(leaves.getStart_time());
                long customEnd = CommonUtils.getCurrentTime(leaves.getEnd_time());
                long customCurrent = CommonUtils.getCurrentTimeNoSecond(date + " " + should_off_time);
                if (customCurrent >= customStart && customCurrent <= customEnd) {
                    //满足条件才显示
                    signOffLeaveInfo.setVisibility(View.VISIBLE);
                    String content = leaves.getLeave_type() + CommonUtils.conversionTimeNoYear(leaves.getStart_time()) + "至" + CommonUtils.conversionTimeNoYear(leaves.getEnd_time());
                    TextView textView = new TextView(this);
                    textView.setTextSize(14);
                    textView.setText(content);
                    textView.setTextColor(getResources().getColor(R.color.text_color_495263));
                    signOffLeaveInfo.addView(textView);
                }
            }
        }
    }

    @Override
    public void setSyncDate(String newDate) {
        tvDate.setText(newDate);
    }

    public void setSignInPointColor(boolean isGray) {
        // true draws the grey shape and false the blue one. setView calls this together with
        // setSignOffPointColor with opposite values.
        signInPoint.setBackgroundResource(isGray ? R.drawable.gray_shape_corner : R.drawable.blue_shape_corner);

    }

    public void setSignOffPointColor(boolean isGray) {
        signOffPoint.setBackgroundResource(isGray ? R.drawable.gray_shape_corner : R.drawable.blue_shape_corner);
    }

    public void showSignIn(boolean visible) {
        // Switches sign-in time and address together; tvSignStatus is handled separately by
        // setSignStatus.
        tvSignTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvSignInAd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showSignOff(boolean visible) {
        tvOffTime.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvSignOffAd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSignInSubmitEnable(boolean enable) {
        // The flag and the background must change together, so enabling should always go through
        // this method, not through the field.
        signIfButtonClickable = enable;
        btnSign.setBackgroundResource(enable ? R.drawable.bg_lt_can_attendance : R.drawable.bg_lt_cant_attendance);
    }

    public void setSignOffSubmitEnable(boolean enable) {
        signOffButtonClickable = enable;
        btnOff.setBackgroundResource(enable ? R.drawable.bg_lt_can_attendance : R.drawable.bg_lt_cant_attendance);
    }

    public void setLeaveSignInSubmitEnable(boolean enable) {
        // Only the flag changes; the leave button's look stays the same.
        schoolLeaveClickable = enable;
    }

    /**
     * A non-null supplement status wins over the record status. The value "4" shows the made-up
     * sign in blue; any other value shows the leave type if there is one, otherwise the late text.
     * Without a supplement, status 1 shows done in blue. Outside the range it becomes the leave
     * type on the green-line shape when there is one, otherwise the out-of-range text. Status 2
     * shows the leave type or late, and status 3 shows not signed in orange. Other statuses keep
     * the previous text.
     */
    public void setSignStatus(boolean visible, int status, boolean outSide, String supplementSignStatus, String leaveType) {
        if (visible) {
            tvSignStatus.setVisibility(View.VISIBLE);
            if (supplementSignStatus == null) {
                if (status == 1) {//已签到
                    tvSignStatus.setText(outSide ? "范围外" : "已签到");
                    if (outSide) {
                        if (!TextUtils.isEmpty(leaveType)) {
                            tvSignStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_fd747b));
                            tvSignStatus.setBackgroundResource(R.drawable.corner_dartk_green_line_shape);
                            tvSignStatus.setText(leaveType);
                        } else {
                            tvSignStatus.setBackgroundResource(R.drawable.corner_blue_line_shape);
                            tvSignStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_457ffd));
                        }
                    } else {
                        tvSignStatus.setBackgroundResource(R.drawable.corner_blue_line_shape);
                        tvSignStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_457ffd));
                    }
                }
                if (status == 2 || status == 3) {
                    // The orange look is set first for both statuses so that only the leave-type
                    // case needs to override it.
                    tvSignStatus.setBackgroundResource(R.drawable.corner_origin_line_shape);
                    tvSignStatus.setTextColor(ContextCompat.getColor(this, R.color.background_feb64d));
                    if (status == 2) {
                        if (!TextUtils.isEmpty(leaveType)) {
                            tvSignStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_fd747b));
                            tvSignStatus.setBackgroundResource(R.drawable.corner_dartk_green_line_shape);
                            tvSignStatus.setText(leaveType);
                        } else {
                            tvSignStatus.setText("迟到");
                        }
                    } else {
                        tvSignStatus.setText("未签到");

                    }
                }
            } else {
                // The value is non-null in this branch, so calling equals on it cannot throw.
                if (supplementSignStatus.equals("4")) {
                    tvSignStatus.setText("已签到(补签)");
                    tvSignStatus.setBackgroundResource(R.drawable.corner_blue_line_shape);
                    tvSignStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_457ffd));
                } else {
                    if (!TextUtils.isEmpty(leaveType)) {
                        tvSignStatus.setText(leaveType);
                        tvSignStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_fd747b));
                        tvSignStatus.setBackgroundResource(R.drawable.corner_dartk_green_line_shape);
                    } else {
                        tvSignStatus.setText("迟到");
                        tvSignStatus.setBackgroundResource(R.drawable.corner_origin_line_shape);
                        tvSignStatus.setTextColor(ContextCompat.getColor(this, R.color.background_feb64d));
                    }
                }
            }
        } else {
            tvSignStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Same precedence as setSignStatus, applied to the check-out label. Status 2 without a leave
     * type shows the early-leave text.
     */
    public void setOffStatus(boolean visible, int status, boolean outSide, String supplementOffStatus, String leaveType) {
        if (visible) {
            tvOffStatus.setVisibility(View.VISIBLE);
            if (supplementOffStatus == null) {
                if (status == 1) {//已签退
                    tvOffStatus.setText(outSide ? "范围外" : "已签退");
                    if (outSide) {
                        if (!TextUtils.isEmpty(leaveType)) {
                            tvOffStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_fd747b));
                            tvOffStatus.setBackgroundResource(R.drawable.corner_dartk_green_line_shape);
                            tvOffStatus.setText(leaveType);
                        } else {
                            tvOffStatus.setBackgroundResource(R.drawable.corner_blue_line_shape);
                            tvOffStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_457ffd));
                        }
                    } else {
                        tvOffStatus.setBackgroundResource(R.drawable.corner_blue_line_shape);
                        tvOffStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_457ffd));
                    }
                }
                if (status == 2 || status == 3) {
                    tvOffStatus.setBackgroundResource(R.drawable.corner_origin_line_shape);
                    tvOffStatus.setTextColor(ContextCompat.getColor(this, R.color.background_feb64d));
                    if (status == 2) {
                        if (!TextUtils.isEmpty(leaveType)) {
                            tvOffStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_fd747b));
                            tvOffStatus.setBackgroundResource(R.drawable.corner_dartk_green_line_shape);
                            tvOffStatus.setText(leaveType);
                        } else {
                            tvOffStatus.setText("早退");
                        }
                    } else {
                        tvOffStatus.setText("未签到");
                    }
                }
            } else {
                // As in setSignStatus, only the supplement value "4" counts as a made-up sign;
                // every other non-null value falls back to the leave type or the early-leave text.
                if (supplementOffStatus.equals("4")) {
                    tvOffStatus.setText("已签退(补签)");
                    tvOffStatus.setBackgroundResource(R.drawable.corner_blue_line_shape);
                    tvOffStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_457ffd));
                } else {
                    if (!TextUtils.isEmpty(leaveType)) {
                        tvOffStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_fd747b));
                        tvOffStatus.setBackgroundResource(R.drawable.corner_dartk_green_line_shape);
                        tvOffStatus.setText(leaveType);
                    } else {
                        tvOffStatus.setText("早退");
                        tvOffStatus.setBackgroundResource(R.drawable.corner_origin_line_shape);
                        tvOffStatus.setTextColor(ContextCompat.getColor(this, R.color.background_feb64d));
                    }
                }
            }
        } else {
            tvOffStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(String title) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(title);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * Starts as true so a fix that arrives before the first onResume still requests the record.
     */
    private boolean resume = true;

    @Override
    public void onResume() {
        super.onResume();
        resume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resume = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mPresenter.getFirstInfo();
        }
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }
}
