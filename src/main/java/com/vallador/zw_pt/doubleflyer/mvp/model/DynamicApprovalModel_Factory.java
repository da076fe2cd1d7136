/*
 * Builds DynamicApprovalModel objects for Dagger. A ServiceManager provider and a CacheManager
 * provider are stored by the constructor, read on each get, and handed to newInstance, which calls
 * the model's injected constructor. create offers the same construction as a static method.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicApprovalModel_Factory implements Factory<DynamicApprovalModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public DynamicApprovalModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public DynamicApprovalModel get() {
    // The model's FragmentScope is not enforced here: each get returns a new model, so sharing one
    // per fragment depends on how the factory itself is held.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static DynamicApprovalModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new DynamicApprovalModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static DynamicApprovalModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new DynamicApprovalModel(mBaseServiceManager, mBaseCacheManager);
  }
}
