/*
 * Dagger module that provides singleton network parts: a 20 MiB disk cache in DataHelper's cache
 * directory, a default Gson, and an OkHttpClient using that cache with 90-second connect and read
 * timeouts.
 */
package com.zw.baselibrary.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.zw.baselibrary.util.DataHelper;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 网络基础组件：缓存、Gson 与 OkHttpClient
 */
@dagger.Module
public class NetWorkModule {

    private static final int TIME_OUT = 90;
    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes; the product fits in int before widening to long.
     */
    private static final long DISK_CACHE_MAX_SIZE = 20 * 1024 * 1024;

    @Provides
    @Singleton
    Cache provideCache(Application application) {
        return new Cache(DataHelper.getCacheFile(application), DISK_CACHE_MAX_SIZE);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    OkHttpClient providesOkHttpClient(Cache cache) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
    }
}
