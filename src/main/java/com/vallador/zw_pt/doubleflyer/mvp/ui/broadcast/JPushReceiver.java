/*
 * Receives push broadcasts through Dagger's broadcast receiver base. Dependencies are injected
 * during super.onReceive, and afterwards the notification manager and push DAO are fetched once
 * and cached in fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.db.PushDao;
import com.google.gson.Gson;
import com.zw.baselibrary.base.AppManager;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class JPushReceiver extends DaggerBroadcastReceiver {

    private static final String TAG = "JPushReceiver";
    private boolean jumpIntent;
    @Inject
    AppDataBase db;
    @Inject
    Gson mGon;
    @Inject
    SharedPreferences mSharePre;
    @Inject
    AppManager mManager;
    private PushDao mDao;
    private NotificationManager nm;
    private ActivityManager am;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection happens here, so db is set only after this call; db.pushDao() below depends on
        // that order.
        super.onReceive(context, intent);
        // A null intent returns early, before anything is cached.
        if (intent == null) {
            return;
        }
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (mDao == null) {
            mDao = db.pushDao();
        }
    }
}
