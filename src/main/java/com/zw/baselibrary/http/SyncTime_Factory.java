/*
 * Dagger factory for SyncTime. create returns one shared factory, built lazily by the holder
 * idiom, while get and newInstance build a new SyncTime on every call.
 */
package com.zw.baselibrary.http;

import dagger.internal.Factory;

@SuppressWarnings(value = "unchecked")
public final class SyncTime_Factory implements Factory<SyncTime> {

    @Override
    public SyncTime get() {
        return newInstance();
    }

    public static SyncTime_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SyncTime newInstance() {
        return new SyncTime();
    }

    private static final class InstanceHolder {
        private static final SyncTime_Factory INSTANCE = new SyncTime_Factory();
    }
}
