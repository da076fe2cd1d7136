/*
 * Runs the duty check-in scan screen, which takes a code from the camera QR scanner or from an NFC
 * tag and hands the text to the presenter. Both paths end in `handleResult` with the same fragment
 * manager. The QR path arrives through `onScanQRCodeSuccess`. The NFC path arrives through
 * `resolveIntent`, for the launching intent and for any later one. `initData` asks the presenter
 * for camera permission, and the date is only requested once the presenter reports success, which
 * then comes back through `setDate`. The camera follows the lifecycle: recognition starts in
 * `onResume`, the camera stops in `onStop`, and the scanner is released in `onDestroy`.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DutyScanPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.NfcUtil;
import com.vallador.zw_pt.doubleflyer.utils.nfc.NdefMessageParser;
import com.vallador.zw_pt.doubleflyer.utils.nfc.ParsedNdefRecord;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

/**
 * Serves both as the contract view driven by the presenter and as the scanner delegate;
 * `setDelegate(this)` in `initData` is what routes decoded QR text into `onScanQRCodeSuccess`.
 */
@ActivityScope
public class DutyScanActivity extends WEActivity<DutyScanPresenter> implements DutyScanContract.View, QRCodeView.Delegate {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.right_title)
    TextView rightTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sign_in_behind)
    LinearLayout signIn;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.guide_line)
    Guideline guideLine;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.scan_container)
    ZXingView mScanContainer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_date)
    TextView tvDate;
    /**
     * Created on the first `showLoading` call and reused after that, so repeated loading calls
     * share one dialog.
     */
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("楼层值日");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("值日记录");
        // The fragment manager is passed so the presenter can show its own permission UI; the date
        // label stays empty until `getCameraPermissionSucess` is called back.
        mPresenter.getCameraPermission(getSupportFragmentManager());
        mScanContainer.setDelegate(this);
        // A normal launch carries no NFC tag, so this returns at once; a launch from tag dispatch
        // is handled exactly like a later tag delivered through `onNewIntent`.
        resolveIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later `getIntent()` calls return the newest one rather
        // than the one that created the activity.
        setIntent(intent);
        resolveIntent(intent);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_duty_scan;
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }
    @Override
    public void showNetError() {
    }
    @Override
    public void hideNetError() {
    }
    @Override
    public void hideLoading() {
        // Safe to call before any `showLoading`, because the dialog may not exist yet.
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
        this.finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.right_title,
            com.vallador.zw_pt.doubleflyer.R.id.sign_in_behind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.right_title:
                // Opens the duty history screen, which is the same target as the result screen's
                // right title.
                jumpActivity(new Intent(this, DutyHistoryActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // The camera is stopped while the screen is not visible; `onResume` starts recognition
        // again.
        mScanContainer.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mScanContainer.onDestroy();
        super.onDestroy();
    }

    /**
     * 处理扫描结果
     */

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The fragment manager goes along so the presenter can show dialogs about the result.
        mPresenter.handleResult(result, getSupportFragmentManager());
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void startSpot() {
        // `mScanContainer` can be null once the view bindings have been cleared, so a late
        // presenter call does nothing instead of throwing.
        if (mScanContainer != null) {
            mScanContainer.startSpot();
        }
    }

    @Override
    public void getCameraPermissionSucess() {
        mPresenter.initDateShow();
    }

    @Override
    public void setDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void onResume() {
        // Called on every resume, so scanning restarts after `onStop` has stopped the camera.
        mScanContainer.startSpotAndShowRect(); // 显示扫描框，并开始识别
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 从带NFC标签的Intent中读取NdefMessage
     */
    private void resolveIntent(Intent intent) {
        // `EXTRA_TAG` is only present when the intent came from NFC tag dispatch; without it the
        // intent is ignored.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        // 得到从NFC标签中获取的NdefMessage对象
        NdefMessage[] msgs = NfcUtil.getNdefMsg(intent);
        // A null result from `NfcUtil.getNdefMsg` shows a toast; otherwise the messages go on to
        // be parsed.
        if (msgs == null) {
            ToastUtil.showToast(getApplication(), "非NFC启动");
        } else {
            setNFCMsgView(msgs);
        }
    }

    /**
     * 拼接第一条NdefMessage中各记录的文本，交给presenter处理
     */
    private void setNFCMsgView(NdefMessage[] msgs) {
        // Guards against an empty array as well as null, so `msgs[0]` below is always present.
        if (msgs == null || msgs.length == 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Only the first NDEF message is read; for example, records whose view texts are "A1" and
        // "-03" join to "A1-03", with no separator between them.
        List<ParsedNdefRecord> records = NdefMessageParser.parse(msgs[0]);
        final int size = records.size();
        for (int i = 0; i < size; i++) {
            ParsedNdefRecord record = records.get(i);
            String str = record.getViewText();
            builder.append(str);
        }
        String result = builder.toString();
        // Sends NFC text down the same path as a scanned QR code, so the presenter cannot tell the
        // two sources apart.
        mPresenter.handleResult(result, getSupportFragmentManager());
    }


}
