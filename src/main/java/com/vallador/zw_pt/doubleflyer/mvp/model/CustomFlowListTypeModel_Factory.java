/*
 * Supplies CustomFlowListTypeModel instances to dagger. The constructor keeps a ServiceManager
 * provider and a CacheManager provider, and get pulls one value from each and builds the model.
 * The static create makes a factory around two providers, while newInstance calls the model
 * constructor directly with managers that are already resolved, bypassing the providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowListTypeModel_Factory implements Factory<CustomFlowListTypeModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CustomFlowListTypeModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CustomFlowListTypeModel get() {
    // Each call returns a freshly built model, and any sharing of managers comes from the
    // providers.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static CustomFlowListTypeModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CustomFlowListTypeModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static CustomFlowListTypeModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CustomFlowListTypeModel(mBaseServiceManager, mBaseCacheManager);
  }
}
