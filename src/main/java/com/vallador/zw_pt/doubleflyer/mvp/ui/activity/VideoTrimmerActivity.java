/*
 * Shows a trimming screen for the video path passed in the launching intent and returns the
 * trimmed file's location to the caller. The trimmer view reports through the VideoTrimListener
 * callbacks. On start, a loading dialog appears. On finish, the dialog is dismissed, the trimmer
 * is released, and RESULT_OK is set with the new path under the same key. Cancel only releases the
 * trimmer and closes, without setting a result. The contract's loading, navigation and error
 * methods are empty.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VideoTrimmerContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VideoTrimmerPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.interfaces.VideoTrimListener;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.view.VideoTrimmerView;
import com.zw.baselibrary.util.ToastUtil;

public class VideoTrimmerActivity extends WEActivity<VideoTrimmerPresenter> implements VideoTrimmerContract.View, VideoTrimListener {
    /**
     * The same key carries the input path in the launching intent and the trimmed path in the
     * result intent.
     */
    public static final String VIDEO_PATH_KEY = "video-file-path";

    @BindView(R.id.trimmer_view)
    VideoTrimmerView trimmerView;

    /**
     * onCreate overwrites this with the intent extra, which is null when the caller did not supply
     * one.
     */
    String video_path = "";

    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the path is already set for any setup the superclass
        // performs.
        video_path = getIntent().getStringExtra(VIDEO_PATH_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_video_trimmer;
    }

    @Override
    public void initData() {
        // The listener is registered before the video is loaded, so every trim callback reaches
        // this activity.
        trimmerView.setOnTrimVideoListener(this);
        trimmerView.initVideoByURI(Uri.parse(video_path));
    }

    @Override
    public void onStartTrim() {
        // The dialog is created once, on the first trim, and reused on later trims.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show("正在裁剪视频...");
    }

    @Override
    public void onFinishTrim(String url) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // The trimmer is released before the result is set and the screen closes, on both the
        // finish path and the cancel path.
        trimmerView.onDestroy();
        ToastUtil.showToast(this, "视频裁剪完成！");
        Intent intent = new Intent();
        intent.putExtra(VIDEO_PATH_KEY, url);
        setResult(Activity.RESULT_OK, intent);
        finished();
    }

    @Override
    public void onCancel() {
        trimmerView.onDestroy();
        finished();
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showLoading(String str) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void setAdapter() {

    }
}
