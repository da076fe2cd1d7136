/*
 * Builds DynamicCommentsApprovalModel objects for Dagger. The ServiceManager and CacheManager
 * providers held in fields are read on each get, and the two values pass through newInstance to
 * the model constructor. create wraps the factory constructor as a static method.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicCommentsApprovalModel_Factory implements Factory<DynamicCommentsApprovalModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DynamicCommentsApprovalModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DynamicCommentsApprovalModel get() {
    // Each call builds a new model. The CacheManager given here is the one getTeacherId reads, so
    // it must already hold a user with a teacher set.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DynamicCommentsApprovalModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DynamicCommentsApprovalModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DynamicCommentsApprovalModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DynamicCommentsApprovalModel(mBaseServiceManager, mBaseCacheManager);
  }
}
