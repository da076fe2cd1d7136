/*
 * Turns a request failure into a toast. HTTP and I/O failures show a generic network message,
 * ApiException shows its own message, JSON parse errors show a parse message with detail, and
 * anything else shows a generic data message. An ApiException with code 303 also starts the login
 * screen through an implicit intent action and category.
 */
package com.zw.baselibrary.net;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParseException;
import com.zw.baselibrary.util.ToastUtil;

import java.io.IOException;

import retrofit2.HttpException;

public class ApiErrorHelper {


    private static final String TAG = "ApiErrorHelper";

    /**
     * 通用API错误处理
     */
    public static void handCommonError(Context context, Throwable e) {
        if (e instanceof HttpException) {
            ToastUtil.showToast(context, "网络异常，请确认网络连接正常");
        } else if (e instanceof IOException) {
            ToastUtil.showToast(context, "网络异常，请确认网络连接正常");
        } else if (e instanceof ApiException) {
            ToastUtil.showToast(context, e.getMessage());
            if (((ApiException) e).getErrorCode() == 303) {
                Intent intent = new Intent();
                // NEW_TASK is needed because the context can be an Application rather than an
                // Activity, which is what BaseSubscriber passes in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("com.vallador.zw_pt.doubleflyer.login");
                intent.addCategory("com.vallador.zw_pt.doubleflyer.logincat");
                context.startActivity(intent);
            }
        } else if (e instanceof JsonParseException) {
            ToastUtil.showToast(context, "数据解析错误" + e.getMessage());
        } else {
            ToastUtil.showToast(context, "数据异常");
        }
    }


}
