/*
 * Supplies StudentLeaveDetailModel objects through Dagger's Factory interface. The constructor
 * stores the service-manager and cache-manager providers. get() reads both and passes them to
 * newInstance, which calls the model's two-argument constructor. That model needs the cache
 * manager for its permission check.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentLeaveDetailModel_Factory implements Factory<StudentLeaveDetailModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public StudentLeaveDetailModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public StudentLeaveDetailModel get() {
    // Each call reads both providers again rather than reusing earlier values.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static StudentLeaveDetailModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // Static construction path that only wraps the two providers in a new factory.
    return new StudentLeaveDetailModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static StudentLeaveDetailModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new StudentLeaveDetailModel(mBaseServiceManager, mBaseCacheManager);
  }
}
