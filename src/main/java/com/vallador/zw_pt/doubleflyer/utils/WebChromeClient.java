package com.vallador.zw_pt.doubleflyer.utils;

/**
 * 网页页面使用的 WebChromeClient
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
