/*
 * A foreground service that downloads an APK from the intent's "url" into an app folder as
 * teacher.apk, shows the progress in a notification, then opens the package installer and stops
 * itself. onCreate creates the channel and moves the service to the foreground before any work
 * starts. mDownloading turns away new start commands while a download runs. onDestroy cancels
 * every OkGo request tagged with this service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vallador.zw_pt.doubleflyer.R;
import com.zw.baselibrary.util.ToastUtil;

import java.io.File;

/**
 * 下载新版本安装包（intent 的 "url"），通知栏显示进度，下载完成后打开安装界面
 */
public class DownloadService extends Service {

    private static final String CHANNEL_ID = "apk_download";
    private static final int NOTIFY_ID = 10086;

    private NotificationManager mManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Set when a download starts and cleared in both the success and the error callbacks.
     */
    private boolean mDownloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android O onward; low importance keeps progress updates
        // quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        // 以前台服务方式启动时必须尽快调用 startForeground
        startForeground(NOTIFY_ID, mBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        // A missing url or a download in progress is ignored; the service stops itself only when
        // idle, because stopping during a download would cancel it in onDestroy.
        if (url == null || mDownloading) {
            if (!mDownloading) stopSelf();
            return START_NOT_STICKY;
        }
        mDownloading = true;
        // Prefers the app's external files folder and falls back to internal storage when external
        // storage is unavailable.
        File folder = getExternalFilesDir("apk");
        if (folder == null) folder = new File(getFilesDir(), "apk");
        if (!folder.exists()) folder.mkdirs();
        // tag(this) ties the request to cancelTag in onDestroy; the fixed file name means each
        // download replaces the previous file.
        OkGo.<File>get(url).tag(this).execute(new FileCallback(folder.getPath(), "teacher.apk") {
            @Override
            public void downloadProgress(Progress progress) {
                // The fraction runs from 0 to 1 and is scaled to a percent, for example 0.375
                // becomes 37.
                mBuilder.setProgress(100, (int) (progress.fraction * 100), false);
                mManager.notify(NOTIFY_ID, mBuilder.build());
            }

            @Override
            public void onSuccess(Response<File> response) {
                mDownloading = false;
                // The progress notification is removed before the installer opens.
                mManager.cancel(NOTIFY_ID);
                install(response.body());
                stopSelf();
            }

            @Override
            public void onError(Response<File> response) {
                mDownloading = false;
                mManager.cancel(NOTIFY_ID);
                ToastUtil.showToast(getApplicationContext(), "新版本下载失败");
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }

    private void install(File apk) {
        Uri uri;
        // From Android N a content Uri from FileProvider is used, with the authority package name
        // plus ".fileprovider"; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed to start an activity from a service context, and the read grant lets
        // the installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        // true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }
}
