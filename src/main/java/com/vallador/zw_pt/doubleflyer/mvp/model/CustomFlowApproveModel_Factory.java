/*
 * Supplies CustomFlowApproveModel instances to dagger. The constructor keeps a ServiceManager
 * provider and a CacheManager provider, and get reads one value from each and builds the model.
 * The static create wraps two providers in a new factory, and newInstance calls the model
 * constructor directly with managers that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowApproveModel_Factory implements Factory<CustomFlowApproveModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CustomFlowApproveModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CustomFlowApproveModel get() {
    // Each call builds a new model, so any sharing of the managers comes from the providers, not
    // from this factory.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static CustomFlowApproveModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CustomFlowApproveModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static CustomFlowApproveModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CustomFlowApproveModel(mBaseServiceManager, mBaseCacheManager);
  }
}
