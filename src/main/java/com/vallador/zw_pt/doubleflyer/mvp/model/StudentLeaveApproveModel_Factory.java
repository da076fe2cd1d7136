/*
 * Supplies StudentLeaveApproveModel objects through Dagger's Factory interface. It holds a
 * service-manager provider and a cache-manager provider. Each get() reads both and hands their
 * values to newInstance, which calls the model's two-argument constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentLeaveApproveModel_Factory implements Factory<StudentLeaveApproveModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public StudentLeaveApproveModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public StudentLeaveApproveModel get() {
    // Providers are read on every call, so the model receives whatever each provider returns at
    // that moment.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static StudentLeaveApproveModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    // A static shortcut that only forwards both providers to the constructor.
    return new StudentLeaveApproveModel_Factory(
        mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static StudentLeaveApproveModel newInstance(
      ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
    return new StudentLeaveApproveModel(mBaseServiceManager, mBaseCacheManager);
  }
}
