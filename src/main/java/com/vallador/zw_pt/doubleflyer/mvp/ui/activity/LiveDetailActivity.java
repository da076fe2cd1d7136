/*
 * Shows one live broadcast in a full-screen video player. onCreate reads the "id" extra into
 * live_id. initData then configures the GSY player and orientation helper and asks the presenter
 * for that broadcast, and the presenter answers through setView. A status of 1 plays the HLS URL
 * and prepares the detail popup. Any other status, or a playback error, opens a dialog that posts
 * UpdateListBus and closes the screen. Lifecycle callbacks pause, resume and release whichever
 * player is current, full-window or embedded, and isPlay and isPause gate release and rotation
 * handling.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LiveDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LiveDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.VideoPlayerView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.LiveDetailPop;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.EventBus;

public class LiveDetailActivity extends WEActivity<LiveDetailPresenter> implements LiveDetailContract.View {
    @BindView(R.id.videoView)
    VideoPlayerView videoPlayer;

    private ConnectivityManager conn;

    private boolean mIsLiveStreaming = false;
    private String videoPath = null;
    private int mLiveId = 0;
    private int mStatus = 1;
    private int mNumViewer = 0;
    private boolean isFirstShow = true;
    private LoadingDialog mDialog;
    private LiveDetailPop detailPop = null;

    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private boolean isPlay;
    private boolean isPause;
    private boolean video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag and live_id are set before super.onCreate, so live_id is already
        // filled in if the base class's onCreate leads into initData.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A missing "id" extra gives 0, and that 0 is still sent to the presenter as the broadcast
        // id.
        live_id=getIntent().getIntExtra("id",0);
        super.onCreate(savedInstanceState);
    }

    /**
     * The broadcast id used by initData and requestRefresh. It is set once in onCreate.
     */
    int live_id=0;
    /**
     * detailPop stays null until setView gets a live status, so the detail button is ignored
     * before the details load.
     */
    @OnClick({R.id.btn_live_detail,R.id.top_view, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_live_detail:
                if(detailPop!=null)
                    detailPop.showPop(this);
                break;
            case R.id.iv_close:
                finished();
                break;
        }
    }

    @Override
    public int initView() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void initData() {
        conn = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The orientation helper starts disabled and ignores system rotation. Orientation then
        // changes only through the fullscreen button or onConfigurationChanged.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        orientationUtils.setRotateWithSystem(false);
        // The builder is kept in a field so playVideo can reuse these settings and replace only
        // the URL and title. The empty URL here is a placeholder until details arrive.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl("")
                .setNeedShowWifiTip(true)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // isPlay turns true only once a source is prepared. onDestroy and
                        // onConfigurationChanged check it before touching the player.
                        isPlay = true;
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the screen to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(videoPlayer);

        // Rotates through the helper, then opens the full-window player. From then on getCurPlay
        // returns that window player instead of videoPlayer.
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            videoPlayer.startWindowFullscreen(this, true, true);
        });
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The URL is still empty at this point. Real playback starts later in playVideo, once
        // setView has the stream URL.
        videoPlayer.startPlayLogic();
        // With a network, the pair (1, 1) counts as the end of playback and any other pair as a
        // failure. Without a network, a connectivity message is shown. Every branch ends in
        // showErrorDialog, which closes the screen on confirm.
        videoPlayer.setOnErrorInterface((i, j) -> {
            if (CommonUtils.hasNetConnect(this)) {
                if (i == 1 && j == 1)
                    showErrorDialog("播放结束！");
                else
                    showErrorDialog("播放失败");
            } else {
                showErrorDialog("当前无网络连接请检查");
            }
        });
        // The result comes back through setView. Failures go through showNetError.
        mPresenter.getLiveDetail(live_id);
    }


    @Override
    public void showLoading(String message) {
        // The loading dialog is created lazily on first use and reused after that.
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (mDialog != null)
            mDialog.dismiss();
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

    @Override
    protected void requestRefresh() {
        // A retry after a network error reloads the same live_id.
        mPresenter.getLiveDetail(live_id);
    }

    @Override
    public void setView(LiveDetail data) {
        // Only status 1 is treated as live. For example, status 0 or 2 shows the "not
        // broadcasting" dialog, and the popup is never created.
        if (data.getStatus() == 1) {
            // The popup is built from the same data object that supplies the play URL.
            detailPop = LiveDetailPop.Companion.getInstance(this,data);
            playVideo(data.getHls_play_url());
        } else {
            showErrorDialog("当前未开播");
        }
    }

    /**
     * Confirming the dialog posts UpdateListBus so subscribed list screens can reload, then closes
     * this activity.
     */
    private void showErrorDialog(String message) {
        SureDialog dialog = SureDialog.getInstance(message);
        dialog.setOnItemSelect(() -> {
            EventBus.getDefault().post(new UpdateListBus());
            finished();
        });
        dialog.show(getSupportFragmentManager(), "DeleteSureDialog");
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If a full-window player was closed, the back press is
        // consumed; otherwise the activity finishes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        // The current player is paused, so an open full-window player is paused rather than the
        // hidden embedded one.
        if (getCurPlay() != null) {
            getCurPlay().onVideoPause();
        }
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        if (getCurPlay() != null) {
            getCurPlay().onVideoResume();
        }
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if a source was ever prepared. The orientation listener is
        // released either way.
        if (isPlay && getCurPlay() != null) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    private GSYVideoPlayer getCurPlay() {
        // Logs whether the bound view is still null before it is used.
        Logger.d(videoPlayer == null);
        if (videoPlayer == null)
            return null;
        // An open full-window player takes precedence over the embedded view.
        if (videoPlayer.getFullWindowPlayer() != null) {
            return videoPlayer.getFullWindowPlayer();
        }
        return videoPlayer;
    }

    private void playVideo(String url) {
        // Releases the previous playback, rebuilds with the new URL, then starts playback 1000 ms
        // later on the view's handler.
        videoPlayer.release();
        gsyVideoOptionBuilder.setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频").build(videoPlayer);
        gsyVideoOptionBuilder.build(videoPlayer);
        videoPlayer.postDelayed(() ->
                        videoPlayer.startPlayLogic()
                , 1000);
    }


}
