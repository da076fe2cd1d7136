/*
 * Plays a recorded video handed over through a static field, sizing the view to the video's aspect
 * ratio and looping it, and on confirm returns the video's file path as "media_path" with
 * RESULT_OK. setVideoResult must be called before the activity starts; onCreate finishes at once
 * when nothing was set. onDestroy clears the field unless the activity is being recreated for a
 * configuration change.
 */
package com.zhihu.matisse.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.VideoResult;
import com.zhihu.matisse.R;
import com.zhihu.matisse.video.captureLayout.ConfirmLayout;
import com.zhihu.matisse.video.captureLayout.TypeListener;

public class VideoPreviewActivity extends AppCompatActivity {

    private static VideoResult videoResult;
    private VideoView videoView;
    private ConfirmLayout confirmLayout;

    public static void setVideoResult(@Nullable VideoResult result) {
        videoResult = result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        // Copied into a final local so the confirm callback keeps the result even after the static
        // field is cleared.
        final VideoResult result = videoResult;
        if (result == null) {
            finish();
            return;
        }
        confirmLayout = findViewById(R.id.confirm_layout_video);
        confirmLayout.setTypeListener(new TypeListener() {
            @Override
            public void cancel() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void confirm() {
                Intent intent = new Intent();
                intent.putExtra("media_path", result.getFile().getPath());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        videoView = findViewById(R.id.video);
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the view resumes playback if it has stopped.
                playVideo();
            }
        });
        videoView.setVideoURI(Uri.fromFile(result.getFile()));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                float videoWidth = mp.getVideoWidth();
                float videoHeight = mp.getVideoHeight();
                float viewWidth = videoView.getWidth();
                // The height follows the video's aspect ratio at the view's current width; a 1080
                // px wide view showing 1920x1080 video gets 1080 * (1080 / 1920) = 607 px.
                params.height = (int) (viewWidth * (videoHeight / videoWidth));
                videoView.setLayoutParams(params);

                // Looping is set before the first start so playback repeats without further calls.
                mp.setLooping(true);
                playVideo();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        confirmLayout.startTypeBtnAnimator();
    }

    void playVideo() {
        // The isPlaying check keeps a tap or a repeated prepare from restarting a video that is
        // already running.
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A configuration change keeps the result for the recreated instance; any other
        // destruction releases it.
        if (!isChangingConfigurations()) {
            setVideoResult(null);
        }
    }
}
