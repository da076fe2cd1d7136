/*
 * Runs a live camera broadcast. It reads a live id and publish URL from the launching intent and
 * asks the presenter for permissions; once getPermissionSuccess is called, it loads the live
 * details and builds a MediaStreamingManager over the preview view. Streaming starts only from the
 * start button, with a mobile-data confirmation when no Wi-Fi is connected. After that, the states
 * reported to onStateChanged drive the loading dialog, toasts and the visibility of the controls.
 * Lifecycle callbacks pause, resume and destroy the manager, and the flags manual, firstClick and
 * isPause decide whether SHUTDOWN closes the screen and whether READY restarts streaming.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SWCameraStreamingContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SWCameraStreamingPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.CameraPreviewFrameView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.orhanobut.logger.Logger;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.net.URISyntaxException;

public class SWCameraStreamingActivity extends WEActivity<SWCameraStreamingPresenter> implements SWCameraStreamingContract.View, StreamingStateChangedListener {

    @BindView(R.id.live_start)
    TextView tvLiveStart;
    @BindView(R.id.live_bottom)
    LinearLayout liveBottom;
    @BindView(R.id.cameraPreview_surfaceView)
    CameraPreviewFrameView cameraPreviewFrameView;
    @BindView(R.id.live_detail)
    LinearLayout live_detail;
    @BindView(R.id.live_title)
    TextView tvLiveTitle;
    @BindView(R.id.live_time)
    TextView tvLiveTime;
    @BindView(R.id.live_introduce)
    TextView tvLiveDes;
    /**
     * Set on every pause and never cleared in this class. Once true, each READY state after the
     * user has started streaming starts it again on its own.
     */
    boolean isPause = false;
    /**
     * Set only when the user confirms closing; SHUTDOWN finishes the activity only while this is
     * true, so a shutdown the user did not ask for leaves the screen open.
     */
    private boolean manual = false;
    /**
     * Stays null until getPermissionSuccess builds it. Every direct use checks for null, and the
     * dialog callbacks that call it without a check are only shown after such a check.
     */
    private MediaStreamingManager mMediaStreamingManager = null;
    private StreamingProfile mProfile = null;
    /**
     * Taken from the intent extra "id", 0 when absent; passed to the presenter to fetch the live
     * details.
     */
    private int live_id;
    private LoadingDialog mDialog;
    private  ConnectivityManager conn;
    /**
     * Cleared once the user has started streaming; READY restarts streaming only after this has
     * become false.
     */
    private boolean firstClick = true;
    private boolean agree = false;
    private boolean living = false;
    private String stream_publish_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so both fields are filled before anything the
        // base class triggers during creation.
        live_id = getIntent().getIntExtra("id", 0);
        stream_publish_url = getIntent().getStringExtra("stream_publish_url");
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        // hasNetConnect depends on conn; it is set here, before permissions are requested, so it
        // exists before the manager and the start button can act.
        conn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        mPresenter.getPermission(getSupportFragmentManager());
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        // UI work is posted through runOnUiThread, while the fields living and manual are read and
        // written directly on the calling thread.
        switch (streamingState) {
            case PREPARING:
                Logger.d("PREPARING");
                // The dialog shown here is closed by CONNECTING, IOERROR, OPEN_CAMERA_FAIL or
                // DISCONNECTED; any other state leaves it on screen.
                runOnUiThread(() -> showLoading("连接中..."));
                break;
            case READY:
                Logger.d("READY");
                // Only after an earlier pause, and once the user has started streaming, does READY
                // restart it automatically. Otherwise streaming waits for the start button.
                runOnUiThread(() -> {
                    if (isPause && !firstClick) {
                        mMediaStreamingManager.startStreaming();
                    }
                });
                break;
            case CONNECTING:
                Logger.d("连接中");
                // On CONNECTING the dialog closes, a toast reports the stream as live, and the
                // start button and detail panel are hidden.
                runOnUiThread(() -> {
                    hideLoading();
                    ToastUtil.showToast(getApplication(), "连接成功,正在直播");
                    tvLiveStart.setVisibility(View.INVISIBLE);
                    liveBottom.setVisibility(View.INVISIBLE);
                });
                break;
            case STREAMING:
                Logger.d("推流中");
                break;
            case SHUTDOWN:
                Logger.d("直播中断");
                // living is always cleared, but the screen closes only after a confirmed close or
                // back, when manual was set first.
                living = false;
                if (manual) {
                    runOnUiThread(this::finished);
                }
                break;
            case IOERROR:
                runOnUiThread(this::hideLoading);
                Logger.d("网络连接失败");
                break;
            case OPEN_CAMERA_FAIL:
                runOnUiThread(() -> {
                    hideLoading();
                    ToastUtil.showToast(getApplication(), "摄像头打开失败");
                });

                break;
            case AUDIO_RECORDING_FAIL:
                Logger.d("AUDIO_RECORDING_FAIL");
                break;
            case DISCONNECTED:
                runOnUiThread(() -> {
                    hideLoading();
                    ToastUtil.showToast(getApplication(), "已经断开连接");
                });
                Logger.d("DISCONNECTED");
                break;
            case CAMERA_SWITCHED:
                Logger.d("CAMERA_SWITCHED");
                break;
            case NO_SUPPORTED_PREVIEW_SIZE:
                Logger.d("NO_SUPPORTED_PREVIEW_SIZE");
                break;
            case NO_NV21_PREVIEW_FORMAT:
                Logger.d("NO_NV21_PREVIEW_FORMAT");
                break;
            case INVALID_STREAMING_URL:
                Logger.d("INVALID_STREAMING_URL");
                break;
            case TORCH_INFO:
                Logger.d("TORCH_INFO");
                break;
            case UNKNOWN:
                Logger.d("UNKNOWN");
                break;
            case CONNECTED:
                Logger.d("CONNECTED");
                break;
            case SENDING_BUFFER_EMPTY:
                Logger.d("SENDING_BUFFER_EMPTY");
                break;
            case SENDING_BUFFER_FULL:
                Logger.d("SENDING_BUFFER_FULL");
                break;
            case SENDING_BUFFER_HAS_FEW_ITEMS:
                Logger.d("SENDING_BUFFER_HAS_FEW_ITEMS");
                break;
            case SENDING_BUFFER_HAS_MANY_ITEMS:
                Logger.d("SENDING_BUFFER_HAS_MANY_ITEMS");
                break;
            case REQUEST_SCREEN_CAPTURING_FAIL:
                Logger.d("REQUEST_SCREEN_CAPTURING_FAIL");
                break;
            case UNAUTHORIZED_STREAMING_URL:
                Logger.d("UNAUTHORIZED_STREAMING_URL");
                break;
        }
    }

    @OnClick({R.id.live_start, R.id.camera_swap, R.id.live_close, R.id.live_top, R.id.live_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camera_swap:
                if (mMediaStreamingManager != null) {
                    mMediaStreamingManager.switchCamera();
                }
                break;
            case R.id.live_close:
                // Closing needs confirmation. On confirm, manual is set before stopStreaming, so a
                // resulting SHUTDOWN also calls finished; finished is also called here directly.
                DeleteSureDialog instance = DeleteSureDialog.getInstance("确认关闭直播间？");
                instance.setOnItemSelect(() -> {
                    manual = true;
                    if (mMediaStreamingManager != null) {
                        mMediaStreamingManager.stopStreaming();
                    }
                    finished();
                });
                instance.show(getSupportFragmentManager(), "DeleteSureDialog");
                break;
            case R.id.live_start:
                // Start does nothing until setup in getPermissionSuccess has created the manager.
                if (mMediaStreamingManager == null) {
                    break;
                }
                // Without a connected Wi-Fi network the user must confirm mobile data. Streaming,
                // firstClick and living change only inside that callback, so cancelling leaves
                // them unchanged.
                if (!hasNetConnect() && !agree) {
                    DeleteSureDialog instance1 = DeleteSureDialog.getInstance("使用数据流量直播?");
                    instance1.setOnItemSelect(() -> {
                        mMediaStreamingManager.startStreaming();
                        firstClick = false;
                        living = true;
                    });
                    instance1.show(getSupportFragmentManager(), "DeleteSureDialog");
                } else {
                    mMediaStreamingManager.startStreaming();
                    firstClick = false;
                    living = true;
                }

                break;
            case R.id.live_detail:
                // live_detail shows the bottom panel and live_top hides it; CONNECTING also hides
                // it.
                liveBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.live_top:
                liveBottom.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Once the manager exists, back waits for a confirm dialog that stops streaming and then
        // performs the default back. Before setup, back acts at once.
        if (mMediaStreamingManager != null) {
            DeleteSureDialog instance = DeleteSureDialog.getInstance("确认关闭直播间？");
            instance.setOnItemSelect(() -> {
                manual = true;
                mMediaStreamingManager.stopStreaming();
                SWCameraStreamingActivity.super.onBackPressed();
            });
            instance.show(getSupportFragmentManager(), "DeleteSureDialog");
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Returns true only for a connected Wi-Fi network. Below Lollipop it asks for the network of
     * legacy type 1 and returns its connected state. From Lollipop on it scans every network and
     * returns true if any connected one reports the type name wifi, ignoring case; for example, a
     * connected mobile network plus a disconnected wifi gives false.
     */
    private Boolean hasNetConnect() {
        boolean netState = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            NetworkInfo info = conn.getNetworkInfo(1);
            netState = info.isConnected();
        } else {
            Network[] networks = conn.getAllNetworks();
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo info = conn.getNetworkInfo(networks[i]);
                if (info.getTypeName().equalsIgnoreCase("wifi") && info.isConnected()) {
                    netState = true;
                }
            }
        }
        return netState;
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused, so a repeated PREPARING shows the same
        // dialog with the new text.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown.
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
        // Both methods delegate to the showNetError(boolean) overload with true or false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume can come before the permission callback, when the manager is still
        // null.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before the manager pauses and is never reset, so every later READY can
        // restart streaming once the user has started it.
        isPause = true;
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the manager after the base class's teardown; if setup never completed, there is
        // nothing to release.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.destroy();
        }

    }


    @Override
    public void setView(LiveDetail liveDetail) {
        // String.format with %s turns a null value into the text "null" instead of passing null to
        // setText.
        tvLiveTitle.setText(String.format("%s", liveDetail.getTitle()));
        tvLiveTime.setText(String.format("%s", liveDetail.getCreated_time()));
        tvLiveDes.setText(String.format("%s", liveDetail.getDescription()));
    }

    @Override
    protected int initView() {
        return R.layout.activity_swcamera_streaming;
    }


    @Override
    public void getPermissionSuccess() {
        // The details request goes out before streaming setup, and its result arrives later
        // through setView.
        mPresenter.getLiveDetail(live_id);
        try {
            mProfile = new StreamingProfile();
            // The profile uses automatic bitrate adjustment, quality-priority rate control and the
            // publish URL from the intent; the numeric quality and size levels are passed to the
            // SDK as given.
            mProfile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                    .setEncodingSizeLevel(3)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setPublishUrl(stream_publish_url);
            CameraStreamingSetting setting = new CameraStreamingSetting();
            // Starts on the back camera with continuous video focus, built-in beauty with 0.8 for
            // all three parameters, and a medium 16:9 preview.
            setting.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setContinuousFocusModeEnabled(true)
                    .setBuiltInFaceBeautyEnabled(true) // 使用sdk内置的美颜功能
                    .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.8f, 0.8f, 0.8f))
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);
            mMediaStreamingManager = new MediaStreamingManager(this, cameraPreviewFrameView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); // soft codec
            // prepare readies camera and encoder only; streaming begins later from the start
            // button or from the READY restart.
            mMediaStreamingManager.prepare(setting, mProfile);
            mMediaStreamingManager.setStreamingStateListener(this);
        } catch (URISyntaxException e) {
            Logger.d(e.getMessage());
            e.printStackTrace();
        }


    }
}
