/*
 * Dagger module that assembles the network stack. It wraps an OkHttpClient.Builder with
 * RetrofitUrlManager and adds a disk Cache built on the File from DataHelper.getCacheFile. The
 * client then gets the application's PersistentCookieJar, the NetworkInterceptors and fixed
 * timeouts. That client, a fixed base HttpUrl, a Gson converter and an RxJava2 call adapter feed a
 * Retrofit.Builder to make the Retrofit. Every binding is @Singleton, so builders and client are
 * shared within the scoping component.
 */
package com.zw.baselibrary.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseApplication;
import com.zw.baselibrary.cookie.PersistentCookieJar;
import com.zw.baselibrary.http.NetworkInterceptors;
import com.zw.baselibrary.net.MyGsonConverterFactory;
import com.zw.baselibrary.util.DataHelper;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.Module
public class ClientModule {
    /**
     * Seconds; used for both the connect and the read timeout.
     */
    private static final int TIME_OUT = 90;
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, the maximum size of the OkHttp disk cache.
     */
    private static final int DISK_CACHE_MAX_SIZE = 20 * 1024 * 1024;

    @Singleton
    @Provides
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl, Gson gson) {

        // build() throws if no base URL was set; it is always supplied here from provideHttpUrl.
        return builder
                .addConverterFactory(MyGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(httpUrl)
                .build();
    }


    @Singleton
    @Provides
    OkHttpClient provideOKHttpClient(OkHttpClient.Builder builder, Cache cache,
                                     NetworkInterceptors interceptors, AppManager appManager) {

        // Requires the Application held by AppManager to be a BaseApplication, otherwise the cast
        // throws ClassCastException.
        PersistentCookieJar cookieJar = ((BaseApplication) appManager.mApplication).getCookieJar();
        return builder.cache(cache)
                .cookieJar(cookieJar).addInterceptor(interceptors)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOKBuilder() {
        // RetrofitUrlManager.with registers its interceptor on the builder so request base URLs
        // can be switched at runtime; because the builder is a singleton, that setup is shared.
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());
    }

    @Singleton
    @Provides
    Cache provideCache(File cacheFile) {
        return new Cache(cacheFile, DISK_CACHE_MAX_SIZE);
    }

    @Singleton
    @Provides
    HttpUrl provideHttpUrl() {
        // HttpUrl.parse returns null for a malformed string, which
        // ClientModule_ProvideHttpUrlFactory would then reject.
        return HttpUrl.parse("https://app-server.example");
    }

    @Singleton
    @Provides
    File provideFile(Application application) {
        return DataHelper.getCacheFile(application);
    }


}
