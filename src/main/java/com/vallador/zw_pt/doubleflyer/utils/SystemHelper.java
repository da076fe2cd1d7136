/*
 * Brings the app back to the foreground: the first of its own tasks is moved to the front, or,
 * when it has none, the splash screen is started in a new task.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SplashActivity;

import java.util.List;

/**
 * 系统相关操作
 */
public class SystemHelper {

    /**
     * 把本应用的任务栈切到前台，没有任务栈时从闪屏页启动
     */
    public static void setTopApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null task list is treated the same as having no tasks.
        List<ActivityManager.AppTask> tasks = am == null ? null : am.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            tasks.get(0).moveToFront();
            return;
        }
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK is required because the context passed in may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
