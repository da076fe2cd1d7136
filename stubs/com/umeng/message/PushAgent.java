// Stand-in for com.umeng.message.PushAgent (push service): no push service here; switches are kept locally.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final String NO_SERVICE = "no push service";
    private static PushAgent sInstance;
    private boolean mEnabled = true;
    private UmengMessageHandler mMessageHandler;
    private UmengNotificationClickHandler mNotificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        mMessageHandler = messageHandler;
    }

    public UmengMessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        mNotificationClickHandler = notificationClickHandler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mNotificationClickHandler;
    }

    /**
     * Reports failure at once, on the calling thread, with a fixed message; no alias is registered
     * anywhere.
     */
    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (callBack != null) {
            callBack.onMessage(false, NO_SERVICE);
        }
    }

    public void enable(IUmengCallback callback) {
        mEnabled = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(IUmengCallback callback) {
        mEnabled = false;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
