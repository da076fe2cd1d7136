/*
 * Keeps one process-wide push helper that links the Umeng PushAgent to local storage. init stores
 * the application context and an injector at startup; preInit, once the user has agreed, injects
 * the database, Gson and preferences. It then installs a handler that saves each custom message
 * and a handler that opens a page when a notification is clicked. init must run first, because the
 * push agent is created from the stored context and injection needs the stored injector.
 */
package com.vallador.zw_pt.doubleflyer.utils.umengpush;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.utils.JumpUtils;

import dagger.MembersInjector;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 友盟推送：登录后注册消息处理，收到的消息存入本地推送表并发到 EventBus，供消息列表、未读数与待办红点使用；
 * 点击通知时打开消息对应的页面
 */
public class UmPushHelper {

    private static UmPushHelper instance;

    /**
     * Filled only by mInjector.injectMembers in preInit and null until then, which savePush
     * checks.
     */
    @Inject
    AppDataBase db;
    @Inject
    Gson mGon;
    @Inject
    SharedPreferences mSharePre;

    private Context mContext;
    private MembersInjector<UmPushHelper> mInjector;
    private PushAgent mPushAgent;

    private UmPushHelper() {
    }

    /**
     * synchronized so two threads cannot create separate instances.
     */
    public static synchronized UmPushHelper getInstance() {
        if (instance == null) {
            instance = new UmPushHelper();
        }
        return instance;
    }

    /**
     * 应用启动时调用；数据库等依赖到登录后才注入
     */
    public void init(Application application, MembersInjector<UmPushHelper> injector) {
        this.mContext = application.getApplicationContext();
        this.mInjector = injector;
    }

    /**
     * 用户同意隐私政策并登录后，开始接收推送消息
     */
    public void preInit(boolean agreed) {
        if (!agreed) return;
        // Injection runs once; later calls find db set and skip it.
        if (db == null && mInjector != null) {
            mInjector.injectMembers(this);
        }
        getPushAgent().setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // Custom messages are stored, not shown here; savePush does the work on its own
                // thread.
                savePush(msg.custom);
            }
        });
        getPushAgent().setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // The custom payload is decoded as a JPushMsg and handed to JumpUtils, which opens
                // its page.
                JumpUtils.startActivity(mGon.fromJson(msg.custom, JPushMsg.class), context, false);
            }
        });
    }

    public PushAgent getPushAgent() {
        if (mPushAgent == null) {
            // Created on first use from the context stored by init, then reused.
            mPushAgent = PushAgent.getInstance(mContext);
        }
        return mPushAgent;
    }

    /**
     * 消息内容是一条推送记录的 json，存为未读后发出
     */
    private void savePush(final String json) {
        // A message without a payload, or one arriving before injection, is dropped.
        if (json == null || db == null) return;
        // A new thread does the JSON decoding and the database insert off the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JPushMsg push = mGon.fromJson(json, JPushMsg.class);
                    if (push != null) {
                        // Every stored message starts unread, whatever the payload says.
                        push.setRead(false);
                        db.pushDao().insertPush(push);
                        // Posted after the insert so subscribers that reread the table see the new
                        // row; with EventBus's default mode, subscribers run on this background
                        // thread.
                        EventBus.getDefault().post(push);
                    }
                } catch (Exception e) {
                    // Any failure, including malformed JSON, is printed and the message is lost.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
