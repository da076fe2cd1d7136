/*
 * A clock anchored to the server: initTime stores a reference time together with the monotonic
 * elapsed-realtime counter, and getCurTime adds the time elapsed since then, so changes to the
 * device clock do not move it.
 */
package com.zw.baselibrary.http;

import android.os.SystemClock;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 时间同步
 */
@Singleton
public class SyncTime {

    private long webTime;
    private long bootToCur;

    @Inject
    public SyncTime() {
    }

    public long getWebTime() {
        return webTime;
    }

    public void setWebTime(long webTime) {
        this.webTime = webTime;
    }

    public long getBootToCur() {
        return bootToCur;
    }

    public void setBootToCur(long bootToCur) {
        this.bootToCur = bootToCur;
    }

    public void initTime(long webTime) {
        this.webTime=webTime;
        this.bootToCur= SystemClock.elapsedRealtime();
    }

    public long getCurTime(){
        // Example: initTime(1000000) at elapsedRealtime 5000, read at 8000, gives 1003000; before
        // any initTime, both fields are 0, so this returns the time since boot.
        return webTime+(SystemClock.elapsedRealtime()-bootToCur);
    }


}
