/*
 * Sends navigation and app-exit requests as EventBus Message events carrying an AppManager code in
 * what, leaving the handling to whichever component subscribes to Message.
 */
package com.zw.baselibrary.util;

import android.content.Intent;
import android.os.Message;

import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;

public class UiUtils {
    public static void startActivity(Intent intent) {
        // Without a Message subscriber the jump event would go unhandled, so in that case the
        // intent is started directly from the application object.
        if (EventBus.getDefault().hasSubscriberForEvent(Message.class)) {
            Message message = new Message();
            message.what = AppManager.JUMP_ACTIVITY;
            message.obj = intent;
            EventBus.getDefault().post(message);
        } else {
            // Required because the fallback starts from the application context, not an Activity.
            // addFlags keeps any flags already on the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getMyApplication().startActivity(intent);
        }

    }

    /**
     * killAll and exitApp post without a subscriber check, so nothing happens when no Message
     * subscriber is registered.
     */
    public static void killAll() {
        Message message = new Message();
        message.what = AppManager.KILL_APP;
        EventBus.getDefault().post(message);
    }

    public static void exitApp() {
        Message message = new Message();
        message.what = AppManager.EXIT_APP;
        EventBus.getDefault().post(message);
    }
}
