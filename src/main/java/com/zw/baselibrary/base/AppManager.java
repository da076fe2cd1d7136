/*
 * Keeps a stack of live BaseActivity instances plus the one currently shown, and lets any code
 * finish, exit or navigate by posting a Message to the default EventBus. The constructor registers
 * with EventBus, so posted Messages arrive on the main thread in onReceive, which dispatches on
 * msg.what. BaseActivity adds itself in onCreate, removes itself in onDestroy, sets itself current
 * in onCreate and onResume, and clears that slot in onStop. startActivity uses the current
 * activity when there is one and falls back to the Application otherwise. release undoes the
 * EventBus registration and drops every reference.
 */
package com.zw.baselibrary.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Singleton
public class AppManager {

    public Application mApplication;

    /**
     * These three codes are the msg.what values onReceive acts on; any other value is ignored.
     */
    public static final int KILL_APP = 0;

    public static final int EXIT_APP = 1;
    public static final int JUMP_ACTIVITY = 2;
    //activity集合
    private Stack<BaseActivity> mBaseActivityList;
    //当前activity
    private BaseActivity mCurrentActivity;

    /**
     * Registration happens here, so each instance keeps receiving events until release is called.
     */
    @Inject
    public AppManager(Application application) {
        this.mApplication = application;
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(Message msg) {
        switch (msg.what) {
            case KILL_APP:
                killApp();
                break;
            case EXIT_APP:
                exitApp();
                break;
            case JUMP_ACTIVITY:
                // A null obj is dropped here, and jumpActivity also drops an obj that is not an
                // Intent.
                if (msg.obj == null)
                    return;
                jumpActivity(msg);
                break;
        }
    }

    /**
     * 页面跳转
     */
    public void startActivity(Intent intent) {
        // With no current activity the start goes through the Application context, which needs
        // FLAG_ACTIVITY_NEW_TASK because there is no task to join.
        if (getCurrentActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        getCurrentActivity().startActivity(intent);
    }

    /**
     * 结束所有activity
     */
    public void killApp() {
        // Removing through the iterator empties the stack while walking it without a
        // ConcurrentModificationException; when each finished activity later reaches onDestroy,
        // removeSpecialActivity finds nothing left to remove.
        Iterator<BaseActivity> iterator = getActivityList().iterator();
        while (iterator.hasNext()) {
            iterator.next().finish();
            iterator.remove();
        }
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        try {
            killApp();
            // Once the stack is nulled, a later addActivity or getActivityList call builds a new
            // empty one.
            if (mBaseActivityList != null) {
                mBaseActivityList = null;
            }
            ((ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE))
                    .killBackgroundProcesses(mApplication.getPackageName());
            // Ends the process; an exception thrown by an earlier step skips this line and is only
            // printed.
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jumpActivity(Message msg) {
        if (msg.obj instanceof Intent) {
            startActivity((Intent) msg.obj);
        }
    }

    /**
     * 添加到Activity集合
     */
    public void addActivity(BaseActivity activity) {
        // The stack is created before the lock is taken, so only the contains/add pair is guarded.
        if (mBaseActivityList == null) {
            mBaseActivityList = new Stack<>();
        }
        synchronized (AppManager.class) {
            // Duplicates are skipped, so each activity appears at most once.
            if (!mBaseActivityList.contains(activity)) {
                mBaseActivityList.add(activity);
            }
        }
    }

    /**
     * 删除集合中的Activity
     */
    public void removeSpecialActivity(BaseActivity activity) {
        if (mBaseActivityList == null) {
            return;
        }
        synchronized (AppManager.class) {
            if (mBaseActivityList.contains(activity)) {
                mBaseActivityList.remove(activity);
            }
        }
    }


    /**
     * 是否已经添加到Activity集合中
     */
    public boolean containsSpecialActivity(Class<?> cls) {
        if (mBaseActivityList == null) {
            return false;
        }
        for (BaseActivity activity : mBaseActivityList) {
            // Matching uses the exact runtime class, so a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭某个Activity
     */
    public void closeSpecialActivity(Class<?> cls) {
        if (mBaseActivityList == null) {
            return;
        }
        // Every instance of cls is finished, but none is removed here; each one leaves the stack
        // when its onDestroy calls removeSpecialActivity.
        for (BaseActivity baseActivity : mBaseActivityList) {
            if (baseActivity.getClass().equals(cls)) {
                baseActivity.finish();
            }
        }
    }

    /**
     * 设置当前显示对象
     */
    public void setCurrentActivity(BaseActivity activity) {
        mCurrentActivity = activity;
    }

    /**
     * 获取当前显示对象
     */
    public BaseActivity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * 获取Activity集合
     */
    public List<BaseActivity> getActivityList() {
        // Creates the stack on demand so the result is never null; callers get the live stack
        // itself, which killApp empties.
        if (mBaseActivityList == null) {
            mBaseActivityList = new Stack<>();
        }
        return mBaseActivityList;
    }

    public void release() {
        EventBus.getDefault().unregister(this);
        if (mBaseActivityList != null) {
            mBaseActivityList.clear();
        }
        mBaseActivityList = null;
        mCurrentActivity = null;
        mApplication = null;
    }

}
