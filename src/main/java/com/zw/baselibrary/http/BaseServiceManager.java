/*
 * Contract for service managers that release their resources in onDestroy.
 */
package com.zw.baselibrary.http;

/**
 * 基类网络服务管理
 */
public interface BaseServiceManager {
    void onDestroy();
}
