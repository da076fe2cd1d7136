/*
 * Shows a fixed list of permission items and turns the user's selection into one runtime
 * permission request. initAdapter builds the items and the adapter once and hands the adapter to
 * the view. getPermission reads the selected items back from the adapter and requests their
 * Android permissions through RxPermissions. It then records the first-run flag in the model and
 * moves the view on to the splash screen. getPermission does nothing until initAdapter has created
 * the adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.PermissionBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.PermissionContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.PermissionAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PermissionPresenter extends BasePresenter<PermissionContract.Model, PermissionContract.View> {
    private Application mApplication;
    private List<PermissionBean> items;
    private PermissionAdapter adapter;
    private RxPermissions mRxPermissions;
    /**
     * mShare and sync are set by field injection after the constructor returns, so they are still
     * null inside the constructor.
     */
    @Inject
    SharedPreferences mShare;
    @Inject
    SyncTime sync;
    private Intent intent;

    @Inject
    public PermissionPresenter(PermissionContract.Model mModel, PermissionContract.View mBaseView, Application mApplication, RxPermissions mRxPermissions) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
        this.mRxPermissions = mRxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void initAdapter() {
        // The six items and the adapter are built only on the first call. Later calls reuse them
        // and just hand the same adapter to the view again.
        if (adapter == null) {
            items = new ArrayList<>();
            // The log item lists no permissions, so getPermission skips it even when it is
            // selected. The storage item repeats READ_PHONE_STATE, so choosing it together with
            // the phone item puts that name in the request twice.
            items.add(new PermissionBean(R.drawable.ic_lt_log, "查看日志",
                    new String[]{},
                    "综合分析解决闪退等产品使用故障，为了保障软件与服务的安全运行所需", false, true));
            items.add(new PermissionBean(R.drawable.ic_lt_phone, "读取手机状态信息",
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    "用于判别用户身份，预防恶意程序及安全运营所需", false, true));
            items.add(new PermissionBean(R.drawable.ic_lt_voice, "录音功能",
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    "如您在APP中使用布置作业或新建任务等功能，我们将使用该功能", false, true));
            items.add(new PermissionBean(R.drawable.ic_lt_sd_card, "修改或删除您SD卡中的内容",
                    new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    "如您需要更换头像或者发布作业时需要获取相册权限,但我们不会主动读取您的SD卡数据", false, true));
            items.add(new PermissionBean(R.drawable.ic_lt_location, "位置信息",
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    "如您使用日常考勤,我们将使用该服务", false, true));
            items.add(new PermissionBean(R.drawable.ic_lt_camera, "使用相机",
                    new String[]{Manifest.permission.CAMERA},
                    "如您需要修改头像或者位置考勤和发布作业,我们将使用该服务", false, true));
            adapter = new PermissionAdapter(R.layout.item_permission, items);
        }
        mBaseView.setAdapter(adapter);
    }

    public void getPermission() {
        if (adapter != null) {
            List<String> datas = new ArrayList<>();
            List<PermissionBean> list = adapter.getData();
            for (PermissionBean bean : list) {
                // Selected items add their permission names in list order. For example, choosing
                // location and camera yields ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, CAMERA.
                if (bean.isSelect() && bean.getPermissions().length != 0)
                    datas.addAll(Arrays.asList(bean.getPermissions()));
            }
            // With nothing to request, the first-run flag is set and the splash screen opens
            // straight away, with no system dialog.
            if (datas.isEmpty()) {
                mModel.setIsFirstGetPermission();
                mBaseView.toSplash();
            } else {
                String[] permissions = datas.toArray(new String[datas.size()]);
                // requestEachCombined emits a single result for the whole set, so the callback
                // runs once. The callback does not read the granted flag, so it moves on to the
                // splash screen whether or not the permissions were granted.
                mRxPermissions.requestEachCombined(permissions).subscribe(permission -> {
                    mModel.setIsFirstGetPermission();
                    mBaseView.toSplash();
                }).isDisposed();
            }
        }

    }
}
