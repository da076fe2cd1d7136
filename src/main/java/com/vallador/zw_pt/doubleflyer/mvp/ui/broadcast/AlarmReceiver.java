/*
 * Posts an alarm notification and starts alarm playback, then stops playback when that
 * notification is tapped. A broadcast whose "type" extra is CODE_CLOCK posts the notification and
 * sends AlarmPlayerService a play request. The notification's tap action is a broadcast back to
 * this same receiver with type CODE_NOTIFY_CLICK, which sends the service a stop request. Play and
 * stop therefore travel through the same receiver, told apart only by the "type" extra.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.service.AlarmPlayerService;
import com.vallador.zw_pt.doubleflyer.utils.NotificationUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

public class AlarmReceiver extends BroadcastReceiver {
    public static final int CODE_CLOCK = 1111;
    public static final int CODE_NOTIFY_CLICK = 1112;
    /**
     * Channel name handed to NotificationUtils.sendNotification for every alarm notification.
     */
    private final String channel_name = "日程";
    private NotificationUtils mUtils;


    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "type" extra yields -1, which matches neither case, so the broadcast is
        // ignored.
        int type = intent.getIntExtra("type", -1);
        switch (type) {
            case CODE_CLOCK:
                // A missing "id" defaults to 0, so such alarms share notification id and
                // PendingIntent request code 0.
                createNotification(context, intent.getStringExtra("title"), intent.getIntExtra("id", 0));
                //启动服务
                Intent playIntent = new Intent(context, AlarmPlayerService.class);
                playIntent.putExtra("type", AlarmPlayerService.TYPE_PLAY);
                context.startService(playIntent);
                break;
            case CODE_NOTIFY_CLICK:
                Intent stopIntent = new Intent(context, AlarmPlayerService.class);
                stopIntent.putExtra("type", AlarmPlayerService.TYPE_STOP);
                context.startService(stopIntent);
                break;
        }
    }

    private void createNotification(Context con, String msg, int id) {
        Intent intent = new Intent(con, AlarmReceiver.class);
        intent.setAction("com.zw_pt.Alarm.Action");
        intent.putExtra("type", CODE_NOTIFY_CLICK);
        PendingIntent mPi = null;
        // The alarm id is the request code, so each id gets its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
        mPi = PendingIntent.getBroadcast(con, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Created lazily and reused for later broadcasts handled by this receiver instance.
        if (mUtils == null) {
            mUtils = new NotificationUtils(con);
        }
        mUtils.sendNotification(id, channel_name, ResourceUtils.getString(con, R.string.app_name),
                msg, mPi);
    }

}
