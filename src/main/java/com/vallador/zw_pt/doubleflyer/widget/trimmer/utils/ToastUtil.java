/*
 * Shows a short toast and cancels the previous one first, so rapid calls replace each other
 * instead of queueing. The toast is built with the application context, so the static field keeps
 * no caller context. A null context does nothing.
 */
package com.vallador.zw_pt.doubleflyer.widget.trimmer.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtil {

    private static Toast mToast;

    public static void show(Context context, String text) {
        if (context == null) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
