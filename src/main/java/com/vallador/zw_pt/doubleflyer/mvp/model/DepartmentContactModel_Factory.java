/*
 * Builds DepartmentContactModel for Dagger from four providers: service manager, cache manager,
 * Application and SharedPreferences. get() takes one value from every provider and passes them to
 * newInstance, so each call yields a separate model. create() gathers the providers into a
 * factory, while newInstance() constructs a model from instances already available.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentContactModel_Factory implements Factory<DepartmentContactModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * This provider supplies the preferences that the model's getHostBySp reads the "host" entry
   * from.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public DepartmentContactModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public DepartmentContactModel get() {
    // All four values are read at this moment, in constructor order: service manager, cache
    // manager, Application, SharedPreferences. Each get() therefore sees whatever the providers
    // currently return.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get(), mApplicationProvider.get(), mSharedPreferencesProvider.get());
  }

  public static DepartmentContactModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    // The static entry point keeps provider order identical to the constructor's, so get() can
    // pass values through without reordering.
    return new DepartmentContactModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider, mApplicationProvider, mSharedPreferencesProvider);
  }

  /**
   * Builds a model directly from ready instances, skipping the providers entirely.
   */
  public static DepartmentContactModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager, Application mApplication,
      SharedPreferences mSharedPreferences) {
    return new DepartmentContactModel(mBaseServiceManager, mBaseCacheManager, mApplication, mSharedPreferences);
  }
}
