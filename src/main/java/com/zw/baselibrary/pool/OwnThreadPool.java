/*
 * Provides one shared thread pool that is created on first use and runs submitted tasks.
 * getExecutor builds the executor lazily with double-checked locking on the volatile field, and
 * execute hands each non-null task to it.
 */
package com.zw.baselibrary.pool;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public class OwnThreadPool {

    private volatile ThreadPoolExecutor executor;
    private int MAX_POOL_SIZE = 5;
    private int KEEP_ALIVE_TIME = 1;
    private TimeUnit UNIT = TimeUnit.HOURS;
    private int corePoolSize = 3;


    public OwnThreadPool() {
    }

    /**
     * Because the LinkedBlockingDeque is unbounded, the pool never grows past the three core
     * threads: ThreadPoolExecutor adds threads up to the maximum of five only when the queue
     * refuses a task.
     */
    public ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (OwnThreadPool.class) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(corePoolSize, MAX_POOL_SIZE, KEEP_ALIVE_TIME, UNIT,
                            new LinkedBlockingDeque<Runnable>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
            }
        }
        return executor;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            getExecutor().execute(runnable);
        }
    }
}
