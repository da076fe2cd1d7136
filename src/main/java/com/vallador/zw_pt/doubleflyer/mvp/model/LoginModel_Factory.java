/*
 * Builds LoginModel instances for dependency injection. It holds one Provider per dependency and
 * calls the four-argument constructor with values taken from those providers. It then sets the
 * thread pool field through LoginModel_MembersInjector. The static create and newInstance helpers
 * let callers build the factory or a bare model without going through get.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public LoginModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mPoolProvider = mPoolProvider;
  }

  @Override
  public LoginModel get() {
    // Construction has to come before field injection, so mPool is only set once get returns.
    LoginModel instance =
        newInstance(
            mBaseServiceManagerProvider.get(),
            mBaseCacheManagerProvider.get(),
            mApplicationProvider.get(),
            mSharedPreferencesProvider.get());
    // Taken from its own provider, so whether models share one pool depends on how that provider
    // is bound.
    LoginModel_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new LoginModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharedPreferencesProvider,
        mPoolProvider);
  }

  /**
   * Skips pool injection, so a caller using this directly must set mPool before saveUser or
   * saveHomePage runs.
   */
  public static LoginModel newInstance(
      ServiceManager baseServiceManager,
      CacheManager baseCacheManager,
      Application application,
      SharedPreferences sp) {
    return new LoginModel(baseServiceManager, baseCacheManager, application, sp);
  }
}
