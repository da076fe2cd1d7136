/*
 * Singleton that hands out the one CommonCache injected at construction. getCommonCache returns
 * that same instance on every call. onDestory releases nothing, so the cache lives as long as the
 * singleton.
 */
package com.vallador.zw_pt.doubleflyer.entry.Api.cache;

import com.zw.baselibrary.http.BaseCacheManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 缓存管理，所有 Model 通过它取得本次会话的公共缓存
 */
@Singleton
public class CacheManager implements BaseCacheManager {

    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache commonCache) {
        this.mCommonCache = commonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }

    /**
     * 单例缓存随应用存在，这里无需释放
     */
    @Override
    public void onDestory() {
        // need to do nothing
    }
}
