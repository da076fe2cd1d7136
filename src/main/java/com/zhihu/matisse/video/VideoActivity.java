/*
 * Camera screen that takes snapshot pictures and records videos through a CameraView, driven by
 * the capture callbacks of a CaptureLayout, then opens a preview activity and passes its confirmed
 * path back as "custom_media_path". Results from the camera arrive in a CameraListener, which
 * hands them to PicturePreviewActivity or VideoPreviewActivity through their static setters before
 * starting them with PREVIEW_REQUEST. A RecordCountDownTimer, started and cancelled by the
 * camera's recording start and end callbacks, feeds recording progress to the layout. Switching
 * between PICTURE and VIDEO mode is followed by a 500 ms wait before capturing, and all delayed
 * work goes through one Handler so onDestroy can drop it.
 */
package com.zhihu.matisse.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.zhihu.matisse.R;
import com.zhihu.matisse.video.captureLayout.CaptureLayout;
import com.zhihu.matisse.video.captureLayout.CaptureListener2;
import com.zhihu.matisse.video.captureLayout.VoidCallback;

import java.io.File;

public class VideoActivity extends AppCompatActivity {

    /**
     * Created during activity construction on the main thread, so delayed runnables run on the UI
     * thread and may touch views.
     */
    private Handler handler = new Handler();
    private CameraView cameraView;
    private CaptureLayout captureLayout;
    private ImageView cameraReverseView;
    private RecordCountDownTimer timer;
    /**
     * Used for both previews; onActivityResult does not check it, so either preview's result is
     * handled the same way.
     */
    private final int PREVIEW_REQUEST = 101;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_layout);
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        cameraView = findViewById(R.id.camera_v);
        cameraView.setLifecycleOwner(this);
        cameraView.setUseDeviceOrientation(true);
        cameraView.setVideoMaxDuration(15 * 1000);
        int videoMaxDuration = cameraView.getVideoMaxDuration();
        // The tick interval is 15000 / 360 = 41 ms by integer division; each tick passes the
        // remaining milliseconds to updateProgress, and finishing cancels the timer and resets
        // progress to 0.
        timer = new RecordCountDownTimer(videoMaxDuration, videoMaxDuration / 360,
                (progress) -> {
                    captureLayout.updateProgress(progress);
                }, () -> {
            timer.cancel();
            captureLayout.updateProgress(0);
        });

        cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // Camera results can arrive after the activity started finishing; starting a
                // preview from it then is skipped.
                if (isDestroyed() || isFinishing()) return;
                resetLayout();
                // Must happen before startActivityForResult, since the preview reads the static
                // result in its onCreate and finishes if it is null.
                PicturePreviewActivity.setPictureResult(result);
                Intent intent = new Intent(VideoActivity.this, PicturePreviewActivity.class);
                startActivityForResult(intent, PREVIEW_REQUEST);
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                if (isDestroyed() || isFinishing()) return;
                resetLayout();
                VideoPreviewActivity.setVideoResult(result);
                Intent intent = new Intent(VideoActivity.this, VideoPreviewActivity.class);
                startActivityForResult(intent, PREVIEW_REQUEST);

            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                Log.e("VideoActivity", "开始录像");
                // The timer starts when the camera reports recording has begun, not when it was
                // requested, so progress matches the actual recording.
                timer.start();
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
                Log.e("VideoActivity", "录像完毕");
                timer.cancel();
                captureLayout.updateProgress(0);
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                // On a camera error the timer and progress are reset and the reverse button
                // restored so the screen is usable again.
                timer.cancel();
                captureLayout.updateProgress(0);
                resetLayout();
            }
        });

        captureLayout = findViewById(R.id.camera_capture_layout);
        captureLayout.setDuration(cameraView.getVideoMaxDuration());
        captureLayout.setMinDuration(2 * 1000);
        captureLayout.setCaptureListener(getCaptureListener());
        captureLayout.setLeftClickListener(this::finish);
        cameraReverseView = findViewById(R.id.camera_reverse_v);
        cameraReverseView.setOnClickListener((v) -> {
            // The capture listener is detached while the camera switches facing and a fresh one is
            // attached 1000 ms later through the shared handler.
            captureLayout.setCaptureListener(null);
            cameraView.toggleFacing();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    captureLayout.setCaptureListener(getCaptureListener());
                }
            }, 1000);
        });
    }

    private CaptureListener2 getCaptureListener() {
        return new CaptureListener2() {
            @Override
            public void takePictures(VoidCallback completeCallback) {
                // When a picture is already in progress, the completion callback still fires so
                // the layout is not left waiting, but no second picture is requested.
                if (cameraView.isTakingPicture()) {
                    completeCallback.call();
                    return;
                }
                // After a mode change the snapshot waits 500 ms; in both branches completeCallback
                // runs right after the request, before the picture is delivered.
                if (cameraView.getMode() != Mode.PICTURE) {
                    cameraView.setMode(Mode.PICTURE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cameraView.takePictureSnapshot();
                            completeCallback.call();
                        }
                    }, 500);
                } else {
                    cameraView.takePictureSnapshot();
                    completeCallback.call();
                }
            }

            @Override
            public void recordShort(long time) {
                Log.e("VideoActivity", "recordShort---- " + time);
                // Stopping and resetting are deferred by 1000 ms through stopVideoDelay.
                stopVideoDelay();
            }

            @Override
            public void recordPrepare(VoidCallback completeCallback) {
                // Mirrors takePictures: an ongoing recording only triggers the callback, and a
                // switch to VIDEO mode delays startRecord by 500 ms.
                if (cameraView.isTakingVideo()) {
                    completeCallback.call();
                    return;
                }
                if (cameraView.getMode() != Mode.VIDEO) {
                    cameraView.setMode(Mode.VIDEO);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startRecord();
                            completeCallback.call();
                        }
                    }, 500);
                } else {
                    startRecord();
                    completeCallback.call();
                }
            }

            @Override
            public void recordEnd(long time) {
                Log.e("VideoActivity", "recordEnd---- " + time);
                // Stops immediately; the file then arrives in onVideoTaken, which opens the video
                // preview.
                cameraView.stopVideo();
                resetLayout();
            }

            @Override
            public void recordPermissionError() {
                stopVideoDelay();
            }

        };
    }

    /**
     * The front camera records with takeVideoSnapshot and the back camera with takeVideo, both
     * into the same kind of timestamped file. If no file can be made, nothing is recorded and the
     * views stay visible, while the caller still runs its completion callback.
     */
    private void startRecord() {
        if (cameraView.getFacing() == Facing.FRONT) {
            File saveFile = getSaveFile("video.mp4");
            if (saveFile != null) {
                hideViewsWhenActionOn();
                cameraView.takeVideoSnapshot(saveFile);
            }
        } else {
            File saveFile = getSaveFile("video.mp4");
            if (saveFile != null) {
                hideViewsWhenActionOn();
                cameraView.takeVideo(saveFile);
            }
        }
    }

    private void hideViewsWhenActionOn() {
        cameraReverseView.setVisibility(View.GONE);
        captureLayout.hideTip();
    }

    private void stopVideoDelay() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cameraView.stopVideo();
                resetLayout();
            }
        }, 1000);
    }

    private void resetLayout() {
        cameraReverseView.setVisibility(View.VISIBLE);
        captureLayout.resetCaptureLayout();
    }

    /**
     * Same storage rules as PicturePreviewActivity: null when external storage is not mounted or
     * the directory cannot be created, otherwise "<millis>_" plus the given name.
     */
    private File getSaveFile(String fileName) {
        String state = Environment.getExternalStorageState();
        if (!state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        File picturesDir = getExternalFilesDir(null);
        File saveDir = new File(picturesDir, "CustomCamera");
        if (!saveDir.exists() && !saveDir.mkdirs()) {
            return null;
        }
        return new File(saveDir.getPath() + File.separator +
                System.currentTimeMillis() + "_" + fileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed preview with data ends this screen; a cancelled preview leaves it open
        // for another capture. The path is forwarded under a different extra key.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            String path = data.getStringExtra("media_path");
            Intent intent = new Intent();
            intent.putExtra("custom_media_path", path);
            setResult(RESULT_OK, intent);
            VideoActivity.this.finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied on every finish, including the left button and the finish after a confirmed
        // result.
        overridePendingTransition(R.anim.rm_fix_stand, R.anim.rm_slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and clearing the handler stops pending ticks and delayed runnables
        // from touching cameraView or captureLayout after destruction.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Adapts CountDownTimer to two callbacks: one gets the remaining milliseconds on each tick,
     * the other runs once when the total time has elapsed.
     */
    private static class RecordCountDownTimer extends CountDownTimer {
        ValueCallback<Long> onTick;
        VoidCallback callback;

        RecordCountDownTimer(long total, long interval, ValueCallback<Long> onTick, VoidCallback callback) {
            super(total, interval);
            this.onTick = onTick;
            this.callback = callback;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            onTick.onReceiveValue(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            callback.call();
        }
    }

}
