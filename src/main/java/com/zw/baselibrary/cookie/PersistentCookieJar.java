/*
 * OkHttp cookie jar that pairs the in-memory SetCookieCache with SharedPrefsCookiePersistor. The
 * constructor loads stored cookies into the cache, responses write cookies to both stores, and
 * requests read only the cache. Expired cookies are dropped from both stores when a response or
 * request encounters them. All public methods synchronize on the jar.
 */
package com.zw.baselibrary.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp 的 CookieJar：内存缓存 + SharedPreferences 持久化
 */
public class PersistentCookieJar implements CookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Stored cookies are added even if expired; they are pruned the first time a request reads
        // them.
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Adding before checking expiry lets an already-expired Set-Cookie replace and then delete
        // the earlier entry with the same key, which is how a server removes a cookie.
        cache.addAll(cookies);
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (isExpired(cookie)) {
                expired.add(cookie);
                cache.remove(cookie);
            } else {
                valid.add(cookie);
            }
        }
        persistor.removeAll(expired);
        persistor.saveAll(valid);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> removed = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        // getAll returns a copy, so removing from the cache inside this loop is allowed.
        for (Iterator<Cookie> it = cache.getAll().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (isExpired(cookie)) {
                removed.add(cookie);
                cache.remove(cookie);
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        // Pruned cookies are also removed from storage, keyed the same way as the cache.
        persistor.removeAll(removed);
        return valid;
    }

    /**
     * 当前保存的所有未过期 Cookie，供 WebView 同步登录状态
     */
    public synchronized List<Cookie> getCookies() {
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : cache) {
            if (!isExpired(cookie)) {
                valid.add(cookie);
            }
        }
        return valid;
    }

    /**
     * 退出登录时清除全部 Cookie
     */
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }
}
