/*
 * Contract for cache managers, with a single teardown hook, onDestory, that implementations use to
 * release what they hold.
 */
package com.zw.baselibrary.http;

/**
 * 基类缓存管理
 */
public interface BaseCacheManager {
    void onDestory();
}
