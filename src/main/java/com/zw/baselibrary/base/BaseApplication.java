/*
 * Application base that stores itself in a static field during onCreate, so getMyApplication
 * returns null before then. It also creates the cookie jar there from a SetCookieCache and a
 * SharedPrefsCookiePersistor tied to this context; getCookieJar returns null before onCreate.
 */
package com.zw.baselibrary.base;

import android.content.Intent;

import com.zw.baselibrary.cookie.PersistentCookieJar;
import com.zw.baselibrary.cookie.SetCookieCache;
import com.zw.baselibrary.cookie.SharedPrefsCookiePersistor;

import dagger.android.DaggerApplication;

public abstract class BaseApplication extends DaggerApplication {

    private static BaseApplication app;

    public static BaseApplication getMyApplication() {
        return app;
    }

    protected PersistentCookieJar cookieJar;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so anything reached from super.onCreate cannot yet use
        // getMyApplication.
        app = this;
        //持久化保存Cookie
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(this));
    }

    public PersistentCookieJar getCookieJar() {
        return cookieJar;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

}
