/*
 * Map screen for signing in or off by location. The sign type is read from the intent before
 * creation. initData gets the map and asks the presenter for location permission; initLocation,
 * which the presenter can call and the relocate button also calls, starts a one-shot location
 * request. Its listener stores the point and address and asks the presenter for the attendance
 * setting. That setting returns through setStatus, which draws the allowed circle, checks whether
 * the user is inside it and sets the flags the submit button reads. An AttendanceBus event closes
 * the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.entry.bus.AttendanceBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMapContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceMapPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.BaiduMapUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.orhanobut.logger.Logger;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationAttendanceMapActivity extends WEActivity<LocationAttendanceMapPresenter>
    implements LocationAttendanceMapContract.View {

  /**
   * Values of the intent "type" extra; SIGN_IN is the default when the extra is absent.
   */
  public static final int SIGN_IN =1;
  public static final int SIGN_OFF =2;

  @BindView(R.id.mMapView)
  MapView mMapView;
  @BindView(R.id.tv_iszai)
  TextView tvIsZai;
  @BindView(R.id.tv_location)
  TextView tvLocation;
  @BindView(R.id.tv_map_attendance_scope)
  TextView tvMapAttendanceScope;
  @BindView(R.id.tv_map_attendance_status)
  TextView tvMapAttendanceStatus;
  @BindView(R.id.resetLocation)
  TextView btnReLocation;
  @BindView(R.id.btn_submit)
  TextView btnSubmit;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.bottom_info)
  LinearLayout bottomInfo;

  private BaiduMap mBaiduMap = null;
  private InfoWindow mInfoWindow = null;
  // 初始化全局 bitmap 信息
  private BitmapDescriptor currentIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_lt_map_mine);
  private BitmapDescriptor companyIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_lt_map_company);

  private LoadingDialog mDialog;
  private LocationClient locationClient;
  private LocationListener myLocationListener;
  private MyLocationData locData;

  private int mSignType;
  /**
   * currentPt and addr are set only by a successful location callback and stay null until then.
   */
  private LatLng currentPt;
  private String addr;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate so mSignType is already set during any work that creation
    // triggers.
    mSignType = getIntent().getIntExtra("type",SIGN_IN);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int initView() {
    return R.layout.activity_location_attendance_map;
  }

  @Override
  public void initData() {
    title.setText("定位显示");
    mBaiduMap = mMapView.getMap();
    // Location is not started here; this only starts the permission request.
    mPresenter.getLocationPermission(getSupportFragmentManager());
  }

  @OnClick({R.id.back, R.id.btn_submit,R.id.resetLocation})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.resetLocation:
        // The dialog is dismissed by the listener's next callback, whether or not the fix
        // succeeds.
        showLoading("重新定位中");
        initLocation();
        break;
      case R.id.btn_submit:
        // Stays false until setStatus has run, so taps before a fix and a setting have arrived are
        // ignored.
        if(!signButtonClickable){
          return;
        }
        if(mSignType==SIGN_IN){
          // sign_out is true when the user is outside the radius, so the presenter learns whether
          // this is an out-of-range sign.
          mPresenter.signIn(currentPt,addr,getSupportFragmentManager(),sign_out);
        }else if(mSignType ==SIGN_OFF){
          mPresenter.signOff(currentPt,addr,getSupportFragmentManager(),sign_out);
        }
        break;
    }
  }

  boolean signButtonClickable = false;
  @Override
  public void setStatus(int login_sign_out_status, LocationAttendanceSetting setting) {
    // For sign-off, status 1 greys the button and blocks submit, and any other value enables it;
    // sign-in is always enabled.
    if(mSignType==SIGN_OFF){
      btnSubmit.setText("签退");
      if(login_sign_out_status ==1){
        signButtonClickable = false;
        btnSubmit.setBackgroundResource(R.drawable.gray_18_corner_solid);
      }else{
        signButtonClickable = true;
        btnSubmit.setBackgroundResource(R.drawable.blue_18_corner_solid);
      }
    }else{
      btnSubmit.setText("签到");
      signButtonClickable = true;
      btnSubmit.setBackgroundResource(R.drawable.blue_18_corner_solid);
    }


    // The setting carries coordinates as strings; parseDouble throws if either one is not numeric.
    LatLng scope = new LatLng(Double.parseDouble(setting.getLatitude()),Double.parseDouble(setting.getLongitude()));
    CircleOptions cc = new CircleOptions().center(scope)
        .radius(setting.getRadius())
        .fillColor(0x99B2B6B4)
        .stroke(new Stroke(3, 0xFF39ACFF));
    MarkerOptions ooB = new MarkerOptions().position(scope).icon(companyIcon);
    // Clearing first keeps a relocation from stacking old circles and markers, including the
    // previous user marker.
    mBaiduMap.clear();
    mBaiduMap.addOverlay(cc);
    mBaiduMap.addOverlay(ooB);

    // The same radius both draws the circle and decides the check; with a radius of 200, a
    // distance of 150 counts as inside and 250 as outside, and equality counts as inside.
    double scopeValue = BaiduMapUtils.getDistance(scope,currentPt);
    if(scopeValue <=setting.getRadius()){
      tvIsZai.setText("(在");
      tvMapAttendanceScope.setTextColor(ContextCompat.getColor(this,R.color.text_color_457ffd));
      tvMapAttendanceStatus.setBackgroundResource(R.drawable.blue_18_corner_solid);
      tvMapAttendanceStatus.setText("正常");
      View view = LayoutInflater.from(this).inflate(R.layout.layout_into_attendance_scope_windows,null);
      mInfoWindow = new InfoWindow(
          view, currentPt, -47);
      // The button is made clickable in both branches; whether submit acts still depends on
      // signButtonClickable.
      btnSubmit.setClickable(true);
      mBaiduMap.showInfoWindow(mInfoWindow);
      // In range means a normal sign, so the out-of-range flag is cleared.
      sign_out = false;
    }else{
      tvIsZai.setText("(不在");
      tvMapAttendanceScope.setTextColor(Color.parseColor("#FEB64D"));
      tvMapAttendanceStatus.setBackgroundResource(R.drawable.origin_18_corner_solid);
      tvMapAttendanceStatus.setText("异常");
      btnSubmit.setClickable(true);
      // Out of range still allows submitting, but it is sent flagged as an out-of-range sign.
      sign_out = true;
    }
    tvLocation.setText(addr);
    locData = new MyLocationData.Builder().accuracy(35).latitude(currentPt.latitude).longitude(currentPt.longitude).build();
    MapStatus.Builder builder = new MapStatus.Builder();
    builder.target(currentPt);
    builder.zoom(17.0f);
    // Centres the camera on the user at zoom 17 once the overlays are in place.
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    mBaiduMap.setMyLocationData(locData);

    // The user's marker is added last so it is drawn over the circle and site marker.
    MarkerOptions ooA = new MarkerOptions().position(currentPt).icon(currentIcon);
    mBaiduMap.addOverlay(ooA);
  }

  /**
   * Defaults to true, so until setStatus finds the user in range the flag reports out of range.
   */
  boolean sign_out = true;

  @Override
  public void initLocation() {
    // Each call builds a new client and listener; onDestroy releases only the most recent pair.
    locationClient = new LocationClient(this);
    LocationClientOption option = new LocationClientOption();
    myLocationListener = new LocationListener();
    locationClient.registerLocationListener(myLocationListener);

    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
    option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
    option.setScanSpan(0);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
    option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
    option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
    option.setIgnoreKillProcess(true);//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认不杀死
    option.setIsNeedLocationDescribe(true);//可选，是否需要位置描述信息，默认为不需要，即参数为false
    option.setIsNeedLocationPoiList(true);//可选，是否需要POI信息，默认为不需要，即参数为false
    option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
    option.setOpenGps(true);//可选，默认false，设置是否开启Gps定位
    option.setOpenAutoNotifyMode();//可选，默认false，设置是否开启扫描结果汇报，如果开启会定期上传扫描结果信息，请注意流量消耗
    option.setOpenAutoNotifyMode(3000, 1, 1);//可选，扫描结果汇报的频率为3秒一次，最小距离差为1米

    locationClient.setLocOption(option);
    // The result arrives asynchronously in LocationListener.onReceiveLocation.
    locationClient.start();
  }


  private class LocationListener extends BDAbstractLocationListener {
    @Override
    public void onReceiveLocation(BDLocation location){
      // Dismissed first so the dialog closes on failure as well as on success.
      hideLoading();
      Logger.d(location.getLocType());
      // Only network and GPS fixes count as success; every other result type, such as an offline
      // or error code, is treated as failure.
      if (location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeGpsLocation) {
        ToastUtil.showToast(LocationAttendanceMapActivity.this, "定位成功");
        currentPt = new LatLng(location.getLatitude(),location.getLongitude());
        addr=location.getAddrStr();
        tvMapAttendanceStatus.setVisibility(View.VISIBLE);
        // The setting is requested only after currentPt exists, because setStatus measures the
        // distance from it.
        mPresenter.getSetting();
      } else {
        ToastUtil.showToast(LocationAttendanceMapActivity.this,"定位失败");
      }
      // Stopped after each callback, so the relocate button starts a fresh request.
      locationClient.stop();
    }


  }
  @Override
  public void showLoading(String text) {
    if (mDialog == null){
      mDialog = new LoadingDialog(this);
    }
    mDialog.show(text);
  }

  @Override
  public void hideLoading() {
    if (mDialog!=null){
      mDialog.dismiss();
    }
  }

  @Override
  public void jumpActivity(Intent intent) {
    UiUtils.startActivity(intent);
  }

  @Override
  public void finished() {
    Log.e("msg","map finished");
    // Reports success to a caller that opened this screen for a result.
    setResult(RESULT_OK);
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

  @Override
  public void onResume() {
    super.onResume();
    //在activity执行onResume时必须调用mMapView. onResume ()
    if (null != mMapView)mMapView.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Keeps the map view paused together with the activity.
    if (null !=mMapView)mMapView.onPause();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresh(AttendanceBus bus){
    // Any AttendanceBus event closes this screen; useEventBus returning true opts the screen in to
    // receiving it.
    finish();
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // 退出时销毁定位
    if (null != mMapView)mMapView.onDestroy();
    // The client is null if location never started, for example when permission was not granted.
    if (locationClient != null) {
      locationClient.unRegisterLocationListener(myLocationListener);
      if (locationClient.isStarted()) {
        locationClient.stop();
      }
    }
  }
}
