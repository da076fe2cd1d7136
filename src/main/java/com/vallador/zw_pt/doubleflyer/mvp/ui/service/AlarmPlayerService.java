/*
 * A started service that loops the system alarm sound and vibrates when the "type" extra is
 * TYPE_PLAY, and silences both when it is TYPE_STOP; other values change nothing. The player and
 * vibrator are kept in fields so that stop can release them from a later command or from
 * onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Vibrator;

/**
 * 日程提醒响铃：type 10001 开始响铃并振动，10002（点击了提醒通知）停止；不带 type 时只保持服务运行
 */
public class AlarmPlayerService extends Service {

    public static final int TYPE_PLAY = 10001;
    public static final int TYPE_STOP = 10002;

    private MediaPlayer mPlayer;
    private Vibrator mVibrator;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is read as type 0, so neither branch runs.
        int type = intent == null ? 0 : intent.getIntExtra("type", 0);
        if (type == TYPE_PLAY) {
            play();
        } else if (type == TYPE_STOP) {
            stop();
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY;
    }

    private void play() {
        // Stopping first means a repeated play never leaves an earlier looping player or vibration
        // running.
        stop();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // Falls back to the default notification sound when no default alarm sound is set.
        if (uri == null) uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mPlayer.setDataSource(this, uri);
            mPlayer.setLooping(true);
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On a sound failure stop releases the player; the vibration below still starts
            // because it comes after the catch.
            stop();
        }
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (mVibrator != null) {
            // The pattern alternates 500 ms off and 1000 ms on, and repeat index 0 loops it from
            // the start until cancel is called.
            mVibrator.vibrate(new long[]{500, 1000, 500, 1000}, 0);
        }
    }

    private void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (mVibrator != null) {
            mVibrator.cancel();
            mVibrator = null;
        }
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
