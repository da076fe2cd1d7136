/*
 * Supplies StudentLeaveModel objects through Dagger's Factory interface. It stores three
 * providers: service manager, cache manager and SharedPreferences. Each get() reads all three and
 * passes their values to newInstance, which calls the model's three-argument constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentLeaveModel_Factory implements Factory<StudentLeaveModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  /**
   * The third provider is what separates this factory from the two-provider model factories beside
   * it.
   */
  private final Provider<SharedPreferences> mSharePreProvider;

  public StudentLeaveModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
    this.mSharePreProvider = mSharePreProvider;
  }

  @Override
  public StudentLeaveModel get() {
    // The values must follow the model constructor's order: service manager, cache manager, then
    // preferences.
    return newInstance(
        mBaseServiceManagerProvider.get(),
        mBaseCacheManagerProvider.get(),
        mSharePreProvider.get());
  }

  public static StudentLeaveModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider,
      Provider<SharedPreferences> mSharePreProvider) {
    return new StudentLeaveModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider, mSharePreProvider);
  }

  /**
   * Builds a model directly from values the caller already has, with no providers involved.
   */
  public static StudentLeaveModel newInstance(
      ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager,
      SharedPreferences mSharePre) {
    return new StudentLeaveModel(mBaseServiceManager, mBaseCacheManager, mSharePre);
  }
}
