/*
 * Insertion-ordered map from a key built from scheme, domain, path, name and host-only flag to the
 * latest cookie with that key. Every method synchronizes on the cache, and readers get copies.
 */
package com.zw.baselibrary.cookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * 内存中的 Cookie 集合，同名、同域、同路径的 Cookie 只保留最新的一个
 */
public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
                + (cookie.hostOnly() ? "|hostOnly" : "");
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            String key = key(cookie);
            // Removing before put moves a replaced cookie to the end of the iteration order.
            cookies.remove(key);
            cookies.put(key, cookie);
        }
    }

    public synchronized List<Cookie> getAll() {
        return new ArrayList<>(cookies.values());
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(key(cookie));
    }

    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        // Iterates over a snapshot, so changes made during iteration do not affect it.
        return getAll().iterator();
    }
}
