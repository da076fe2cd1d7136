/*
 * Inflates an audio row with a play button, a seek bar and elapsed and total time labels, and
 * hands playback to the shared MediaSingleton. setInitData must run before playing or formatting,
 * because it stores the url and duration and creates the formatter that coverDuration uses. Play
 * and seek-release play url directly when it names an existing local file. Otherwise the audio is
 * first downloaded into the app's files/audio folder and played on success. The owner pushes
 * playback state back through setProgress, setComplete, setStopImg and setPlayImg, and seek
 * progress 1000 counts as finished.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.zw.baselibrary.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class VoiceLayout extends FrameLayout {
    private SimpleDateFormat sf;
    private MediaSingleton mInstance;
    /**
     * Index passed with the path to every MediaSingleton.play call.
     */
    private int pos;
    private int totalDuration;
    private String url;
    /**
     * File last handed to the player: either url itself or the downloaded copy.
     */
    private String path;

    @BindView(R.id.play_voice)
    ImageView mPlayVoice;
    @BindView(R.id.sb_voice)
    SeekBar mSbVoice;
    @BindView(R.id.tv_pos)
    TextView mTvPos;
    @BindView(R.id.tv_total_size)
    TextView mTvTotalSize;

    public VoiceLayout(Context context) {
        this(context, null);
    }

    public VoiceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mInstance = MediaSingleton.getInstance();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.voice_play_seekbar, this, true);
        ButterKnife.bind(this, view);

        mSbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Turns seek progress into seconds: progress 500 with totalDuration 60 gives 500 *
                // 60 / 1000 = 30, shown as 00:30.
                int value = (int) (progress * totalDuration * 1.0f / 1000);
                mTvPos.setText(coverDuration(value));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging pauses playback and switches the button to the play icon.
                pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int currPos = seekBar.getProgress();
                // Releasing at 1000 resets the player instead of starting playback.
                if (currPos == 1000) {
                    //播放完成
                    reset();
                } else {
                    mPlayVoice.setImageResource(R.drawable.zw_stop_icon);
                    // Start offset is currPos * totalDuration, so 500 with a duration of 60 gives
                    // 30000.
                    int playPos = (int) (currPos * totalDuration * 1.0f);
                    // url is first tried as a local file path; if no such file exists it is used
                    // as a download address.
                    File path = new File(url);
                    if (path.exists()) {
                        VoiceLayout.this.path = path.getPath();
                        mInstance.play(playPos, VoiceLayout.this.path, pos);
                    } else {
                        downloadAudio(url, playPos);
                    }
                }
            }
        });
    }

    /**
     * Wired to the play button by VoiceLayout_ViewBinding. A local file resumes from the last
     * value given to setProgress, while a download always starts from 0.
     */
    @OnClick(R.id.play_voice)
    public void onViewClicked() {
        File path = new File(url);
        if (path.exists()) {
            this.path = path.getPath();
            mInstance.play(progress, this.path, pos);
        } else {
            downloadAudio(url, 0);
        }
    }

    private void reset() {
        mPlayVoice.setImageResource(R.drawable.zw_play_icon);
        mInstance.reset();
    }

    public void pause() {
        mInstance.pause();
        mPlayVoice.setImageResource(R.drawable.zw_play_icon);
    }

    public void setInitData(int totalDuration, String url, int pos, int progress) {
        this.pos = pos;
        this.totalDuration = totalDuration;
        this.url = url;
        // The pattern is picked once from totalDuration and reused for both the total and the
        // elapsed labels.
        sf = initFormat(totalDuration);
        // durations are formatted as epoch offsets, so the zone must not shift them
        sf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // progress is in milliseconds here; setProgress and the label below both divide it by 1000
        // for display.
        setProgress(progress);
        mPlayVoice.setImageResource(R.drawable.zw_play_icon);
        String duration = coverDuration(totalDuration);
        mTvTotalSize.setText(duration);
        mTvPos.setText(coverDuration(progress / 1000));
    }

    public SimpleDateFormat initFormat(int duration) {
        // totalSec holds duration / 60, so 3700 gives 61 and then 1 hour, choosing HH:mm:ss, while
        // 600 gives 10 and then 0, choosing mm:ss.
        int totalSec = duration / 60;
        int hour = totalSec / 60;
        if (hour > 0) {
            return new SimpleDateFormat("HH:mm:ss");
        } else if (totalSec > 0) {
            return new SimpleDateFormat("mm:ss");
        } else {
            return new SimpleDateFormat("mm:ss");
        }
    }

    public String coverDuration(int totalDuration) {
        // Seconds become milliseconds since the epoch, which the UTC zone shows as clock time: 75
        // becomes 75000 ms, shown as 01:15. sf stays null until setInitData has run.
        long time = totalDuration * 1000;
        Date date = new Date(time);
        return sf.format(date);
    }

    public void downloadAudio(String url, int mesc) {
        // Downloads go to an audio folder under the app's internal files directory, created when
        // absent.
        File path = new File(getContext().getFilesDir() + File.separator + "audio");
        if (!path.exists()) {
            path.mkdirs();
        }
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(path.getPath(), CommonUtils.bath64Encrypting(subString(url))) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File path = response.body();
                        VoiceLayout.this.path = path.getPath();
                        // Plays the downloaded file from mesc, which is 0 after a button tap or
                        // the seek offset after a drag.
                        mInstance.play(mesc, VoiceLayout.this.path, pos);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // On failure it logs the exception and shows a "playback failed" toast,
                        // and nothing is played.
                        Log.e("msg", response.getException().toString());
                        ToastUtil.showToast(getContext(), "播放失败");
                    }
                });
    }

    public String subString(String url) {
        // Takes everything after the last '/'; with no '/', lastIndexOf gives -1, so the whole
        // string is returned.
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }


    public void setStopImg() {
        mPlayVoice.setImageResource(R.drawable.zw_stop_icon);
    }

    public void setPlayImg() {
        mPlayVoice.setImageResource(R.drawable.zw_play_icon);
    }

    private int progress;

    public void setProgress(int i) {
        // Stored as the resume point that the play button uses for local files.
        progress = i;
        int max = 0;
        if (totalDuration > 0) {
            // Maps milliseconds onto the 0–1000 bar: 30000 with totalDuration 60 gives 500. While
            // the duration is 0, the bar stays at 0.
            max = i / totalDuration;
        }
        mSbVoice.setProgress(max);
        String pos = coverDuration(i / 1000);
        mTvPos.setText(pos);
    }

    /**
     * Shows the full duration in both labels and moves the bar to 1000, the finished position.
     */
    public void setComplete() {
        mTvPos.setText(coverDuration(totalDuration));
        mTvTotalSize.setText(coverDuration(totalDuration));
        mSbVoice.setProgress(1000);
    }
}
