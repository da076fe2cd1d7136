/*
 * Shows toasts through one shared Toast in a static field, so a new message replaces the text of
 * the current one rather than queuing another; calls from any thread but the main thread do
 * nothing.
 */
package com.zw.baselibrary.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Created by the first call and then reused, so its duration stays what that call chose: after
     * showToast creates it, showLongToast also shows a short toast.
     */
    private static Toast toast;

    /**
     * 避免多次点击时重复弹出Toast消息
     */
    public static void showToast(Context context, String msg) {
        if (isOnMainThread()) {
            if (toast == null)
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            else
                toast.setText(msg);
            toast.show();
        }
    }

    /**
     * 避免多次点击时重复弹出Toast消息
     */
    public static void showLongToast(Context context, String msg) {
        if (isOnMainThread()) {
            if (toast == null)
                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
            else
                toast.setText(msg);
            toast.show();
        }
    }

    /**
     * 判断当前是否在主线程里
     */
    private static boolean isOnMainThread() {
        // Compares the calling thread with the main looper's thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
