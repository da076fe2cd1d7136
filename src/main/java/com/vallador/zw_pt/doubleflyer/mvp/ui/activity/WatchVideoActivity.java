/*
 * Plays one video from the "url" extra, which may be a local path or an http address, with the GSY
 * player and the "name" extra as its title. A download button appears only for http addresses, and
 * only when the "download" extra is not false. Clicking the button passes the current address to
 * the presenter. saveVideo and the loading methods post their UI work through runOnUiThread, so
 * they may be called from a background thread. Playback is paused in onPause, resumed in onResume,
 * and all GSY videos are released in onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WatchVideoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WatchVideoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 播放视频: 参数 url(网络或本地路径)、name(标题)、download(是否可下载, 默认可下载网络视频)
 */
public class WatchVideoActivity extends WEActivity<WatchVideoPresenter> implements WatchVideoContract.View {

    @BindView(R.id.videoView)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.download_video)
    ImageView downloadVideo;

    /**
     * Kept as a field so the download click listener can read it after initData has returned.
     */
    private String url;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_watch_video;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        // The flag defaults to true, but the button is shown only when it is true and the address
        // is online. For example, "/sdcard/a.mp4" with download true is not online, so the button
        // stays GONE.
        boolean download = getIntent().getBooleanExtra("download", true);
        // A null url counts as not online, so startsWith is never called on null.
        boolean online = url != null && url.startsWith("http");
        downloadVideo.setVisibility(download && online ? View.VISIBLE : View.GONE);
        downloadVideo.setOnClickListener(v -> mPresenter.downloadVideo(getSupportFragmentManager(), url));
        new GSYVideoOptionBuilder()
                .setUrl(url)
                .setVideoTitle(name == null ? "" : name)
                .setCacheWithPlay(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .build(videoPlayer);
        // The fullscreen button is hidden, and the player's back button closes the whole activity.
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
        // Playback starts as soon as the options are applied to the player.
        videoPlayer.startPlayLogic();
    }

    /**
     * 下载线程回调: 复制到公共影片目录并通知媒体库
     */
    @Override
    public void saveVideo(File file) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // The copy is placed in the app's external Movies directory and named after the source
        // file with ".mp4" appended, so "abc" becomes "abc.mp4". An existing file of that name is
        // overwritten.
        File target = new File(dir, file.getName() + ".mp4");
        // Try-with-resources closes both streams whether the copy succeeds or throws.
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[2048];
            int len;
            // Copies 2048 bytes at a time until read returns -1 at end of stream.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Asks the media scanner to index the new file so it shows up in the media library. No
            // completion callback is given.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{target.getAbsolutePath()}, null, null);
            runOnUiThread(() -> ToastUtil.showToast(this, "视频已保存至" + target.getAbsolutePath()));
        } catch (Exception e) {
            // Any exception from opening, reading or writing ends here and only shows the failure
            // toast.
            runOnUiThread(() -> ToastUtil.showToast(this, "保存失败"));
        }
    }

    @Override
    public void showLoading(String content) {
        runOnUiThread(() -> {
            // The dialog is created once and then reused for later calls.
            if (mDialog == null) {
                mDialog = new LoadingDialog(this);
            }
            mDialog.show(content);
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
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

    @Override
    protected void onPause() {
        // The player is paused before the activity's own pause handling runs.
        videoPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        videoPlayer.onVideoResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases every video held by GSYVideoManager, not only this player's.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
