/*
 * Supplies IntegralWebViewModel to Dagger from four providers: service manager, cache manager,
 * SharedPreferences and Application. get() asks each provider for a value on every call and passes
 * them to newInstance(), so one constructor call serves both the provider path and direct
 * construction. create() only wraps the providers; nothing is built or cached until get() runs,
 * and each get() returns a new model.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralWebViewModel_Factory implements Factory<IntegralWebViewModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<SharedPreferences> mSharePreProvider;

  /**
   * Supplies the Application that the model later casts to MyApp when clearing cookies, so this
   * provider must yield that type.
   */
  private final Provider<Application> mApplicationProvider;

  public IntegralWebViewModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IntegralWebViewModel get() {
    // The arguments follow the constructor's order, with SharedPreferences and then Application
    // last.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mSharePreProvider.get(),
        mApplicationProvider.get());
  }

  public static IntegralWebViewModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider,
      Provider<Application> mApplicationProvider) {
    return new IntegralWebViewModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mSharePreProvider,
        mApplicationProvider);
  }

  public static IntegralWebViewModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre,
      Application mApplication) {
    return new IntegralWebViewModel(mBaseServiceManager, mBaseCacheManager, mSharePre, mApplication);
  }
}
