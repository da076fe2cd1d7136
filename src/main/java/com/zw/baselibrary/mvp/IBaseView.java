/*
 * View contract a presenter drives: showing loading and network errors, closing the current
 * screen, and starting another activity from an intent.
 */
package com.zw.baselibrary.mvp;

import android.content.Intent;

/**
 * Presenter和view之间指定一个共同接口
 */

public interface IBaseView {
    //显示网络错误布局
    void showNetError();

    //隐藏网络错误布局
    void hideNetError();


    void showLoading(String msg);

    void hideLoading();
    //关闭当前Activity
    void finished();
    //跳转另外Activity
    void jumpActivity(Intent intent);
}
