/*
 * OkHttp interceptor that lets the call go through, then checks the response before passing it on.
 * Pings to /_ping/host are returned unchecked. For other calls, a Client_Cache_Expire header of
 * True posts a sticky CacheUpdateBus event. A 303 or 304 response, or one that came after a 303 or
 * 304, posts Permission and throws ApiException 303, and any other non-200 code throws
 * ApiException 100. A 200 response is returned at once while the injected pool reads its Date
 * header and resets the shared SyncTime clock, so the generated injector must fill sync and pool
 * before intercept runs.
 */
package com.zw.baselibrary.http;

import com.orhanobut.logger.Logger;
import com.zw.baselibrary.entry.CacheUpdateBus;
import com.zw.baselibrary.entry.Permission;
import com.zw.baselibrary.net.ApiException;
import com.zw.baselibrary.pool.OwnThreadPool;

import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络拦截器：处理缓存过期通知、重新登录、状态码校验及服务器时间同步
 */
@Singleton
public class NetworkInterceptors implements Interceptor {
    @Inject
    SyncTime sync;
    @Inject
    OwnThreadPool pool;

    @Inject
    public NetworkInterceptors() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Headers headers = response.headers();
        URL url = request.url().url();
        Logger.d(String.format("host为%s ===========  path为：%s", url.getHost(), url.getPath()));
        // Ping responses skip every check below, so even a failed ping returns without an
        // exception or a clock update.
        if ("/_ping/host".equals(url.getPath()))
            return response;
        if ("True".equals(headers.get("Client_Cache_Expire"))) {
            EventBus.getDefault().postSticky(new CacheUpdateBus());
        }
        //返回303时访问被拒绝，需要重新登录，否则无法正常使用
        if (response.priorResponse() != null && (response.priorResponse().code() == 303 || response.priorResponse().code() == 304)) {
            // priorResponse is non-null when OkHttp followed a redirect, so a 303 that was
            // followed to a 200 page is still caught here.
            EventBus.getDefault().post(new Permission());
            // The body is closed before throwing because no caller ever receives this response to
            // close it.
            response.close();
            throw new ApiException(303, "请重新登录保证正常使用");
        }
        if (response.code() == 303 || response.code() == 304) {
            // 304 is handled the same as 303, and both report code 303, which ApiErrorHelper turns
            // into a jump to the login screen.
            EventBus.getDefault().post(new Permission());
            response.close();
            throw new ApiException(303, "请重新登录保证正常使用");
        }

        if (response.code() != 200) {
            // Any other code, including other 2xx codes such as 201 or 204, ends here as
            // ApiException 100.
            response.close();
            throw new ApiException(100, "网络异常，请确认网络连接正常");
        }
        // The clock update runs on the pool, so the response is returned before it finishes;
        // headers is captured from the enclosing method.
        pool.execute(new Runnable() {
            @Override
            public void run() {
                String date = headers.get("Date");
                if (date != null) {
                    try {
                        long remote = convert(date);
                        //同步时间与服务器时间相差超过2.5秒时才重新同步
                        if (Math.abs((sync.getCurTime() - remote)) > 2500) {
                            // Example: if the synced clock is 3000 ms off the server, the 2500 ms
                            // check passes; the server time is then taken only if the device clock
                            // is also more than 5000 ms off, otherwise the device clock is used.
                            if (Math.abs((System.currentTimeMillis() - remote)) > 5000)
                                //本地时间与服务器相差大于5秒，直接采用服务器时间
                                sync.initTime(remote);
                            else {
                                //5秒以内偏差可以接受，采用本地时间
                                sync.initTime(System.currentTimeMillis());
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // A Date header that cannot be parsed falls back to the device clock, so
                        // the synced clock is still set.
                        sync.initTime(System.currentTimeMillis());
                    }
                } else {
                    sync.initTime(System.currentTimeMillis());
                }

            }
        });

        return response;
    }

    /**
     * 'GMT' is a quoted literal, so the text is read in the device's default time zone rather than
     * as UTC, and 8 hours are then added to the result; a new formatter is made on each call
     * because SimpleDateFormat is not thread-safe and this runs on pool threads.
     */
    public long convert(String gmt_text) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("EEE',' dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        Date date = format.parse(gmt_text);
        return date.getTime() + 28800000;//28800000毫秒=8小时
    }
}
