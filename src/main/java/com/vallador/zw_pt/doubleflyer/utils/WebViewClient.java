package com.vallador.zw_pt.doubleflyer.utils;

/**
 * 网页页面使用的 WebViewClient
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
