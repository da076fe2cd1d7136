/*
 * Builds PermissionModel objects that need four dependencies. create captures providers for
 * ServiceManager, CacheManager, Application and SharedPreferences; get pulls one value from each
 * in that order and passes them to newInstance, which calls the four-argument constructor. The
 * Application and SharedPreferences reach the model through its constructor, with no separate
 * field-injection step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionModel_Factory implements Factory<PermissionModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the preferences store that the model writes its permission flag into.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public PermissionModel_Factory(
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
  public PermissionModel get() {
    // Each provider is read once per call, in constructor order, so every get returns a new model.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mApplicationProvider.get(),
        mSharedPreferencesProvider.get());
  }

  public static PermissionModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new PermissionModel_Factory(
        mBaseServiceManagerProvider,
        mBaseCacheManagerProvider,
        mApplicationProvider,
        mSharedPreferencesProvider);
  }

  /**
   * Takes the dependencies in the same order as the constructor: services, cache, application,
   * preferences.
   */
  public static PermissionModel newInstance(ServiceManager serviceManager,
      CacheManager cacheManager, Application application, SharedPreferences sharedPreferences) {
    return new PermissionModel(serviceManager, cacheManager, application, sharedPreferences);
  }
}
