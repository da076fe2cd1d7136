/*
 * Builds CustomFlowApproverModel objects for dagger from a stored ServiceManager provider and a
 * stored CacheManager provider. The get method pulls one value from each provider and passes them
 * to the model constructor. The static create makes a factory around two providers, and
 * newInstance skips the providers when both managers are already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowApproverModel_Factory implements Factory<CustomFlowApproverModel> {
  private final Provider<ServiceManager> mBaseServiceManagerProvider;

  private final Provider<CacheManager> mBaseCacheManagerProvider;

  public CustomFlowApproverModel_Factory(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    this.mBaseServiceManagerProvider = mBaseServiceManagerProvider;
    this.mBaseCacheManagerProvider = mBaseCacheManagerProvider;
  }

  @Override
  public CustomFlowApproverModel get() {
    // Providers are read on every call, in constructor order, and a fresh model is returned each
    // time.
    return newInstance(mBaseServiceManagerProvider.get(), mBaseCacheManagerProvider.get());
  }

  public static CustomFlowApproverModel_Factory create(
      Provider<ServiceManager> mBaseServiceManagerProvider,
      Provider<CacheManager> mBaseCacheManagerProvider) {
    return new CustomFlowApproverModel_Factory(mBaseServiceManagerProvider, mBaseCacheManagerProvider);
  }

  public static CustomFlowApproverModel newInstance(ServiceManager mBaseServiceManager,
      CacheManager mBaseCacheManager) {
    return new CustomFlowApproverModel(mBaseServiceManager, mBaseCacheManager);
  }
}
