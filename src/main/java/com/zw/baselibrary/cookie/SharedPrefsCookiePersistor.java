/*
 * Keeps cookies in the private "CookiePersistence" preferences. Each entry is keyed by
 * SetCookieCache.key and holds Cookie.toString(), the Set-Cookie form. loadAll parses every entry
 * back and drops any it cannot parse. Writes use apply, so they reach disk asynchronously.
 */
package com.zw.baselibrary.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 把 Cookie 保存在 SharedPreferences 中，应用重启后仍可使用
 */
public class SharedPrefsCookiePersistor {

    private static final String PREFS_NAME = "CookiePersistence";

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            // The cast assumes every entry in this preferences file is a String.
            Cookie cookie = decode(entry.getKey(), (String) entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(SetCookieCache.key(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.key(cookie));
        }
        editor.apply();
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * 键的前半部分就是 Cookie 所属的地址，用它把保存的 Set-Cookie 文本解析回来
     */
    private static Cookie decode(String key, String value) {
        int split = key.lastIndexOf('|', key.endsWith("|hostOnly") ? key.length() - "|hostOnly".length() - 1 : key.length());
        // A missing separator (-1) or one at index 0 gives no URL, and the entry is skipped.
        HttpUrl url = split > 0 ? HttpUrl.parse(key.substring(0, split)) : null;
        if (url == null || value == null) {
            return null;
        }
        // Cookie.parse checks the cookie's domain against this URL and returns null when it cannot
        // parse the text, which loadAll then skips.
        return Cookie.parse(url, value);
    }
}
