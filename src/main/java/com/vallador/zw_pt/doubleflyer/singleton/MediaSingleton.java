/*
 * Holds one shared MediaPlayer that plays local voice clips one at a time; each clip is identified
 * by a list position and a path. A single listener receives (pos, milliseconds, status) when a
 * clip starts, pauses or completes, and also on a progress tick posted every 200 ms on a
 * main-looper Handler. play works as a toggle: the same clip that is playing is paused, and any
 * other clip reuses the player through reset. reset forgets the current clip, while onDestroy
 * releases the player and the listener, so the next play builds a new player.
 */
package com.vallador.zw_pt.doubleflyer.singleton;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.vallador.zw_pt.doubleflyer.interf.MediaListener;

/**
 * 全局唯一的语音播放器，同一时间只播放一条语音（以 pos 区分）。
 * 监听回调 (pos, 当前进度毫秒, 状态)：13333 暂停、23333 播放中、33333 播放完成，其余只是进度
 */
public class MediaSingleton {

    public static final int STATUS_PAUSE = 13333;
    public static final int STATUS_PLAYING = 23333;
    public static final int STATUS_COMPLETE = 33333;
    public static final int STATUS_PROGRESS = 0;

    /**
     * Milliseconds between progress callbacks.
     */
    private static final long PROGRESS_INTERVAL = 200;

    private static MediaSingleton instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private MediaListener mListener;
    /**
     * -1 means no clip is current.
     */
    private int mPos = -1;
    private String mPath;

    /**
     * The tick reschedules itself only while the player is playing, so ticks end by themselves on
     * pause or completion.
     */
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                notifyListener(mPlayer.getCurrentPosition(), STATUS_PROGRESS);
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private MediaSingleton() {
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one
     * instance.
     */
    public static synchronized MediaSingleton getInstance() {
        if (instance == null) {
            instance = new MediaSingleton();
        }
        return instance;
    }

    public void setPosListener(MediaListener listener) {
        this.mListener = listener;
    }

    /**
     * 播放 path 指向的本地语音，从 msec 毫秒处开始；正在播放的同一条再次点击则暂停
     */
    public void play(int msec, String path, int pos) {
        // Only the same position and the same path while still playing count as a second tap; a
        // paused clip at the same position restarts through the normal path below.
        if (mPlayer != null && pos == mPos && path.equals(mPath) && mPlayer.isPlaying()) {
            pause();
            return;
        }
        // 切换到另一条时，先把上一条置为暂停
        if (mPlayer != null && mPlayer.isPlaying() && pos != mPos) {
            // Reported with the old mPos before it is replaced further down, so the previous
            // item's UI shows as paused.
            notifyListener(mPlayer.getCurrentPosition(), STATUS_PAUSE);
        }
        // Drops any pending tick before the player is reused.
        mHandler.removeCallbacks(mProgress);
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            // reset returns the player to its idle state so that setDataSource can be called
            // again.
            mPlayer.reset();
        }
        mPos = pos;
        mPath = path;
        try {
            mPlayer.setDataSource(path);
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mHandler.removeCallbacks(mProgress);
                    notifyListener(mp.getDuration(), STATUS_COMPLETE);
                }
            });
            mPlayer.prepare();
            // A seek only happens inside the clip; 0, or a value at or past the duration, starts
            // from the beginning.
            if (msec > 0 && msec < mPlayer.getDuration()) {
                mPlayer.seekTo(msec);
            }
            mPlayer.start();
            notifyListener(mPlayer.getCurrentPosition(), STATUS_PLAYING);
            // The first progress tick arrives 200 ms after the start.
            mHandler.postDelayed(mProgress, PROGRESS_INTERVAL);
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure the player is reset and the listener gets a pause at 0 for the new
            // position.
            mPlayer.reset();
            notifyListener(0, STATUS_PAUSE);
        }
    }

    public void pause() {
        // Pending ticks are removed even when nothing is playing.
        mHandler.removeCallbacks(mProgress);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            notifyListener(mPlayer.getCurrentPosition(), STATUS_PAUSE);
        }
    }

    /**
     * 停止播放，下次从头开始
     */
    public void reset() {
        mHandler.removeCallbacks(mProgress);
        if (mPlayer != null) {
            mPlayer.reset();
        }
        // With the position and path cleared, the next play is never treated as a toggle and
        // starts fresh.
        mPos = -1;
        mPath = null;
    }

    /**
     * 页面销毁时释放播放器
     */
    public void onDestroy() {
        mHandler.removeCallbacks(mProgress);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Clearing the listener stops callbacks into a screen that has been destroyed.
        mListener = null;
        mPos = -1;
        mPath = null;
    }

    private void notifyListener(int current, int status) {
        if (mListener != null) {
            mListener.callback(mPos, current, status);
        }
    }
}
