/*
 * Shows a health-information collection form in a RecyclerView, requires a device location before
 * the form can be submitted when the form asks for one, and lets a non-teacher step through a
 * cached list of students. onCreate fills the state fields from the intent before super.onCreate
 * runs, and initData and requestRefresh pass that state to the presenter to load the form. The
 * presenter-facing View methods (setAdapter, canEditor, checkLocation) install the list and decide
 * whether the submit title is usable. checkLocation leads to checkPermission, which opens location
 * settings, asks for permission, or starts the location client through the permissions dispatcher.
 * The location listener hands coordinates and an address to the presenter and re-enables submit.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.StuCache;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthInputPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectInputAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ConfirmDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提交健康信息
 */
public class HealthInputActivity extends WEActivity<HealthInputPresenter> implements HealthInputContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rcy_health_input)
    RecyclerView rcyHealthInput;
    /**
     * Enabled state is kept by checkStu so that stepping stays inside the cached student list.
     */
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.previous)
    TextView previous;
    /**
     * Bar holding previous/next; visible only when a cached student list came in with the intent.
     */
    @BindView(R.id.health_bottom_func)
    LinearLayout bottomFunc;
    /**
     * Shown when the form is read-only; canEditor always sets it to the opposite visibility of the
     * submit title.
     */
    @BindView(R.id.ll_editor_tip)
    LinearLayout llEditorTip;

    /**
     * Its current time, formatted as YEAR_EN, is compared with date in initData to decide whether
     * the form is editable.
     */
    @Inject
    SyncTime syncTime;
    private LoadingDialog mDialog;
    /**
     * Push intents force this to true, and a normal intent without the extra also gives true.
     */
    private boolean isTeacher = false;
    private String date = "";
    /**
     * Student whose form is shown; 0 when the intent has no stu_id, and replaced by checkStu and
     * the previous/next handlers.
     */
    private int stu_id = 0;
    private boolean canEditor = false;
    private LocationClient locationClient; //定位SDK的核心类
    private String className = ""; //班级名称
    private String stuName = ""; //学生名称

    /**
     * Read from the intent only for non-teachers; null means no previous/next stepping.
     */
    private List<StuCache> cacheStuIds; //缓存的学生列表

    @Override
    public void initData() {
        // Editing is allowed only when the form's date string equals today's formatted date; any
        // other date gives a read-only form.
        canEditor = date.equals(TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, syncTime.getCurTime()));
        title.setText("健康信息采集表");
        rightTitle.setText("提交");
        // With a cache, the bottom bar is shown and checkStu sets the previous/next enabled state
        // for the starting student.
        if (cacheStuIds != null){
            bottomFunc.setVisibility(View.VISIBLE);
            checkStu(stu_id, stuName);
        }else {
            bottomFunc.setVisibility(View.GONE);
        }

        mPresenter.getHealthCollectForm(isTeacher, date, stu_id, canEditor, className, stuName);
    }

    @Override
    public void canEditor(boolean editor) {
        // Posted to the UI thread so the presenter can call this from a background thread.
        runOnUiThread(() -> {
            rightTitle.setVisibility(editor ? View.VISIBLE : View.GONE);
            llEditorTip.setVisibility(editor ? View.GONE : View.VISIBLE);
        });

    }

    @Override
    public String curDate() {
        return date;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A push opens the form as a teacher with only a date from the extras, so no student id,
        // names or cache are set.
        if(getIntent().getBooleanExtra("push", false)) {
            Bundle bundle = getIntent().getExtras();
            isTeacher = true;
            date = bundle.getString("date","");
        }else {
            isTeacher = getIntent().getBooleanExtra("isTeacher",true);
            date = getIntent().getStringExtra("date");
            stu_id = getIntent().getIntExtra("stu_id", 0);
            // Class name, student name and the cached list are read only for a non-teacher viewer.
            if (!isTeacher){
                className = getIntent().getStringExtra("className");
                stuName = getIntent().getStringExtra("stuName");
                cacheStuIds = (List<StuCache>) getIntent().getSerializableExtra("cacheStuIds");
            }
        }
        // Runs after the fields are filled, so they already hold the intent values when setup
        // continues.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void requestRefresh() {
        // Reloads for the current stu_id after previous/next changed it; canEditor is passed as
        // computed in initData, not recomputed.
        mPresenter.getHealthCollectForm(isTeacher, date, stu_id,canEditor, className, stuName);
        checkStu(stu_id, stuName);
    }

    /**
     * Does nothing without a cache. Otherwise enables both buttons, then disables previous when id
     * is the first cached id and next when it is the last. Example: ids [5, 8, 9] with id 5
     * disables previous only, id 9 disables next only, and a single entry [5] disables both; an
     * empty list leaves both enabled. Also records id and name as the current student.
     */
    public  void checkStu(int id, String name){
        if (cacheStuIds != null){
            next.setEnabled(true);
            previous.setEnabled(true);
            if (!cacheStuIds.isEmpty()){
                previous.setEnabled(id != cacheStuIds.get(0).getId());
                next.setEnabled(id != (cacheStuIds.get(cacheStuIds.size()-1).getId()));
            }
            stu_id = id;
            stuName = name;
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_health_input;
    }

    @Override
    public void showLoading(String msg) {
        // Created once on first use and reused for later messages.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(msg);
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

    @OnClick({R.id.back, R.id.right_title, R.id.next, R.id.previous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.right_title:
                // Submits the form for whichever student is currently shown.
                mPresenter.submit(stu_id);
                break;
            case R.id.next:
                //下一个
                if (cacheStuIds == null || cacheStuIds.isEmpty()) break;
                int i = 0;
                for (int j= 0 ; j < cacheStuIds.size(); j++ ){
                    if (cacheStuIds.get(j).getId() == stu_id){
                        i = j;
                        break;
                    }
                }
                stu_id = cacheStuIds.get(i+1).getId();
                stuName = cacheStuIds.get(i+1).getName();
                requestRefresh();
                break;
            case R.id.previous:
                //上一个
                if (cacheStuIds == null || cacheStuIds.isEmpty()) break;
                int m = 0;
                for (int k= 0 ; k < cacheStuIds.size(); k++ ){
                    if (cacheStuIds.get(k).getId() == stu_id){
                        m = k;
                        break;
                    }
                }
                stu_id = cacheStuIds.get(m-1).getId();
                stuName = cacheStuIds.get(m-1).getName();
                requestRefresh();
                break;
        }
    }

    @Override
    public void checkLocation(boolean location) {
        // When the form needs a location, submit is greyed and disabled first. A teacher always
        // re-checks permission and location; a non-teacher does so only if the presenter has no
        // location yet, otherwise submit is re-enabled in blue. With false nothing changes.
        if(location){
            rightTitle.setTextColor(getResources().getColor(R.color.text_color_b2b6bd));
            rightTitle.setEnabled(false);
            if (isTeacher)
                checkPermission();
            else if(!mPresenter.hasLocation()) {
                checkPermission();
            }else{
                rightTitle.setTextColor(getResources().getColor(R.color.text_color_457ffd));
                rightTitle.setEnabled(true);
            }
        }
    }

    @Override
    public void setAdapter(HealthCollectInputAdapter mAdapter, boolean location) {
        // Location gating is applied before the list is installed, so submit is never briefly
        // usable.
        checkLocation(location);
        rcyHealthInput.setLayoutManager(new LinearLayoutManager(this));
        rcyHealthInput.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rcyHealthInput);
        rcyHealthInput.addItemDecoration(CommonUtils.setDivideDecoration(this, 12));
        mAdapter.setEmptyView(R.layout.empty_view, rcyHealthInput);
        // A location footer is added only when the presenter reports a location form, built for
        // the current editability.
        if(mPresenter.isLocation()){
            mAdapter.addFooterView(mPresenter.createLocationFootView(mPresenter.isCanEditor()));
        }
    }

    /**
     * 生成一个定位监听器
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Success types enable submit, pass latitude, longitude and the
         * province+city+district+street string to the presenter, then stop the client so the 1 s
         * scan ends. The listed failure codes each show a dialog with a no-op confirm and stop the
         * client, leaving submit disabled. Any other code is ignored and the client keeps running.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            int errorCode = location.getLocType();
            switch (errorCode) {
                case BDLocation.TypeGpsLocation: //GPS定位结果
                case BDLocation.TypeNetWorkLocation: //网络定位结果
                case 66: //离线定位结果
                    rightTitle.setTextColor(getResources().getColor(R.color.text_color_457ffd));
                    rightTitle.setEnabled(true);
                    double latitude = location.getLatitude();    //获取纬度信息
                    double longitude = location.getLongitude();    //获取经度信息
                    String p = location.getProvince();
                    String c = location.getCity();
                    String d = location.getDistrict();
                    String s = location.getStreet();
                    mPresenter.setLocation(latitude, longitude, p+c+d+s);
                    if (locationClient != null)
                        locationClient.stop();
                    break;
                case 67: //离线定位失败
                    SureDialog.getInstance("定位失败，请您检查您的网络状态")
                            .setOnItemSelect(() -> { })
                            .show(getSupportFragmentManager(), "DeleteSureDialog");
                    locationClient.stop();
                    break;
                case BDLocation.TypeServerError: //定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限
                    SureDialog.getInstance("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限")
                            .setOnItemSelect(() -> { })
                            .show(getSupportFragmentManager(), "DeleteSureDialog");
                    locationClient.stop();
                    break;
                case 63: //网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位
                    SureDialog.getInstance("网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位")
                            .setOnItemSelect(() -> { })
                            .show(getSupportFragmentManager(), "DeleteSureDialog");
                    locationClient.stop();
                    break;
                case 62: //无法获取有效定位依据
                    SureDialog.getInstance("定位失败，无法获取任何有效定位依据")
                            .setOnItemSelect(() -> { })
                            .show(getSupportFragmentManager(), "DeleteSureDialog");
                    locationClient.stop();
                    break;
                case 505:  //AK不存在或者非法，请按照说明文档重新申请AK
                    SureDialog.getInstance("AK不存在或者非法，请按照说明文档重新申请AK")
                            .setOnItemSelect(() -> { })
                            .show(getSupportFragmentManager(), "DeleteSureDialog");
                    locationClient.stop();
                    break;
            }
        }
    }

    /**
     * 定位参数设置
     */
    public void initLocationOption() {
        //百度定位
        //设置定位参数包括：定位模式、返回坐标类型、是否打开GPS、是否返回地址信息、位置描述信息
        if (locationClient == null) {
            // The client, listener and options are built only on the first call; later calls just
            // start the same client again.
            locationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
            //LocationClientOption
            LocationClientOption option = new LocationClientOption();
            MyLocationListener myLocationListener = new MyLocationListener();
            locationClient.registerLocationListener(myLocationListener); //注册监听函数
            //设置定位模式：高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回经纬度坐标类型：bd09ll 百度经纬度坐标
            option.setCoorType("bd09ll");
            //设置发起定位请求的间隔，单位ms
            option.setScanSpan(1000);
            option.setIsNeedAddress(true);//需要地址信息
            option.setIsNeedLocationDescribe(true);//需要地址描述
            option.setNeedDeviceDirect(false);//不需要设备方向结果
            option.setLocationNotify(true);//GPS有效时按1S/1次频率输出GPS结果
            option.setIgnoreKillProcess(true);//stop的时候不杀死定位进程
            option.setIsNeedLocationDescribe(true);//需要位置描述信息
            option.setIsNeedLocationPoiList(true);//需要POI结果
            option.SetIgnoreCacheException(false);//收集CRASH信息
            option.setOpenGps(true);//开启Gps定位
            option.setIsNeedAltitude(false);//不需要海拔信息
            option.setOpenAutoNotifyMode();//开启位置变化时自动回调
            //自动回调的最短间隔3000ms，距离变化1米，灵敏度高
            option.setOpenAutoNotifyMode(3000, 1, 1);
            locationClient.setLocOption(option);
        }
        // Started on every call; the listener stops it after the first success or a handled error.
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        // Stopped here so no further location callbacks reach a destroyed activity.
        if (locationClient != null)
            locationClient.stop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Picker result: a null intent is ignored, otherwise the chosen paths and the
        // original-size flag go to the presenter.
        if (requestCode == 101) {
            if(data == null){
                return;
            }
            List<DynamicPhoto> photos = new ArrayList<>();
            List<String> mSelectPics = Matisse.obtainPathResult(data);
            boolean isOriginal = Matisse.obtainOriginalState(data);
            for (String url : mSelectPics) {
                DynamicPhoto photo = new DynamicPhoto();
                photo.setPath(url);
                photo.setOriginal(isOriginal);
                photos.add(photo);
            }
            mPresenter.setImageNewData(mSelectPics, isOriginal);
        }else if (requestCode == 136){ //手动跳转到开启GPS定位
            if (CommonUtils.isOPen(this)){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1*1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                checkPermission();
                            }
                        });

                    }
                }).start();
            }
        }
        // Called for every request code, after the codes handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so a pending location-permission request can start location when
        // granted.
        HealthInputActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }

    /**
     * 判断是否缺少某个权限
     */
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_DENIED;
    }
    /**
     * 判断是否已拥有全部定位权限
     */
    public boolean checkPermissions() {
        // Both coarse and fine are required; the first one missing returns false.
        String pers[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        for (String str : pers) {
            if (lacksPermission(str)) {
                return false;
            }
        }
        return true;
    }
    /**
     * 检查定位服务与定位权限
     */
    @Override
    public void checkPermission() {
        // Services off leads to a dialog whose confirm opens location settings with request 136;
        // services on but a permission missing leads to a dialog whose confirm goes through the
        // dispatcher, which asks for it; both present starts location directly. Cancel does
        // nothing in either dialog.
        if (CommonUtils.isOPen(this)) {
            // 检查 定位权限是否开启
            if (checkPermissions()) {
                HealthInputActivityPermissionsDispatcher.initLocationOptionWithPermissionCheck(this);
                // 请求打开定位权限
            } else {
                ConfirmDialog referenceDialog = new ConfirmDialog("定位授权未开启，无法提交表单，是否开启");
                referenceDialog.setListener(new ViewInterface() {
                    @Override
                    public void callback(View view) {
                        switch (view.getId()) {
                            case R.id.cancel:
                                break;
                            case R.id.sure:
                                HealthInputActivityPermissionsDispatcher.initLocationOptionWithPermissionCheck(HealthInputActivity.this);
                                break;
                            default:
                                break;
                        }
                    }
                });
                referenceDialog.show(getSupportFragmentManager(), "SureDialog");
            }
        } else {
            // 定位功能未开启
            ConfirmDialog referenceDialog = new ConfirmDialog("定位服务未打开，无法提交表单，是否开启");
            referenceDialog.setListener(new ViewInterface() {
                @Override
                public void callback(View view) {
                    switch (view.getId()) {
                        case R.id.cancel:
                            break;
                        case R.id.sure:
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 136);
                            break;
                        default:
                            break;
                    }
                }
            });
            referenceDialog.show(getSupportFragmentManager(), "SureDialog");
        }
    }


}
