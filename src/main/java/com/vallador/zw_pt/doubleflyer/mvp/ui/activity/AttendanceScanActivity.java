/*
 * Scans attendance QR codes with a ZXingView once the presenter reports camera permission. It
 * turns each scanned text into sign-in arguments for the presenter. The camera follows the
 * activity lifecycle: it stops in onStop, restarts in onRestart only if permission was granted,
 * and is released in onDestroy. startSpot lets the presenter resume recognition after it has
 * handled a result or an error.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceScanContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AttendanceScanPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码签到: 二维码内容为 "点名id,秒级时间,有效秒数,签名"(见 AttendanceHandleDetailActivity)
 */
public class AttendanceScanActivity extends WEActivity<AttendanceScanPresenter> implements AttendanceScanContract.View, QRCodeView.Delegate {

    private ZXingView mScanContainer;
    private LoadingDialog mDialog;
    /**
     * Set only by the permission callback; onRestart checks it so the camera never starts without
     * permission.
     */
    private boolean mCameraGranted;

    @Override
    protected int initView() {
        return R.layout.activity_attendance_scan;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("扫码签到");
        TextView rightTitle = findViewById(R.id.right_title);
        rightTitle.setText("签到记录");
        rightTitle.setOnClickListener(v -> jumpActivity(new Intent(this, AttendanceHistoryActivity.class)));
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mScanContainer = findViewById(R.id.scan_container);
        mScanContainer.setDelegate(this);
        mPresenter.getCameraPermission(getSupportFragmentManager());
    }

    @Override
    public void getCameraPermissionSuccess() {
        mCameraGranted = true;
        mScanContainer.startSpotAndShowRect();
    }

    @Override
    public void startSpot() {
        if (mScanContainer != null) {
            mScanContainer.startSpot();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A null result becomes an empty array and falls into the invalid branch. String.split
        // drops trailing empty fields, so "1,2,3," yields 3 parts and is rejected. "1,2,3,x,y"
        // yields 5 parts and is also rejected. Only exactly four fields are sent.
        String[] parts = result == null ? new String[0] : result.split(",");
        if (parts.length != 4) {
            mPresenter.showErrorDialog("无效的签到二维码", getSupportFragmentManager());
            return;
        }
        Map<String, String> args = new HashMap<>();
        args.put("conference_id", parts[0]);
        args.put("timestamp", parts[1]);
        args.put("expired_seconds", parts[2]);
        args.put("sign", parts[3]);
        // The four scanned fields pass through as strings unchanged. device_no comes from this
        // device and uuid from the presenter.
        args.put("device_no", CommonUtils.getAndroidID(this));
        args.put("uuid", mPresenter.getUUID());
        mPresenter.signIn(args, getSupportFragmentManager());
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onStop() {
        // The camera is stopped before the base onStop, so it is released whenever the screen
        // leaves the foreground.
        mScanContainer.stopCamera();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mCameraGranted) {
            mScanContainer.startSpotAndShowRect();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the activity is torn down.
        mScanContainer.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
