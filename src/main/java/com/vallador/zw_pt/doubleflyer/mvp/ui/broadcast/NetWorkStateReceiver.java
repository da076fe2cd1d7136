/*
 * Queries ConnectivityManager whenever a broadcast arrives, choosing the API by platform level.
 * The result is not stored or passed on.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getAllNetworks exists only from API 21 (Lollipop), so older devices use the per-type
        // getNetworkInfo query instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } else {
            Network[] networks = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworks();
            for (int i = 0; i < networks.length; i++) {
            }
        }

    }
}
