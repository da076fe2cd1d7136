/*
 * Posts a high-priority, auto-cancelling notification through the system notification manager,
 * creating a channel per channel name on Android 8.0 and later. The manager is looked up on first
 * use and cached in the instance for later sends.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * 发送通知，Android O 以上按渠道名建渠道
 */
public class NotificationUtils extends ContextWrapper {

    private NotificationManager mManager;

    public NotificationUtils(Context base) {
        super(base);
    }

    private NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    public void sendNotification(int id, String channelName, String title, String content, PendingIntent intent) {
        // The channel id is the package name plus the channel name, so the same name always maps
        // to the same channel.
        String channelId = getPackageName() + "." + channelName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel id is permitted, which lets this run on every send.
            getManager().createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
        // Falls back to a system info icon when the application declares no icon, since a
        // notification needs a small icon.
        int icon = getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        // Posting with an id that is already shown replaces that notification.
        getManager().notify(id, notification);
    }
}
