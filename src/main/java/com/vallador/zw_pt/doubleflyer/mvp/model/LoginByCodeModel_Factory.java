/*
 * Creates LoginByCodeModel objects. get() resolves the service manager, cache manager, Application
 * and SharedPreferences providers for the constructor, then fills gson and mPool through
 * LoginByCodeModel_MembersInjector's static setters. create wraps the six providers in a factory.
 * newInstance only runs the constructor, so a model obtained from it alone keeps null gson and
 * mPool until it is injected.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.google.gson.Gson;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByCodeModel_Factory implements Factory<LoginByCodeModel> {
  /**
   * The first four providers feed the constructor and the last two feed field injection; every
   * get() call queries all six again.
   */
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public LoginByCodeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.mPoolProvider = mPoolProvider;
  }

  @Override
  public LoginByCodeModel get() {
    // Field injection follows construction, so gson and mPool are still null while the constructor
    // runs.
    LoginByCodeModel instance =
        newInstance(
            mBaseServiceManagerProvider.get(),
            mBaseCacheManagerProvider.get(),
            mApplicationProvider.get(),
            mSharedPreferencesProvider.get());
    LoginByCodeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LoginByCodeModel_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  public static LoginByCodeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new LoginByCodeModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharedPreferencesProvider,
        gsonProvider,
        mPoolProvider);
  }

  /**
   * Calls the constructor only; the caller must inject gson and mPool before loginByCode or the
   * save-to-file methods run.
   */
  public static LoginByCodeModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      Application mApplication,
      SharedPreferences mSharedPreferences) {
    return new LoginByCodeModel(
        mBaseServiceManager, mBaseCacheManager, mApplication, mSharedPreferences);
  }
}
