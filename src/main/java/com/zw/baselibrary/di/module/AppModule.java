/*
 * Dagger module for app-wide singletons: the default SharedPreferences built from the injected
 * Application, and a single Gson instance. @Singleton makes the scoping component reuse one copy
 * of each.
 */
package com.zw.baselibrary.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * App级别Dagger Module 负责提供出APP全局的信息,保持单例
 */

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    public SharedPreferences provideSharedPerences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }
}
